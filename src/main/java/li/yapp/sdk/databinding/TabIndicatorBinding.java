/*
 * Holds typed references to the views of the tab_indicator layout: a RelativeLayout root with an
 * image button, an icon and a title text. bind looks each child up by ID under the given root and
 * builds the instance. inflate inflates the layout and then passes its root to bind, so both paths
 * apply the same checks. A missing child makes bind throw, naming the first absent ID.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class TabIndicatorBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageButton tabButton;

    @NonNull
    public final ImageView tabIcon;

    @NonNull
    public final TextView tabTitle;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public TabIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton tabButton,
                                @NonNull ImageView tabIcon, @NonNull TextView tabTitle) {
        this.rootView = rootView;
        this.tabButton = tabButton;
        this.tabIcon = tabIcon;
        this.tabTitle = tabTitle;
    }

    @NonNull
    public static TabIndicatorBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the error path while id still holds the
        // ID that was not found. Lookups run in the order button, icon, title, so a layout lacking
        // both the icon and the title reports the icon ID.
        missingId:
        {
            id = R.id.tab_button;
            ImageButton tabButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (tabButton == null) {
                break missingId;
            }

            id = R.id.tab_icon;
            ImageView tabIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tabIcon == null) {
                break missingId;
            }

            id = R.id.tab_title;
            TextView tabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view is not a RelativeLayout.
            return new TabIndicatorBinding((RelativeLayout) rootView, tabButton, tabIcon, tabTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the root layout params from
        // parent. Attaching is done separately below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.tab_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}

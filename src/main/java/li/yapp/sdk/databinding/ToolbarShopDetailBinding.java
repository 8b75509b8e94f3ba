/*
 * Holds the views of toolbar_shop_detail: a LinearLayout root that also serves as the toolbar,
 * plus mail, tel and URI image buttons. bind checks the root type, then looks up the three buttons
 * by ID under it. If any button is missing, it throws with the resource name of the first one not
 * found. inflate inflates the layout, optionally attaches it to parent, and then calls bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ToolbarShopDetailBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final ImageButton toolbarMailButton;

    @NonNull
    public final ImageButton toolbarTelButton;

    @NonNull
    public final ImageButton toolbarUriButton;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public ToolbarShopDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toolbar,
                                     @NonNull ImageButton toolbarMailButton,
                                     @NonNull ImageButton toolbarTelButton,
                                     @NonNull ImageButton toolbarUriButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarMailButton = toolbarMailButton;
        this.toolbarTelButton = toolbarTelButton;
        this.toolbarUriButton = toolbarUriButton;
    }

    @NonNull
    public static ToolbarShopDetailBinding bind(@NonNull View rootView) {
        // The toolbar is the root itself, so rootView and toolbar refer to the same LinearLayout.
        // A non-LinearLayout root throws ClassCastException here, before any lookup.
        LinearLayout toolbar = (LinearLayout) rootView;

        int id;
        // id keeps the ID being looked up, so a break reports the missing one. Order is mail, tel,
        // URI; a layout lacking both tel and URI reports the tel ID.
        missingId:
        {
            id = R.id.toolbar_mail_button;
            ImageButton toolbarMailButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (toolbarMailButton == null) {
                break missingId;
            }

            id = R.id.toolbar_tel_button;
            ImageButton toolbarTelButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTelButton == null) {
                break missingId;
            }

            id = R.id.toolbar_uri_button;
            ImageButton toolbarUriButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (toolbarUriButton == null) {
                break missingId;
            }

            return new ToolbarShopDetailBinding((LinearLayout) rootView, toolbar, toolbarMailButton,
                    toolbarTelButton, toolbarUriButton);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ToolbarShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent but is added only when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_shop_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}

/*
 * Holds direct references to the views of the dialog_message layout: a title, a message in a
 * height-limited scroll view, and positive and negative buttons in a button container. inflate
 * builds the view tree and hands it to bind. bind looks up each child by id and throws on the
 * first one missing, so a returned instance has every view present.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.view.custom.YLMaxHeightScrollView;

public final class DialogMessageBinding {

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final TextView message;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final YLMaxHeightScrollView scroll;

    @NonNull
    public final TextView title;

    /**
     * Stores the views as given; callers normally go through bind, which has already checked them
     * all.
     */
    public DialogMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonContainer,
            @NonNull TextView message, @NonNull Button negativeButton, @NonNull Button positiveButton,
            @NonNull YLMaxHeightScrollView scroll, @NonNull TextView title) {
        this.root = rootView;
        this.buttonContainer = buttonContainer;
        this.message = message;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.scroll = scroll;
        this.title = title;
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and then added by hand, so bind receives the layout's own root
        // rather than the parent an attached inflate would return; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when the first view is missing the break leaves
        // id naming that view for the error message.
        missingId: {
            id = R.id.button_container;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.negative_button;
            Button negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positive_button;
            Button positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.scroll;
            YLMaxHeightScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root itself is cast, so a root that is not a LinearLayout fails with a
            // ClassCastException even when all children are found.
            return new DialogMessageBinding((LinearLayout) rootView, buttonContainer, message, negativeButton,
                    positiveButton, scroll, title);
        }
        // Example: without a scroll child the search stops at the scroll lookup, and the exception
        // carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Both accessors return the same root layout; getRoot only widens the type to View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return root;
    }
}

/*
 * Holds typed references to the views of the dialog_checkin_error layout: a content text and two
 * buttons, each inside its own container. Both inflate overloads inflate that layout and hand it
 * to bind. bind searches for each required child by ID and builds the holder only when all five
 * are present; otherwise it throws with the missing ID's resource name. The root must be a
 * LinearLayout, because bind casts it without checking.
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

public final class DialogCheckinErrorBinding {
    public final LinearLayout buttonContainer;

    public final LinearLayout contentContainer;

    public final TextView contentText;

    public final Button negativeButton;

    public final Button positiveButton;

    public final LinearLayout root;

    public DialogCheckinErrorBinding(LinearLayout root, LinearLayout buttonContainer,
            LinearLayout contentContainer, TextView contentText, Button negativeButton,
            Button positiveButton) {
        this.root = root;
        this.buttonContainer = buttonContainer;
        this.contentContainer = contentContainer;
        this.contentText = contentText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @NonNull
    public static DialogCheckinErrorBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before every lookup means that, after a break, it names the view that could
        // not be found. Checking stops at the first failure, so later missing views go unreported.
        missing_id: {
            id = R.id.button_container;
            LinearLayout buttonContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missing_id;
            }
            id = R.id.content_container;
            LinearLayout contentContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missing_id;
            }
            id = R.id.content_text;
            TextView contentText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missing_id;
            }
            id = R.id.negative_button;
            Button negativeButton = (Button)ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missing_id;
            }
            id = R.id.positive_button;
            Button positiveButton = (Button)ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missing_id;
            }
            // Only reached after the five null checks have all passed; a root that is not a
            // LinearLayout fails this cast.
            return new DialogCheckinErrorBinding((LinearLayout) rootView, buttonContainer,
                    contentContainer, contentText, negativeButton, positiveButton);
        }
        // The message uses the resource name, such as package:id/name, rather than the raw
        // integer. An unknown ID makes getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogCheckinErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent and no attach, so the caller is left to place the returned root
        // in a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogCheckinErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false gives the root its layout params but returns
        // the root itself. It is attached separately, and attaching with a null parent throws.
        View root = inflater.inflate(R.layout.dialog_checkin_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

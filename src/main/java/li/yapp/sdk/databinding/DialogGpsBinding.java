/*
 * Holds typed references to the dialog_gps layout's content text and cancel button, along with
 * their containers, under a LinearLayout root. Both inflate overloads inflate that layout and pass
 * it to bind. bind looks up the four children by ID in a fixed order. It builds the holder only
 * when every one is found, and otherwise throws naming the first one that is missing.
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

public final class DialogGpsBinding {
    public final LinearLayout buttonContainer;

    public final Button cancelButton;

    public final LinearLayout contentContainer;

    public final TextView contentText;

    public final LinearLayout root;

    public DialogGpsBinding(LinearLayout root, LinearLayout buttonContainer, Button cancelButton,
            LinearLayout contentContainer, TextView contentText) {
        this.root = root;
        this.buttonContainer = buttonContainer;
        this.cancelButton = cancelButton;
        this.contentContainer = contentContainer;
        this.contentText = contentText;
    }

    @NonNull
    public static DialogGpsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so the code after the labelled block knows which
        // view was absent. The first failure skips all later lookups.
        missing_id: {
            id = R.id.button_container;
            LinearLayout buttonContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missing_id;
            }
            id = R.id.cancel_button;
            Button cancelButton = (Button)ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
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
            // Reached only when all four lookups succeeded. The root cast requires the layout's
            // top element to be a LinearLayout.
            return new DialogGpsBinding((LinearLayout) rootView, buttonContainer, cancelButton,
                    contentContainer, contentText);
        }
        // Converts the ID to its package:type/name resource name for the exception text; an
        // unknown ID makes getResourceName throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent and attach false, so the returned root is detached and has no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false gives the root its layout params but returns
        // the root itself. When requested, the root is then added with addView, which throws if
        // parent is null.
        View root = inflater.inflate(R.layout.dialog_gps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

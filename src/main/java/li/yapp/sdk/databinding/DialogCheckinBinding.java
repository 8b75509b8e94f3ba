/*
 * Holds typed references to the views of the dialog_checkin layout so callers reach them without
 * repeated lookups. Both inflate overloads inflate that layout and pass the result to bind.
 * Callers can also call bind directly on an already inflated view. bind searches for each required
 * child by ID and builds the holder only when all six are found; otherwise it throws, naming the
 * first missing ID. The root is cast to LinearLayout, so the layout's top element has to be one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class DialogCheckinBinding {
    public final LinearLayout buttonContainer;

    public final ImageView checkinCompletion;

    public final LinearLayout contentContainer;

    public final TextView contentText;

    public final Button getStampButton;

    public final LinearLayout root;

    public final TextView subContentText;

    public DialogCheckinBinding(LinearLayout root, LinearLayout buttonContainer,
            ImageView checkinCompletion, LinearLayout contentContainer, TextView contentText,
            Button getStampButton, TextView subContentText) {
        this.root = root;
        this.buttonContainer = buttonContainer;
        this.checkinCompletion = checkinCompletion;
        this.contentContainer = contentContainer;
        this.contentText = contentText;
        this.getStampButton = getStampButton;
        this.subContentText = subContentText;
    }

    @NonNull
    public static DialogCheckinBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search. A break out of this labelled block therefore leaves
        // id holding the view that was not found. The searches run in a fixed order, so only the
        // first absent view is ever reported.
        missing_id: {
            id = R.id.button_container;
            LinearLayout buttonContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missing_id;
            }
            id = R.id.checkin_completion;
            ImageView checkinCompletion = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (checkinCompletion == null) {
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
            id = R.id.get_stamp_button;
            Button getStampButton = (Button)ViewBindings.findChildViewById(rootView, id);
            if (getStampButton == null) {
                break missing_id;
            }
            id = R.id.sub_content_text;
            TextView subContentText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (subContentText == null) {
                break missing_id;
            }
            // Reached only when all six lookups succeeded. If the given root is not a
            // LinearLayout, the cast throws ClassCastException.
            return new DialogCheckinBinding((LinearLayout) rootView, buttonContainer, checkinCompletion,
                    contentContainer, contentText, getStampButton, subContentText);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message. It
        // throws Resources.NotFoundException if the ID has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated view gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so inflate returns the new view
        // itself rather than the parent. The view is then added by hand when requested. If
        // attachToParent is true while parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_checkin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

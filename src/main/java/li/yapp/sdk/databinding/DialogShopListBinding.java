/*
 * Holds direct references to the views of the dialog_shop_list layout: a content container with
 * text and a RecyclerView of shops, and a button container with a cancel button. inflate creates
 * the view tree and passes it to bind. bind finds each child by id and throws on the first one
 * missing, so every returned instance has all five views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class DialogShopListBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final RecyclerView shopList;

    /**
     * Stores the views as given; bind is the path that checks them first.
     */
    public DialogShopListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonContainer,
            @NonNull Button cancelButton, @NonNull LinearLayout contentContainer, @NonNull TextView contentText,
            @NonNull RecyclerView shopList) {
        this.root = rootView;
        this.buttonContainer = buttonContainer;
        this.cancelButton = cancelButton;
        this.contentContainer = contentContainer;
        this.contentText = contentText;
        this.shopList = shopList;
    }

    @NonNull
    public static DialogShopListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and added afterwards, so bind gets the layout's own root;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_shop_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShopListBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the break leaves it holding the id of the first
        // view not found, which the error then reports by resource name.
        missingId: {
            id = R.id.button_container;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.content_container;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.shop_list;
            RecyclerView shopList = ViewBindings.findChildViewById(rootView, id);
            if (shopList == null) {
                break missingId;
            }

            // The root view itself must be a LinearLayout, or the cast fails after all lookups
            // succeed.
            return new DialogShopListBinding((LinearLayout) rootView, buttonContainer, cancelButton,
                    contentContainer, contentText, shopList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same LinearLayout as getRootLayout, typed as View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return root;
    }
}

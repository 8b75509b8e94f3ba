/*
 * Declares typed fields for the dialog_ecconnect_cart layout: a success message, a buy button and
 * a continue button with a background image, each button in a FrameLayout container. The static
 * entry points do not build instances themselves. They pass the layout ID and an optional binding
 * component to ViewDataBinding.bind or inflateInternal and cast the result to this type. Overloads
 * without a component forward null.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class DialogEcconnectCartBinding extends ViewDataBinding {
 public final TextView  buyButton;

 public final FrameLayout  buyButtonContainer;

 public final TextView  continueButton;

 public final ImageView  continueButtonBackground;

 public final FrameLayout  continueButtonContainer;

 public final TextView  successMessage;

 /**
  * The parameter order is fixed: DialogEcconnectCartBindingImpl passes its views in exactly this
  * order, taking them from their mapped slots.
  */
 public DialogEcconnectCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
     TextView  buyButton, FrameLayout  buyButtonContainer, TextView  continueButton,
     ImageView  continueButtonBackground, FrameLayout  continueButtonContainer, TextView
     successMessage
 ) {
 super(_bindingComponent, _root, _localFieldCount);
 this.buyButton = buyButton;
 this.buyButtonContainer = buyButtonContainer;
 this.continueButton = continueButton;
 this.continueButtonBackground = continueButtonBackground;
 this.continueButtonContainer = continueButtonContainer;
 this.successMessage = successMessage;
 }

 @NonNull
 public static DialogEcconnectCartBinding bind(@NonNull View view) {
 return bind(view, null);
 }

 @NonNull
 public static DialogEcconnectCartBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
 return inflate(inflater, root, attachToRoot, null);
 }

 @Deprecated
 public static DialogEcconnectCartBinding bind(@NonNull View view, @Nullable Object
     bindingComponent) {
 // The library uses the layout ID to match the view to this layout's binding class; the cast then
 // narrows the result.
 return (DialogEcconnectCartBinding)bind(bindingComponent, view, R.layout.dialog_ecconnect_cart);
 }

 @NonNull
 public static DialogEcconnectCartBinding inflate(@NonNull LayoutInflater inflater) {
 return inflate(inflater, null);
 }

 @Deprecated
 @NonNull
 public static DialogEcconnectCartBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object bindingComponent) {
 // Inflates with no parent and no attach, so the caller must add the returned root to a view tree.
 return (DialogEcconnectCartBinding)inflateInternal(inflater, R.layout.dialog_ecconnect_cart, null,
     false, bindingComponent);
 }

 @Deprecated
 @NonNull
 public static DialogEcconnectCartBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
 // Inflation and any attaching to root are left to the library, which follows attachToRoot.
 return (DialogEcconnectCartBinding)inflateInternal(inflater, R.layout.dialog_ecconnect_cart, root,
     attachToRoot, bindingComponent);
 }
}

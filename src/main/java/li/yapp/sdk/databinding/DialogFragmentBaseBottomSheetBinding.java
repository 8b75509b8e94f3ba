/*
 * Declares typed fields for the dialog_fragment_base_bottom_sheet layout: a fragment container for
 * content, a knob view and a navigation bar frame. All bind and inflate entry points pass this
 * layout ID and an optional binding component to the data binding library, then cast the result to
 * this type. The overloads without a component forward null.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import li.yapp.sdk.R;

public abstract class DialogFragmentBaseBottomSheetBinding extends ViewDataBinding {
 public final FragmentContainerView  content;

 public final View  knob;

 public final FrameLayout  navigationBar;

 /**
  * Called by a concrete subclass with the views it resolved. _localFieldCount is the number of
  * observable fields that subclass tracks.
  */
 public DialogFragmentBaseBottomSheetBinding(Object _bindingComponent, View _root, int
     _localFieldCount, FragmentContainerView  content, View  knob, FrameLayout  navigationBar) {
 super(_bindingComponent, _root, _localFieldCount);
 this.content = content;
 this.knob = knob;
 this.navigationBar = navigationBar;
 }

 @NonNull
 public static DialogFragmentBaseBottomSheetBinding bind(@NonNull View view) {
 return bind(view, null);
 }

 @NonNull
 public static DialogFragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
 return inflate(inflater, root, attachToRoot, null);
 }

 @Deprecated
 public static DialogFragmentBaseBottomSheetBinding bind(@NonNull View view, @Nullable Object
     bindingComponent) {
 // The layout ID lets the library match the view to this layout's binding class before the cast.
 return (DialogFragmentBaseBottomSheetBinding)bind(bindingComponent, view, R.layout.dialog_fragment_base_bottom_sheet);
 }

 @NonNull
 public static DialogFragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
 return inflate(inflater, null);
 }

 @Deprecated
 @NonNull
 public static DialogFragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object bindingComponent) {
 // No parent is given and nothing is attached, so the returned root has no container layout
 // params.
 return (DialogFragmentBaseBottomSheetBinding)inflateInternal(inflater, R.layout.dialog_fragment_base_bottom_sheet,
     null, false, bindingComponent);
 }

 @Deprecated
 @NonNull
 public static DialogFragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
 // The library performs both the inflation and any attaching to root, as attachToRoot requests.
 return (DialogFragmentBaseBottomSheetBinding)inflateInternal(inflater, R.layout.dialog_fragment_base_bottom_sheet,
     root, attachToRoot, bindingComponent);
 }
}

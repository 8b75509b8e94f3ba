/*
 * Declares typed fields for the dialog_ec_connect_image_pager layout: a lockable view pager, its
 * circle indicator, and a close button inside its container. As a ViewDataBinding subclass, it
 * leaves instance creation to the data binding library. Every bind and inflate entry point passes
 * this layout ID, plus an optional binding component, to ViewDataBinding.bind or inflateInternal,
 * and casts the result to this type. The overloads without a component forward null for it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.view.custom.YLLockableViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class DialogEcConnectImagePagerBinding extends ViewDataBinding {
 public final YLAnimationImageButton  close;

 public final FrameLayout  closeContainer;

 public final YLLockableViewPager  imagePager;

 public final CircleIndicator  indicator;

 /**
  * _localFieldCount is the number of observable fields the concrete subclass tracks;
  * DialogEcConnectImagePagerBindingImpl passes 0. The four views are stored as they are passed in.
  */
 public DialogEcConnectImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount, YLAnimationImageButton  close,
     FrameLayout  closeContainer, YLLockableViewPager  imagePager, CircleIndicator  indicator
 ) {
 super(_bindingComponent, _root, _localFieldCount);
 this.close = close;
 this.closeContainer = closeContainer;
 this.imagePager = imagePager;
 this.indicator = indicator;
 }

 @NonNull
 public static DialogEcConnectImagePagerBinding bind(@NonNull View view) {
 return bind(view, null);
 }

 @NonNull
 public static DialogEcConnectImagePagerBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
 return inflate(inflater, root, attachToRoot, null);
 }

 @Deprecated
 public static DialogEcConnectImagePagerBinding bind(@NonNull View view, @Nullable Object
     bindingComponent) {
 // The layout ID lets the binding library match the view to the binding class for this layout; the
 // returned binding is then cast to this type.
 return (DialogEcConnectImagePagerBinding)bind(bindingComponent, view, R.layout.dialog_ec_connect_image_pager);
 }

 @NonNull
 public static DialogEcConnectImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
 return inflate(inflater, null);
 }

 @Deprecated
 @NonNull
 public static DialogEcConnectImagePagerBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object bindingComponent) {
 // Inflates with a null parent and attach false, so the root gets no layout params from a
 // container.
 return (DialogEcConnectImagePagerBinding)inflateInternal(inflater, R.layout.dialog_ec_connect_image_pager,
     null, false, bindingComponent);
 }

 @Deprecated
 @NonNull
 public static DialogEcConnectImagePagerBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
 // Unlike the view-binding holders that call addView themselves, here the library is asked to
 // inflate and attach according to attachToRoot.
 return (DialogEcConnectImagePagerBinding)inflateInternal(inflater, R.layout.dialog_ec_connect_image_pager,
     root, attachToRoot, bindingComponent);
 }
}

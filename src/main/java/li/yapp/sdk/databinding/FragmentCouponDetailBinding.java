/*
 * Holds the views of the fragment_coupon_detail layout together with a bindable
 * YLCouponDetailViewModel. The constructor does no more than store each view passed to it. A
 * subclass implements setViewModel, and getViewModel returns the last model it stored. The static
 * inflate and bind overloads all resolve R.layout.fragment_coupon_detail through ViewDataBinding,
 * with a null component unless a deprecated overload passes one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.view.custom.YLLottieSwitchView;

public abstract class FragmentCouponDetailBinding extends ViewDataBinding {
  /**
   * Like every view field below, it is final and non-null, and the constructor sets it once;
   * nothing here replaces it later.
   */
  @NonNull
  public final ImageView barcode;

  /**
   * Typed as YLAnimationImageButton, not a plain ImageButton, so code using this field may call
   * that class's own methods.
   */
  @NonNull
  public final YLAnimationImageButton close;

  @NonNull
  public final FrameLayout codeContainer;

  @NonNull
  public final FrameLayout codeImageDivider;

  @NonNull
  public final FrameLayout confirmationContainer;

  @NonNull
  public final LinearLayout confirmationContents;

  @NonNull
  public final TextView confirmationDescription;

  /**
   * The one field typed as a plain Button; confirmationUse, useButton, copyContainer,
   * countdownContainer and useContainer are CardViews instead.
   */
  @NonNull
  public final Button confirmationNotUse;

  @NonNull
  public final TextView confirmationNotice;

  @NonNull
  public final TextView confirmationTitle;

  @NonNull
  public final FrameLayout confirmationTitleContainer;

  @NonNull
  public final CardView confirmationUse;

  @NonNull
  public final TextView confirmationUseButtonText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CardView copyContainer;

  @NonNull
  public final TextView copyLabel;

  @NonNull
  public final CardView countdownContainer;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final RelativeLayout couponContainer;

  @NonNull
  public final RelativeLayout expirationContainer;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final TextView expirationDateLabel;

  @NonNull
  public final TextView expirationUsedDate;

  @NonNull
  public final TextView expirationUsedLabel;

  /**
   * Typed as YLLottieSwitchView, so code reaching it must use that class's API and not a standard
   * widget's.
   */
  @NonNull
  public final YLLottieSwitchView favorite;

  @NonNull
  public final FrameLayout favoriteContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final ImageView imageTitleBackground;

  @NonNull
  public final RelativeLayout imageTitleContainer;

  /**
   * A RecyclerView, so its content comes from an adapter set elsewhere and not from this class.
   */
  @NonNull
  public final RecyclerView information;

  @NonNull
  public final LinearLayout restContainer;

  @NonNull
  public final TextView restLabel;

  @NonNull
  public final TextView restTime;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView startDateWaitText;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView useButton;

  @NonNull
  public final TextView useButtonText;

  @NonNull
  public final CardView useContainer;

  @NonNull
  public final TextView useCouponButtonText;

  @Bindable
  public YLCouponDetailViewModel mViewModel;

  /**
   * Every argument is positional and many share a type, such as the TextViews, FrameLayouts,
   * CardViews and RelativeLayouts. A call with two same-typed views swapped still compiles but
   * wires the wrong views, so callers must follow this exact order.
   */
  public FragmentCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcode, YLAnimationImageButton close, FrameLayout codeContainer,
      FrameLayout codeImageDivider, FrameLayout confirmationContainer,
      LinearLayout confirmationContents, TextView confirmationDescription, Button confirmationNotUse,
      TextView confirmationNotice, TextView confirmationTitle,
      FrameLayout confirmationTitleContainer, CardView confirmationUse,
      TextView confirmationUseButtonText, RelativeLayout container, CardView copyContainer,
      TextView copyLabel, CardView countdownContainer, TextView couponCode,
      RelativeLayout couponContainer, RelativeLayout expirationContainer,
      TextView expirationDate, TextView expirationDateLabel, TextView expirationUsedDate,
      TextView expirationUsedLabel, YLLottieSwitchView favorite, FrameLayout favoriteContainer,
      ImageView image, FrameLayout imageContainer, TextView imageTitle,
      ImageView imageTitleBackground, RelativeLayout imageTitleContainer,
      RecyclerView information, LinearLayout restContainer, TextView restLabel, TextView restTime,
      ScrollView scroll, TextView startDateWaitText, TextView title, CardView useButton,
      TextView useButtonText, CardView useContainer, TextView useCouponButtonText) {
    // The base class gets the root and the observed-field count before any view field is set, so
    // nothing in this constructor depends on those fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.close = close;
    this.codeContainer = codeContainer;
    this.codeImageDivider = codeImageDivider;
    this.confirmationContainer = confirmationContainer;
    this.confirmationContents = confirmationContents;
    this.confirmationDescription = confirmationDescription;
    this.confirmationNotUse = confirmationNotUse;
    this.confirmationNotice = confirmationNotice;
    this.confirmationTitle = confirmationTitle;
    this.confirmationTitleContainer = confirmationTitleContainer;
    this.confirmationUse = confirmationUse;
    this.confirmationUseButtonText = confirmationUseButtonText;
    this.container = container;
    this.copyContainer = copyContainer;
    this.copyLabel = copyLabel;
    this.countdownContainer = countdownContainer;
    this.couponCode = couponCode;
    this.couponContainer = couponContainer;
    this.expirationContainer = expirationContainer;
    this.expirationDate = expirationDate;
    this.expirationDateLabel = expirationDateLabel;
    this.expirationUsedDate = expirationUsedDate;
    this.expirationUsedLabel = expirationUsedLabel;
    this.favorite = favorite;
    this.favoriteContainer = favoriteContainer;
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageTitle = imageTitle;
    this.imageTitleBackground = imageTitleBackground;
    this.imageTitleContainer = imageTitleContainer;
    this.information = information;
    this.restContainer = restContainer;
    this.restLabel = restLabel;
    this.restTime = restTime;
    this.scroll = scroll;
    this.startDateWaitText = startDateWaitText;
    this.title = title;
    this.useButton = useButton;
    this.useButtonText = useButtonText;
    this.useContainer = useContainer;
    this.useCouponButtonText = useCouponButtonText;
  }

  /**
   * Implemented by the subclass; it stores the model in mViewModel and schedules a rebind of the
   * views that depend on it.
   */
  public abstract void setViewModel(@Nullable YLCouponDetailViewModel viewModel);

  @Nullable
  public YLCouponDetailViewModel getViewModel() {
    // May return null before any model is set, or after null was passed to setViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding subclass registered for fragment_coupon_detail, which is
    // why this abstract type can be returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null component, so there is no parent and the root comes back detached for
    // the caller to add.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_detail, null, false, component);
  }

  public static FragmentCouponDetailBinding bind(@NonNull View view) {
    // Wraps a view that already exists and uses no binding component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_coupon_detail; otherwise the
    // base bind method resolves a different binding class.
    return (FragmentCouponDetailBinding)bind(component, view, R.layout.fragment_coupon_detail);
  }
}

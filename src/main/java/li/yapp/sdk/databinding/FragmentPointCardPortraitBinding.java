/*
 * Gives typed access to the eleven views of the fragment_point_card_portrait layout, plus a
 * bindable YLPointCardViewModel. Callers get an instance through inflate or bind, which pass the
 * layout id to ViewDataBinding. A concrete subclass fills the final view fields through the
 * constructor and implements setViewModel. getViewModel only returns what that setter last stored
 * in mViewModel.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public abstract class FragmentPointCardPortraitBinding extends ViewDataBinding {

    @NonNull
    public final YLPointCardGlitterImageView backgroundImage;

    @NonNull
    public final ImageView barcode;

    @NonNull
    public final Space codeAreaSpaceBottom;

    @NonNull
    public final Space codeAreaSpaceCenter;

    @NonNull
    public final Space codeAreaSpaceTop;

    @NonNull
    public final CardView codeCard;

    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final TextView pinCode;

    @NonNull
    public final ImageView qrCode;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final LinearLayout thirdContainer;

    /**
     * Written by the subclass's setViewModel, so it stays null until that is called, and
     * getViewModel returns null in the meantime.
     */
    @Bindable
    public YLPointCardViewModel mViewModel;

    /**
     * _localFieldCount is how many observable sources the binding can track, and the subclass
     * passes 3. Each view argument must already be found in the inflated layout, because every
     * view field is final and assigned only here.
     */
    public FragmentPointCardPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount, YLPointCardGlitterImageView backgroundImage,
                                               ImageView barcode, Space codeAreaSpaceBottom, Space codeAreaSpaceCenter, Space codeAreaSpaceTop,
                                               CardView codeCard, LinearLayout firstContainer, TextView pinCode, ImageView qrCode,
                                               LinearLayout secondContainer, LinearLayout thirdContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.barcode = barcode;
        this.codeAreaSpaceBottom = codeAreaSpaceBottom;
        this.codeAreaSpaceCenter = codeAreaSpaceCenter;
        this.codeAreaSpaceTop = codeAreaSpaceTop;
        this.codeCard = codeCard;
        this.firstContainer = firstContainer;
        this.pinCode = pinCode;
        this.qrCode = qrCode;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
    }

    public abstract void setViewModel(@Nullable YLPointCardViewModel viewModel);

    @Nullable
    public YLPointCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPointCardPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPointCardPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPointCardPortraitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPointCardPortraitBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Handing the fixed layout id to inflateInternal is what makes the result a binding for
        // this layout and not some other one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_card_portrait
                , root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentPointCardPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_card_portrait, null, false
                , component);
    }

    @Deprecated
    public static FragmentPointCardPortraitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a fragment_point_card_portrait layout, since
        // the binding is looked up by that layout id.
        return (FragmentPointCardPortraitBinding)bind(component, view, R.layout.fragment_point_card_portrait);
    }
}

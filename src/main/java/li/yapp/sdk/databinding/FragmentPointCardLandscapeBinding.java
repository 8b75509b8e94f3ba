/*
 * Holds the views of the fragment_point_card_landscape layout as final fields, including a top
 * container and a ConstraintLayout barcode container, together with the bindable
 * YLPointCardViewModel. Every inflate and bind overload resolves through ViewDataBinding using
 * this layout resource. A concrete subclass fills the fields in its constructor and supplies
 * setViewModel and the rebinding logic. Callers create an instance through the factories and then
 * assign a view model.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public abstract class FragmentPointCardLandscapeBinding extends ViewDataBinding {
    public final YLPointCardGlitterImageView backgroundImage;

    @NonNull
    public final ImageView barcode;

    @NonNull
    public final ConstraintLayout barcodeContainer;

    @NonNull
    public final CardView codeCard;

    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final TextView pincode;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final LinearLayout thirdContainer;

    @NonNull
    public final LinearLayout topContainer;

    /**
     * Read by the subclass during each rebind. Writing it directly bypasses the dirty bit and the
     * rebind request that setViewModel performs, so the views would keep their old values.
     */
    @Bindable
    public YLPointCardViewModel mViewModel;

    /**
     * The views come in already found by the subclass. _localFieldCount sets how many observable
     * slots the base class keeps; the implementation uses two.
     */
    public FragmentPointCardLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount, YLPointCardGlitterImageView backgroundImage, ImageView barcode, ConstraintLayout barcodeContainer, CardView codeCard, LinearLayout firstContainer, TextView pincode, LinearLayout secondContainer, LinearLayout thirdContainer, LinearLayout topContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.barcode = barcode;
        this.barcodeContainer = barcodeContainer;
        this.codeCard = codeCard;
        this.firstContainer = firstContainer;
        this.pincode = pincode;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.topContainer = topContainer;
    }

    /**
     * The concrete binding stores the model, flags it as changed and requests a rebind. Null is
     * allowed and returns the views to their default values.
     */
    public abstract void setViewModel(@Nullable YLPointCardViewModel viewModel);

    @Nullable
    public YLPointCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A null binding component means the library's default component is used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // If attachToRoot is true and root is non-null, the new view is added to root. Otherwise
        // root, when given, only provides layout parameters.
        return ViewDataBinding.<FragmentPointCardLandscapeBinding>inflateInternal(
                inflater, R.layout.fragment_point_card_landscape, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater ) {
        // No parent is given, so the inflated root gets no layout parameters from a container.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPointCardLandscapeBinding>inflateInternal( inflater, R.layout.fragment_point_card_landscape, null, false, bindingComponent );
    }

    public static FragmentPointCardLandscapeBinding bind(@NonNull View view ) {
        // Works only on the root of an inflated fragment_point_card_landscape layout, since the
        // library resolves the binding from that layout id.
        return bind(view, null );
    }

    @Deprecated
    public static FragmentPointCardLandscapeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentPointCardLandscapeBinding)ViewDataBinding.bind( bindingComponent, view, R.layout.fragment_point_card_landscape);
    }
}

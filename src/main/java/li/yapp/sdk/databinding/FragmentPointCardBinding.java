/*
 * Declares the typed view fields and the two bindable variables of the point-card layout, with
 * abstract setters for a concrete binding to implement and plain getters that return the stored
 * fields. The static inflate and bind factories all create or attach a binding for
 * R.layout.fragment_point_card, and the overloads without a component pass null as the component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardBackgroundLayout;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public abstract class FragmentPointCardBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 backgroundImagePager;

    @NonNull
    public final PlayerView backgroundPlayer;

    @NonNull
    public final CardView card;

    @NonNull
    public final FragmentContainerView cardContentContainer;

    @NonNull
    public final Space cardSpace;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView designConfigImage;

    @NonNull
    public final FrameLayout loadingContainer;

    @NonNull
    public final YLPointCardBackgroundLayout root;

    /**
     * Stored by the concrete setter and returned by getBackgroundAppearance; null until a setter
     * assigns it.
     */
    @Bindable
    public BackgroundAppearance mBackgroundAppearance;

    @Bindable
    public YLPointCardViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed slots; the view
     * arguments are stored in the order given, so callers must keep that order.
     */
    public FragmentPointCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager2 backgroundImagePager, PlayerView backgroundPlayer, CardView card,
        FragmentContainerView cardContentContainer, Space cardSpace, ImageView close,
        ImageView designConfigImage, FrameLayout loadingContainer,
        YLPointCardBackgroundLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImagePager = backgroundImagePager;
        this.backgroundPlayer = backgroundPlayer;
        this.card = card;
        this.cardContentContainer = cardContentContainer;
        this.cardSpace = cardSpace;
        this.close = close;
        this.designConfigImage = designConfigImage;
        this.loadingContainer = loadingContainer;
        this.root = root;
    }

    public abstract void setBackgroundAppearance(@Nullable BackgroundAppearance backgroundAppearance);

    @Nullable
    public BackgroundAppearance getBackgroundAppearance() {
        return mBackgroundAppearance;
    }

    public abstract void setViewModel(@Nullable YLPointCardViewModel viewModel);

    @Nullable
    public YLPointCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the layout's root gets no parent layout parameters and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    /**
     * Every inflate overload ends here; the component, possibly null, is handed to inflateInternal
     * together with the layout id.
     */
    @Deprecated
    @NonNull
    public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_card, null, false, component);
    }

    /**
     * Attaches to a view that is already inflated; the view is expected to be the root of
     * fragment_point_card.
     */
    public static FragmentPointCardBinding bind(@NonNull View view) {
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static FragmentPointCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id and casts it to this type.
        return (FragmentPointCardBinding)bind(component, view, R.layout.fragment_point_card);
    }
}

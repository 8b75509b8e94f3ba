/*
 * Binds the point-card layout to a YLPointCardViewModel and a BackgroundAppearance through four
 * dirty bits: 0x1 for the observed card LiveData, 0x2 for the background appearance, 0x4 for the
 * view model and 0x8 for full invalidation. The setters and the LiveData callback OR in their bit.
 * executeBindings takes and clears the bits, reads only the sources whose masks match, and applies
 * background colours, the card's colour, corner radius and elevation, a blurred background image
 * and two click listeners. The two listeners, ids 1 and 2, route through _internalCallbackOnClick
 * to the view model.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;

public class FragmentPointCardBindingImpl extends FragmentPointCardBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the id-only views get slots 5 to 8 of the 9-slot bindings
        // array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.background_player, 5);
        sViewsWithIds.put(li.yapp.sdk.R.id.card_content_container, 6);
        sViewsWithIds.put(li.yapp.sdk.R.id.card_space, 7);
        sViewsWithIds.put(li.yapp.sdk.R.id.loading_container, 8);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills 9 slots: tagged views by layout index 0 to 4, and the id-only views at 5
     * to 8.
     */
    public FragmentPointCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * There is one observed local field, the card LiveData in slot 0; the casts follow the
     * superclass parameter order, with the root layout itself in slot 0.
     */
    private FragmentPointCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.Space) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardBackgroundLayout) bindings[0]
            );
        // Clear the binding tags that mapBindings used to find these views.
        this.backgroundImagePager.setTag(null);
        this.card.setTag(null);
        this.close.setTag(null);
        this.designConfigImage.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers every section, since each mask tested in executeBindings
                // (0xf, 0xa, 0xd, 0x8, 0xc) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so pending work depends on this binding's bits alone.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts BR.backgroundAppearance and BR.viewModel; any other id returns false without
        // changing state.
        boolean variableSet = true;
        if (BR.backgroundAppearance == variableId) {
            setBackgroundAppearance((li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 matches only mask 0xa, so a new appearance recolours the background pager and
     * nothing else.
     */
    public void setBackgroundAppearance(@Nullable li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance BackgroundAppearance) {
        this.mBackgroundAppearance = BackgroundAppearance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backgroundAppearance);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches masks 0xd and 0xc, so a new view model re-registers the card LiveData and
     * re-reads the design-config colour and image.
     */
    public void setViewModel(@Nullable li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the card LiveData; unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCard((androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCard(androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry> ViewModelCard, int fieldId) {
        // Only BR._all, the id that LiveData changes arrive with, marks the card dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared under the lock, so a change during this pass sets new
        // bits for the next one; each view update below runs only under its own mask.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDesignConfigBackgroundImage = null;
        li.yapp.sdk.features.point2.domain.entity.EntryAppearance viewModelCardGetValueAppearance = null;
        // Fields are read once into locals, so the whole pass uses the same appearance and view
        // model.
        li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance backgroundAppearance = mBackgroundAppearance;
        float viewModelCardGetValueAppearanceCornerRadius = 0f;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry viewModelCardGetValue = null;
        int backgroundAppearanceColor = 0;
        int viewModelDesignConfigBackgroundColor = 0;
        float viewModelCardGetValueAppearanceElevation = 0f;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry> viewModelCard = null;
        li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel viewModel = mViewModel;
        int viewModelCardGetValueAppearanceColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is the appearance bit or full invalidation; a null appearance leaves the colour
            // at 0, which as an ARGB int is fully transparent.
            if ((dirtyFlags & 0xaL) != 0) {



                    if (backgroundAppearance != null) {
                        // read backgroundAppearance.color
                        backgroundAppearanceColor = backgroundAppearance.getColor();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.card
                        viewModelCard = viewModel.getCard();
                    }
                    // Runs even with a null view model, so the observer in slot 0 follows the
                    // current card LiveData or is dropped.
                    updateLiveDataRegistration(0, viewModelCard);


                    if (viewModelCard != null) {
                        // read viewModel.card.getValue()
                        viewModelCardGetValue = viewModelCard.getValue();
                    }


                    // A null at any step of the chain (LiveData, value or appearance) leaves the
                    // defaults: colour 0, corner radius 0f and elevation 0f.
                    if (viewModelCardGetValue != null) {
                        // read viewModel.card.getValue().appearance
                        viewModelCardGetValueAppearance = viewModelCardGetValue.getAppearance();
                    }


                    if (viewModelCardGetValueAppearance != null) {
                        // read viewModel.card.getValue().appearance.cornerRadius
                        viewModelCardGetValueAppearanceCornerRadius = viewModelCardGetValueAppearance.getCornerRadius();
                        // read viewModel.card.getValue().appearance.elevation
                        viewModelCardGetValueAppearanceElevation = viewModelCardGetValueAppearance.getElevation();
                        // read viewModel.card.getValue().appearance.color
                        viewModelCardGetValueAppearanceColor = viewModelCardGetValueAppearance.getColor();
                    }
            }
            // These are plain getters, not observed: under mask 0xc they are refreshed only when
            // the view model is replaced or on full invalidation, not when the card LiveData
            // changes.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getDesignConfigBackgroundColor
                        viewModelDesignConfigBackgroundColor = viewModel.getDesignConfigBackgroundColor();
                        // read viewModel.getDesignConfigBackgroundImage
                        viewModelDesignConfigBackgroundImage = viewModel.getDesignConfigBackgroundImage();
                    }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            li.yapp.sdk.view.binding.YLBindingAdapterKt.setBackgroundColorInt(this.backgroundImagePager, backgroundAppearanceColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The card's colour, corner radius and elevation are applied together whenever the
            // card or the view model changes.
            this.card.setCardBackgroundColor(viewModelCardGetValueAppearanceColor);
            li.yapp.sdk.view.binding.CardViewBindingAdapterKt.setCardCornerRadiusPercent(this.card, viewModelCardGetValueAppearanceCornerRadius);
            li.yapp.sdk.view.binding.CardViewBindingAdapterKt.setCardElevationDp(this.card, viewModelCardGetValueAppearanceElevation);
        }
        // Listeners are set only on full invalidation; the callbacks read mViewModel when clicked,
        // so a later view model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.close.setOnClickListener(mCallback2);
            this.root.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both design-config values go to the same image view; a null view model gives colour
            // 0 and a null image string.
            li.yapp.sdk.view.binding.YLBindingAdapterKt.setBackgroundColorInt(this.designConfigImage, viewModelDesignConfigBackgroundColor);
            li.yapp.sdk.view.binding.YLBindingAdapterKt.loadImageWithDisplaySizeBlur(this.designConfigImage, viewModelDesignConfigBackgroundImage);
        }
    }
    // callback impls
    private  void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click on the root while no view model is set is ignored; otherwise onRootClick runs.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRootClick();
        }
    }
    private  void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Close-icon click, likewise dropped while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCloseClick();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids other than 1 and 2 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.card
        flag 1 (0x2L): backgroundAppearance
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

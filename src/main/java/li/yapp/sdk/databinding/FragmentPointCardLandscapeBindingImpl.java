/*
 * Updates the landscape point card's views from a YLPointCardViewModel, tracking changed inputs as
 * bits so that only the affected views are rewritten. A new model, a change in the card or barcode
 * LiveData, or invalidateAll each set a bit and request a rebind. executeBindings then snapshots
 * and clears the bits under the lock, rereads the model, moves the LiveData observers to the
 * current streams and applies the results. Card data sets the background image and the code card's
 * corner radius. Barcode data sets the pin code and the visibility of the barcode container and
 * code card.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

/**
 * mDirtyFlags bits: 0x1 card LiveData changed, 0x2 barcode LiveData changed, 0x4 model replaced,
 * 0x8 full invalidation.
 */
public class FragmentPointCardLandscapeBindingImpl extends FragmentPointCardLandscapeBinding {
    /**
     * Gives the views without binding expressions slots 5 to 9: top container at 5, the three
     * inner containers at 6 to 8, and the barcode image at 9. Slots 0 to 4 are the FrameLayout
     * root and the four bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 5);
        sViewsWithIds.put(R.id.first_container, 6);
        sViewsWithIds.put(R.id.second_container, 7);
        sViewsWithIds.put(R.id.third_container, 8);
        sViewsWithIds.put(R.id.barcode, 9);
    }
    /**
     * Starts as all ones. The constructor's invalidateAll replaces it with 0x8, so the first pass
     * refreshes every view.
     */
    public long mDirtyFlags = -1L;
    public FragmentPointCardLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the inflated hierarchy, using sViewsWithIds for
        // ids and the layout's tags for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentPointCardLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slot 0 for card and slot 1 for barcode, as onFieldChange
        // expects. The array indices must match what mapBindings assigned; for example
        // topContainer is slot 5, and it is passed last because it is the last constructor
        // parameter.
        super(bindingComponent, root, 2
            , (li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the layout tags that located the bound views and the root during mapBindings.
        this.backgroundImage.setTag(null);
        this.barcodeContainer.setTag(null);
        this.codeCard.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.pincode.setTag(null);
        // Records this binding on the root view, so a later bind on it finds this instance.
        setRootTag(root);
        // Queues the first full bind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x8 satisfies both 0xd and 0xe, so every
                // view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is known here; any other id returns false, meaning the value was not
        // taken.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel ViewModel) {
        // The model is stored before the flag, so the pass that the flag triggers sees it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so replacing the model refreshes the card and
            // barcode views.
            mDirtyFlags |= 0x4L;
        }
        // Notifies callbacks registered on this binding that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the one given to updateLiveDataRegistration. Returning true asks
        // the base class for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCard((androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry>) object, fieldId);
            case 1 :
                return onChangeViewModelBarcode((androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCard(androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry> ViewModelCard, int fieldId) {
        // A LiveData change reports BR._all, so each card emission sets 0x1; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBarcode(androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode> ViewModelBarcode, int fieldId) {
        // Same rule for the barcode stream, setting 0x2, which only the 0xe mask sees.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means updates arriving
            // mid-pass set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLPointCardViewModel viewModel = mViewModel;
        boolean viewModelCardPincodeVisibility = false;
        java.lang.String viewModelCardPincode = null;
        boolean viewModelCardGlitter = false;
        boolean viewModelCardBlur = false;
        boolean viewModelCardTypeKnown = false;
        li.yapp.sdk.features.point2.domain.value.CodeType viewModelCardType = null;
        li.yapp.sdk.features.point2.domain.entity.BarcodeAppearance viewModelCardBarcodeContentAppearance = null;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry> viewModelCard = null;
        float viewModelCardBarcodeContentAppearanceCornerRadius = 0.0F;
        int viewModelCardPincodeVisibilityBarcodeContainerAndroidxDatabindingViewDataBindingSafeUnboxInt = 0;
        int viewModelCardTypeAndroidxDatabindingViewDataBindingSafeUnboxInt = 0;
        li.yapp.sdk.features.point2.domain.entity.EntryAppearance viewModelCardAppearance = null;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode> viewModelBarcode = null;
        java.lang.String viewModelCardBackgroundImage = null;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.BarcodeContent viewModelCardBarcodeContent = null;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry viewModelCardValue = null;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode viewModelBarcodeValue = null;

        // Skips all reads and view writes when none of the four input bits is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means a card change, a new model or full invalidation. Example: a barcode change
            // alone gives 0x2, and 0x2 & 0xd is 0, so the card chain is not read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.card
                        viewModelCard = viewModel.getCard();
                    }
                    // Moves slot 0 to the current card LiveData and releases the old one; null
                    // stops observing. The library observes LiveData only while the binding has a
                    // lifecycle owner.
                    updateLiveDataRegistration(0, viewModelCard);


                    // Every step reads only from a non-null parent, so a gap anywhere leaves the
                    // later values at false, null or 0.0F.
                    if (viewModelCard != null) {
                        // read viewModel.card.getValue()
                        viewModelCardValue = viewModelCard.getValue();
                    }


                    if (viewModelCardValue != null) {
                        // read viewModel.card.getValue().getBarcodeContent()
                        viewModelCardBarcodeContent = viewModelCardValue.getBarcodeContent();
                        // read viewModel.card.getValue().getAppearance()
                        viewModelCardAppearance = viewModelCardValue.getAppearance();
                    }


                    if (viewModelCardAppearance != null) {
                        // read viewModel.card.getValue().getAppearance().getBlur()
                        viewModelCardBlur = viewModelCardAppearance.getBlur();
                        // read viewModel.card.getValue().getAppearance().getImageUrl()
                        viewModelCardBackgroundImage = viewModelCardAppearance.getImageUrl();
                        // read viewModel.card.getValue().getAppearance().getGlitter()
                        viewModelCardGlitter = viewModelCardAppearance.getGlitter();
                    }


                    if (viewModelCardBarcodeContent != null) {
                        // read viewModel.card.getValue().getBarcodeContent().getAppearance()
                        viewModelCardBarcodeContentAppearance = viewModelCardBarcodeContent.getAppearance();
                    }


                    if (viewModelCardBarcodeContentAppearance != null) {
                        // read viewModel.card.getValue().getBarcodeContent().getAppearance().getCornerRadius()
                        viewModelCardBarcodeContentAppearanceCornerRadius = viewModelCardBarcodeContentAppearance.getCornerRadius();
                    }
            }
            // 0xe means a barcode change, a new model or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barcode
                        viewModelBarcode = viewModel.getBarcode();
                    }
                    // Slot 1 is handled like slot 0, but for the barcode LiveData.
                    updateLiveDataRegistration(1, viewModelBarcode);


                    if (viewModelBarcode != null) {
                        // read viewModel.barcode.getValue()
                        viewModelBarcodeValue = viewModelBarcode.getValue();
                    }


                    // Despite the card prefix in the local names, the pin code, its visibility and
                    // the type all come from the barcode value.
                    if (viewModelBarcodeValue != null) {
                        // read viewModel.barcode.getValue().getPinCode()
                        viewModelCardPincode = viewModelBarcodeValue.getPinCode();
                        // read viewModel.barcode.getValue().getType()
                        viewModelCardType = viewModelBarcodeValue.getType();
                        // read viewModel.barcode.getValue().getPinCodeVisibility()
                        viewModelCardPincodeVisibility = viewModelBarcodeValue.getPinCodeVisibility();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelCardPincodeVisibility) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.barcode.getValue().getType() != CodeType.UNKNOWN
                viewModelCardTypeKnown = viewModelCardType != li.yapp.sdk.features.point2.domain.value.CodeType.UNKNOWN;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelCardTypeKnown) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Example: a true visibility flag yields VISIBLE. A false flag, or a missing
                // barcode value, yields GONE, which also frees the pin code's space in the layout.
                viewModelCardPincodeVisibilityBarcodeContainerAndroidxDatabindingViewDataBindingSafeUnboxInt = viewModelCardPincodeVisibility ? View.VISIBLE : View.GONE;
                // the barcode area is hidden while the code type is unknown
                viewModelCardTypeAndroidxDatabindingViewDataBindingSafeUnboxInt = viewModelCardTypeKnown ? View.VISIBLE : View.GONE;
            }
        }
        // Applies for 0x1, 0x4 or 0x8. A missing card value turns glitter and blur off, passes a
        // null image URL and sets the corner radius to 0.0F.
        if ((dirtyFlags & 0xdL) != 0) {
            this.backgroundImage.setGlitter(viewModelCardGlitter);
            // The blur flag and the image URL reach the adapter in one call.
            li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragmentKt.setBlur(this.backgroundImage, viewModelCardBlur, viewModelCardBackgroundImage);
            li.yapp.sdk.view.binding.CardViewBindingAdapterKt.setCardCornerRadiusPercent(this.codeCard, viewModelCardBarcodeContentAppearanceCornerRadius);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The container and the code card always share one visibility. A missing barcode value
            // leaves the type null, which is not UNKNOWN, so both remain VISIBLE while the pin
            // code is GONE.
            this.barcodeContainer.setVisibility(viewModelCardTypeAndroidxDatabindingViewDataBindingSafeUnboxInt);
            this.codeCard.setVisibility(viewModelCardTypeAndroidxDatabindingViewDataBindingSafeUnboxInt);
            // The adapter skips the write when the text is unchanged; a null pin code is passed as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pincode, viewModelCardPincode);
            this.pincode.setVisibility(viewModelCardPincodeVisibilityBarcodeContainerAndroidxDatabindingViewDataBindingSafeUnboxInt);
        }
    }
}

/*
 * Binds a YLPointCardViewModel to the point-card portrait views. It observes three LiveData
 * sources on the model (card, barcode, qrCode) and turns their values into the background look,
 * the code card corner radius, the pin code text, and the visibility of the barcode, QR code, pin
 * code and spacer views. setViewModel, invalidateAll and onFieldChange record what changed as bits
 * in mDirtyFlags. executeBindings then takes and clears those bits, reads only the affected parts
 * of the model, re-registers the LiveData it read, and updates only the views those bits reach.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class FragmentPointCardPortraitBindingImpl extends FragmentPointCardPortraitBinding  {

    /**
     * Maps the ids of the three containers to binding slots 9, 10 and 11. The other slots, 0 to 8,
     * are filled by mapBindings without this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_container, 9);
        sViewsWithIds.put(R.id.second_container, 10);
        sViewsWithIds.put(R.id.third_container, 11);
    }

    public FragmentPointCardPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array. Slot 0 is the root ConstraintLayout, slots 1 to 8
        // are the views with bound expressions, and slots 9 to 11 are the id-mapped containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentPointCardPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots tracked, matching cases 0 to 2 of onFieldChange. Array
        // indices are tied to fields, e.g. slot 6 becomes barcode, slot 4 qrCode and slot 2
        // codeCard, so the indices and the casts must change together.
        super(bindingComponent, root, 3
            , (li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Once the views are mapped, the tags of the bound views and the root are reset to null.
        // The three containers, found by id, are not touched.
        this.backgroundImage.setTag(null);
        this.barcode.setTag(null);
        this.codeAreaSpaceBottom.setTag(null);
        this.codeAreaSpaceCenter.setTag(null);
        this.codeAreaSpaceTop.setTag(null);
        this.codeCard.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.pinCode.setTag(null);
        this.qrCode.setTag(null);
        // Ties root to this binding, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the field, it does not OR into it. The all-ones start value of
                // mDirtyFlags shrinks to 0x10 alone. Because 0x10 is in every mask executeBindings
                // tests (0x19, 0x1a, 0x1c, 0x1e), the next pass recomputes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, so this is true from construction until executeBindings
        // zeroes the field. Every method here touches mDirtyFlags only inside synchronized(this).
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id changes nothing and returns false, telling
        // the caller the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel ViewModel) {
        // The model is stored before bit 0x8 is set, so the next pass reads the new one. 0x8 is in
        // every mask, so a new model reaches all bound views. A null model is allowed, and every
        // derived value then falls back to its default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Views do not change here. They are updated only when the requested rebind runs
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for card, 1 for barcode,
        // 2 for qrCode. Any other slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCard((androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry>) object, fieldId);
            case 1 :
                return onChangeViewModelBarcode((androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode>) object, fieldId);
            case 2 :
                return onChangeViewModelQrCode((androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCard(androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry> ViewModelCard, int fieldId) {
        // Only a BR._all notification sets the card bit 0x1 and reports a change. Any other
        // fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBarcode(androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode> ViewModelBarcode, int fieldId) {
        // Same rule as the card handler, here setting bit 0x2 for barcode.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrCode(androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode> ViewModelQrCode, int fieldId) {
        // Same rule again, here setting bit 0x4 for qrCode.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step. A change that arrives during this pass
        // therefore sets fresh bits for a later pass instead of being wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step of this pass uses the same model reference.
        li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel viewModel = mViewModel;
        // Defaults apply when the model or any link in a chain is null: glitter and blur false,
        // image URL and pin code null, corner radius 0f, pin code GONE.
        boolean viewModelCardAppearanceGlitter = false;
        li.yapp.sdk.features.point2.domain.value.CodeType viewModelBarcodeType = null;
        java.lang.String viewModelBarcodePinCode = null;
        boolean viewModelBarcodePinCodeVisibility = false;
        int viewModelBarcodePinCodeVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelCardAppearanceBlur = false;
        int viewModelQrCodeTypeCodeTypeUNKNOWNViewModelQrCodeVisibilityViewVISIBLEViewGONE = 0;
        float viewModelCardBarcodeContentAppearanceCornerRadius = 0f;
        int viewModelQrCodeTypeCodeTypeUNKNOWNViewModelPinCodeVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelQrCodeTypeCodeTypeUNKNOWN = false;
        boolean viewModelBarcodeTypeCodeTypeUNKNOWNViewModelQrCodeTypeCodeTypeUNKNOWN = false;
        int viewModelBarcodeTypeCodeTypeUNKNOWNViewModelPinCodeVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelBarcodeTypeCodeTypeUNKNOWN = false;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode viewModelBarcodeValue = null;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode> viewModelBarcode = null;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry> viewModelCard = null;
        li.yapp.sdk.features.point2.domain.entity.BarcodeAppearance viewModelCardBarcodeContentAppearance = null;
        java.lang.String viewModelCardAppearanceImageUrl = null;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry viewModelCardValue = null;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.BarcodeContent viewModelCardBarcodeContent = null;
        li.yapp.sdk.features.point2.domain.entity.EntryAppearance viewModelCardAppearance = null;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode viewModelQrCodeValue = null;
        li.yapp.sdk.features.point2.domain.value.CodeType viewModelQrCodeType = null;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode> viewModelQrCode = null;

        // 0x1f covers bits 0 to 4 (card, barcode, qrCode, model, full refresh). If none of them is
        // set, the model is not read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = card 0x1 | model 0x8 | full 0x10. The card chain is read only when one of
            // these changed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.card
                        viewModelCard = viewModel.getCard();
                    }
                // Registers slot 0 on the current card LiveData, so its later updates reach
                // onFieldChange case 0 and set bit 0x1.
                updateLiveDataRegistration(0, viewModelCard);


                if (viewModelCard != null) {
                    // read viewModel.card.getValue()
                    viewModelCardValue = viewModelCard.getValue();
                }


                // Each link is read only when the previous one is non-null. A missing card value
                // leaves every card-derived local at its default.
                if (viewModelCardValue != null) {
                    // read viewModel.card.getValue().barcodeContent
                    viewModelCardBarcodeContent = viewModelCardValue.getBarcodeContent();
                        // read viewModel.card.getValue().appearance
                        viewModelCardAppearance = viewModelCardValue.getAppearance();
                }


                if (viewModelCardBarcodeContent != null) {
                    // read viewModel.card.getValue().barcodeContent.appearance
                    viewModelCardBarcodeContentAppearance = viewModelCardBarcodeContent.getAppearance();
                }


                if (viewModelCardAppearance != null) {
                    // read viewModel.card.getValue().appearance.glitter
                    viewModelCardAppearanceGlitter = viewModelCardAppearance.getGlitter();
                    // read viewModel.card.getValue().appearance.blur
                    viewModelCardAppearanceBlur = viewModelCardAppearance.getBlur();
                    // read viewModel.card.getValue().appearance.imageUrl
                    viewModelCardAppearanceImageUrl = viewModelCardAppearance.getImageUrl();
                }


                if (viewModelCardBarcodeContentAppearance != null) {
                    // read viewModel.card.getValue().barcodeContent.appearance.cornerRadius
                    viewModelCardBarcodeContentAppearanceCornerRadius = viewModelCardBarcodeContentAppearance.getCornerRadius();
                }
            }

            // 0x1e = barcode | qrCode | model | full. The barcode chain is read even on a
            // qrCode-only change, because the center spacer below also depends on the barcode
            // type.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barcode
                        viewModelBarcode = viewModel.getBarcode();
                    }
                // Slot 1 ties barcode updates to onFieldChange case 1 and bit 0x2.
                updateLiveDataRegistration(1, viewModelBarcode);


                if (viewModelBarcode != null) {
                    // read viewModel.barcode.getValue()
                    viewModelBarcodeValue = viewModelBarcode.getValue();
                }


                // Pin code text and visibility are derived only under 0x1a = barcode | model |
                // full, so a qrCode-only change skips them. pinCodeVisibility true gives VISIBLE,
                // false or a null value gives GONE.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelBarcodeValue != null) {
                        // read viewModel.barcode.getValue().pinCode
                        viewModelBarcodePinCode = viewModelBarcodeValue.getPinCode();
                        // read viewModel.barcode.getValue().pinCodeVisibility
                        viewModelBarcodePinCodeVisibility = viewModelBarcodeValue.getPinCodeVisibility();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelBarcodePinCodeVisibility) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                    // read viewModel.barcode.getValue().pinCodeVisibility ? View.VISIBLE : View.GONE
                    viewModelBarcodePinCodeVisibilityViewVISIBLEViewGONE = ((viewModelBarcodePinCodeVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // A null barcode value leaves the type null. Since null != CodeType.UNKNOWN is
                // true, the barcode then counts as present.
                if (viewModelBarcodeValue != null) {
                    // read viewModel.barcode.getValue().type
                    viewModelBarcodeType = viewModelBarcodeValue.getType();
                }


                // read viewModel.barcode.getValue().type != CodeType.UNKNOWN
                viewModelBarcodeTypeCodeTypeUNKNOWN = viewModelBarcodeType != li.yapp.sdk.features.point2.domain.value.CodeType.UNKNOWN;
                // Under 0x1a, the barcode image and bottom spacer get VISIBLE for any type other
                // than UNKNOWN, and GONE for UNKNOWN.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelBarcodeTypeCodeTypeUNKNOWN) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    // read viewModel.barcode.getValue().type != CodeType.UNKNOWN ? View.VISIBLE : View.GONE
                    viewModelBarcodeTypeCodeTypeUNKNOWNViewModelPinCodeVisibilityViewVISIBLEViewGONE = ((viewModelBarcodeTypeCodeTypeUNKNOWN) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Bit 0x200 marks a barcode type of UNKNOWN. The block after this branch tests it
                // to fetch the QR type the center spacer then needs.
                if ((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelBarcodeTypeCodeTypeUNKNOWN) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            // 0x1c = qrCode | model | full. Only these refresh the QR image and the top spacer.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCode
                        viewModelQrCode = viewModel.getQrCode();
                    }
                // Slot 2 ties QR updates to onFieldChange case 2 and bit 0x4.
                updateLiveDataRegistration(2, viewModelQrCode);


                if (viewModelQrCode != null) {
                    // read viewModel.qrCode.getValue()
                    viewModelQrCodeValue = viewModelQrCode.getValue();
                }


                // As with the barcode, a null QR value gives a null type. That counts as not
                // UNKNOWN, so the QR code is shown.
                if (viewModelQrCodeValue != null) {
                    // read viewModel.qrCode.getValue().type
                    viewModelQrCodeType = viewModelQrCodeValue.getType();
                }


                // read viewModel.qrCode.getValue().type != CodeType.UNKNOWN
                viewModelQrCodeTypeCodeTypeUNKNOWN = viewModelQrCodeType != li.yapp.sdk.features.point2.domain.value.CodeType.UNKNOWN;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelQrCodeTypeCodeTypeUNKNOWN) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.qrCode.getValue().type != CodeType.UNKNOWN ? View.VISIBLE : View.GONE
                viewModelQrCodeTypeCodeTypeUNKNOWNViewModelQrCodeVisibilityViewVISIBLEViewGONE = ((viewModelQrCodeTypeCodeTypeUNKNOWN) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // the QR code is only needed for the center space when the barcode type is unknown
        if ((dirtyFlags & 0x200L) != 0) {

                // Runs whenever the barcode type is UNKNOWN, including a barcode-only change (0x2
                // alone) where the QR chain above was skipped. It reads the QR type afresh and
                // re-registers slot 2.
                if (viewModel != null) {
                    // read viewModel.qrCode
                    viewModelQrCode = viewModel.getQrCode();
                }
            updateLiveDataRegistration(2, viewModelQrCode);


            if (viewModelQrCode != null) {
                // read viewModel.qrCode.getValue()
                viewModelQrCodeValue = viewModelQrCode.getValue();
            }


            if (viewModelQrCodeValue != null) {
                // read viewModel.qrCode.getValue().type
                viewModelQrCodeType = viewModelQrCodeValue.getType();
            }


            // read viewModel.qrCode.getValue().type != CodeType.UNKNOWN
            viewModelQrCodeTypeCodeTypeUNKNOWN = viewModelQrCodeType != li.yapp.sdk.features.point2.domain.value.CodeType.UNKNOWN;
            if ((dirtyFlags & 0x1cL) != 0) {
                if(viewModelQrCodeTypeCodeTypeUNKNOWN) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // The center spacer is VISIBLE if the barcode type is not UNKNOWN, otherwise it follows
        // the QR type. Example: barcode UNKNOWN and QR not UNKNOWN gives VISIBLE; both UNKNOWN
        // gives GONE. When the barcode type is not UNKNOWN, the QR flag is never consulted, so a
        // skipped QR read does not matter.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read viewModelBarcodeTypeCodeTypeUNKNOWN ? true : viewModel.qrCode.getValue().type != CodeType.UNKNOWN
                viewModelBarcodeTypeCodeTypeUNKNOWNViewModelQrCodeTypeCodeTypeUNKNOWN = ((viewModelBarcodeTypeCodeTypeUNKNOWN) ? (true) : (viewModelQrCodeTypeCodeTypeUNKNOWN));
                if((dirtyFlags & 0x1eL) != 0) {
                        if(viewModelBarcodeTypeCodeTypeUNKNOWNViewModelQrCodeTypeCodeTypeUNKNOWN) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
                // read (viewModelBarcodeTypeCodeTypeUNKNOWN ? true : viewModel.qrCode.getValue().type != CodeType.UNKNOWN) ? View.VISIBLE : View.GONE
                viewModelQrCodeTypeCodeTypeUNKNOWNViewModelPinCodeVisibilityViewVISIBLEViewGONE = ((viewModelBarcodeTypeCodeTypeUNKNOWNViewModelQrCodeTypeCodeTypeUNKNOWN) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The card look is applied only under 0x19. setBlur gets both the blur flag and the image
        // URL. With no card value, the corner radius passed to setCardCornerRadiusPercent is 0f.
        if ((dirtyFlags & 0x19L) != 0) {

            this.backgroundImage.setGlitter(viewModelCardAppearanceGlitter);
            li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragmentKt.setBlur(this.backgroundImage, viewModelCardAppearanceBlur, viewModelCardAppearanceImageUrl);
            li.yapp.sdk.view.binding.CardViewBindingAdapterKt.setCardCornerRadiusPercent(this.codeCard, viewModelCardBarcodeContentAppearanceCornerRadius);
        }
        // The barcode and bottom spacer share one visibility. The pin code text and its own
        // visibility come from the same barcode value, so a null value passes null text and hides
        // the pin code.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.barcode.setVisibility(viewModelBarcodeTypeCodeTypeUNKNOWNViewModelPinCodeVisibilityViewVISIBLEViewGONE);
            this.codeAreaSpaceBottom.setVisibility(viewModelBarcodeTypeCodeTypeUNKNOWNViewModelPinCodeVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinCode, viewModelBarcodePinCode);
            this.pinCode.setVisibility(viewModelBarcodePinCodeVisibilityViewVISIBLEViewGONE);
        }
        // The center spacer is refreshed whenever the barcode, the QR code, the model or a full
        // pass changed.
        if ((dirtyFlags & 0x1eL) != 0) {

            this.codeAreaSpaceCenter.setVisibility(viewModelQrCodeTypeCodeTypeUNKNOWNViewModelPinCodeVisibilityViewVISIBLEViewGONE);
        }
        // The QR image and top spacer share one visibility and change only under 0x1c.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.codeAreaSpaceTop.setVisibility(viewModelQrCodeTypeCodeTypeUNKNOWNViewModelQrCodeVisibilityViewVISIBLEViewGONE);
            this.qrCode.setVisibility(viewModelQrCodeTypeCodeTypeUNKNOWNViewModelQrCodeVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.card
        flag 1 (0x2L): viewModel.barcode
        flag 2 (0x4L): viewModel.qrCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.barcode.getValue().type != CodeType.UNKNOWN ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.barcode.getValue().type != CodeType.UNKNOWN ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (viewModelBarcodeTypeCodeTypeUNKNOWN ? true : viewModel.qrCode.getValue().type != CodeType.UNKNOWN) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): (viewModelBarcodeTypeCodeTypeUNKNOWN ? true : viewModel.qrCode.getValue().type != CodeType.UNKNOWN) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModelBarcodeTypeCodeTypeUNKNOWN ? true : viewModel.qrCode.getValue().type != CodeType.UNKNOWN
        flag 10 (0x400L): viewModelBarcodeTypeCodeTypeUNKNOWN ? true : viewModel.qrCode.getValue().type != CodeType.UNKNOWN
        flag 11 (0x800L): viewModel.qrCode.getValue().type != CodeType.UNKNOWN ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.qrCode.getValue().type != CodeType.UNKNOWN ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.barcode.getValue().pinCodeVisibility ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.barcode.getValue().pinCodeVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}

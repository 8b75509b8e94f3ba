/*
 * Renders a coupon's detail screen from the YLCouponDetailCell in the view model's couponData
 * LiveData and routes six clicks back to the view model. Plain cell fields and design colours are
 * read whenever couponData, the model or a full rebind is dirty, while thirteen LiveData in the
 * cell and its config each get their own slot, 1 to 13, beside couponData in slot 0. A change in
 * any slot reaches onFieldChange, which sets that slot's bit; executeBindings then re-reads
 * couponData, recomputes only values whose masks match and writes only those views.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * Binds the coupon detail layout to its view model. Dirty bits 0x1 to 0x2000 track viewModel.couponData
 * and the LiveData of its cell (see the flag mapping at the end), 0x4000 the view model and 0x8000 a
 * full rebind, which also sets the click listeners.
 */
public class FragmentCouponDetailBindingImpl extends FragmentCouponDetailBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Slot numbers 1 to 42 follow the layout's ids and slot 0 is the root FrameLayout, giving the
     * 43 slots the public constructor asks mapBindings to fill.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.coupon_container, 3);
        sViewsWithIds.put(R.id.image_container, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.image_title_container, 6);
        sViewsWithIds.put(R.id.image_title_background, 7);
        sViewsWithIds.put(R.id.image_title, 8);
        sViewsWithIds.put(R.id.favoriteContainer, 9);
        sViewsWithIds.put(R.id.favorite, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.expiration_container, 12);
        sViewsWithIds.put(R.id.expiration_date_label, 13);
        sViewsWithIds.put(R.id.expiration_date, 14);
        sViewsWithIds.put(R.id.expiration_used_label, 15);
        sViewsWithIds.put(R.id.expiration_used_date, 16);
        sViewsWithIds.put(R.id.rest_container, 17);
        sViewsWithIds.put(R.id.rest_label, 18);
        sViewsWithIds.put(R.id.rest_time, 19);
        sViewsWithIds.put(R.id.countdown_container, 20);
        sViewsWithIds.put(R.id.code_container, 21);
        sViewsWithIds.put(R.id.barcode, 22);
        sViewsWithIds.put(R.id.code_image_divider, 23);
        sViewsWithIds.put(R.id.coupon_code, 24);
        sViewsWithIds.put(R.id.copy_container, 25);
        sViewsWithIds.put(R.id.copy_label, 26);
        sViewsWithIds.put(R.id.information, 27);
        sViewsWithIds.put(R.id.start_date_wait_text, 28);
        sViewsWithIds.put(R.id.use_container, 29);
        sViewsWithIds.put(R.id.use_button, 30);
        sViewsWithIds.put(R.id.use_button_text, 31);
        sViewsWithIds.put(R.id.use_coupon_button_text, 32);
        sViewsWithIds.put(R.id.confirmation_container, 33);
        sViewsWithIds.put(R.id.confirmation_contents, 34);
        sViewsWithIds.put(R.id.confirmation_title_container, 35);
        sViewsWithIds.put(R.id.confirmation_title, 36);
        sViewsWithIds.put(R.id.confirmation_description, 37);
        sViewsWithIds.put(R.id.confirmation_notice, 38);
        sViewsWithIds.put(R.id.confirmation_use, 39);
        sViewsWithIds.put(R.id.confirmation_use_button_text, 40);
        sViewsWithIds.put(R.id.confirmation_not_use, 41);
        sViewsWithIds.put(R.id.close, 42);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Six click listeners, one per clickable view; they are final, built once in the constructor
     * and reused on every full rebind.
     */
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback6;

    public FragmentCouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    private FragmentCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fourteen local fields, slots 0 to 13: one for couponData and one per LiveData observed
        // inside it. The views follow the superclass's parameter order, not slot order, so each
        // cast must match the layout's view type for its slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[22]
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[42]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.Button) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (li.yapp.sdk.view.custom.YLLottieSwitchView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Each listener holds this binding and a number from 1 to 6, matching the cases in
        // _internalCallbackOnClick; mCallback1 above takes 1.
        mCallback2 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
        mCallback3 = new li.yapp.sdk.generated.callback.OnClickListener(this, 3);
        mCallback4 = new li.yapp.sdk.generated.callback.OnClickListener(this, 4);
        mCallback5 = new li.yapp.sdk.generated.callback.OnClickListener(this, 5);
        mCallback6 = new li.yapp.sdk.generated.callback.OnClickListener(this, 6);
        // Runs after the listeners exist, because the bit 0x8000 it sets is what attaches them in
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x8000 instead of OR-ing; every mask in executeBindings
                // includes this bit, so the next pass reads everything again, registers all
                // fourteen slots again and reattaches the listeners.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false and nothing is stored.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel ViewModel) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 lies in 0xc000, which every read mask includes, so a new model triggers a
            // complete re-read and moves all fourteen registrations to its LiveData; the listeners
            // are not reattached because 0x8000 is not set.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; each
        // case casts the object to that slot's LiveData type, and its handler sets bit 1 shifted
        // left by the slot, from 0x1 for slot 0 to 0x2000 for slot 13.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponData((androidx.lifecycle.MutableLiveData<li.yapp.sdk.features.coupon.domain.YLCouponDetailCell>) object, fieldId);
            case 1 :
                return onChangeViewModelCouponDataExpirationContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCouponDataExpirationDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCouponDataUsedDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCouponDataUsedLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCouponDataUseButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCouponDataUseButtonAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 7 :
                return onChangeViewModelCouponDataUseButtonElevation((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 8 :
                return onChangeViewModelCouponDataCountdownRemain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCouponDataCountdownVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelCouponDataStartDateWaitTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelCouponDataCloseVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelCouponDataDesignconfigExpirationDateColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelCouponDataDesignconfigCountdownTimeColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCouponData(androidx.lifecycle.MutableLiveData<li.yapp.sdk.features.coupon.domain.YLCouponDetailCell> ViewModelCouponData, int fieldId) {
        // Only a change reported as BR._all marks the bit and returns true; other field ids return
        // false. Bit 0x1 means a new cell, which redoes every value, since every mask includes
        // 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDataExpirationContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCouponDataExpirationContainerVisibility, int fieldId) {
        // Bit 0x2 re-runs only the expiration container block, mask 0xc003, and its write.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDataExpirationDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCouponDataExpirationDate, int fieldId) {
        // Bit 0x4 refreshes only the expiration date text, mask 0xc005.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDataUsedDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCouponDataUsedDate, int fieldId) {
        // Bit 0x8 refreshes only the used date text, mask 0xc009.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDataUsedLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCouponDataUsedLabelText, int fieldId) {
        // Bit 0x10 refreshes only the used label text, mask 0xc011.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDataUseButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCouponDataUseButtonVisibility, int fieldId) {
        // Bits 0x20, 0x40 and 0x80 each touch one property of useContainer: visibility, alpha and
        // elevation, with masks 0xc021, 0xc041 and 0xc081.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDataUseButtonAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelCouponDataUseButtonAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDataUseButtonElevation(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelCouponDataUseButtonElevation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDataCountdownRemain(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCouponDataCountdownRemain, int fieldId) {
        // Bit 0x100 refreshes only the remaining-time text, mask 0xc101.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDataCountdownVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCouponDataCountdownVisibility, int fieldId) {
        // Bit 0x200 refreshes only restContainer visibility, mask 0xc201.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDataStartDateWaitTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCouponDataStartDateWaitTextVisibility, int fieldId) {
        // Bit 0x400 refreshes only the start date wait text visibility, mask 0xc401.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDataCloseVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCouponDataCloseVisibility, int fieldId) {
        // Bit 0x800 refreshes only the close button visibility, mask 0xc801.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDataDesignconfigExpirationDateColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCouponDataDesignconfigExpirationDateColor, int fieldId) {
        // Bits 0x1000 and 0x2000 belong to LiveData held by the design config, not the cell, with
        // masks 0xd001 and 0xe001.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDataDesignconfigCountdownTimeColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCouponDataDesignconfigCountdownTimeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock; a LiveData change on another thread
            // during the pass sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local so the whole pass uses one model. Every other local
        // starts as null, 0 or false; a block that does not run leaves its value unused, because
        // each write below is guarded by the same mask as its read.
        li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel viewModel = mViewModel;
        li.yapp.sdk.features.coupon.domain.YLCouponDetailCell cell = null;
        li.yapp.sdk.features.coupon.domain.YLCouponDetailCell.DesignConfig config = null;
        java.lang.String cellImageUrl = null;
        int cellIsImageVisible = 0;
        int cellPlaceholder = 0;
        int cellIsPlaceholderVisible = 0;
        java.lang.String cellTitle = null;
        int cellIsTitleVisible = 0;
        int cellIsFavoriteVisible = 0;
        java.lang.String cellSubTitle = null;
        int cellExpiredVisibility = 0;
        int cellUsedVisibility = 0;
        java.lang.String cellCountdownTitle = null;
        int cellCountdownTitleVisibility = 0;
        int cellRemainDetailVisibility = 0;
        java.lang.String cellCouponCode = null;
        java.lang.String cellConfirmText = null;
        java.lang.String cellConfirmCancelText = null;
        java.lang.String cellTermTitle = null;
        java.lang.String cellTermSubTitle = null;
        java.lang.String cellTermDetail = null;
        boolean cellCouponCodeIsEmpty = false;
        int cellCouponCodeVisibility = 0;
        int configTitleBgColor = 0;
        int configTitleTextColor = 0;
        int configTitleDateTextColor = 0;
        int configSubTitleColor = 0;
        int configUsedLabelColor = 0;
        int configUsedLabelBackgroundColor = 0;
        int configUsedDateColor = 0;
        int configCountdownTitleColor = 0;
        int configUseButtonColor = 0;
        int configTintColor = 0;
        int configTintTextColor = 0;
        int configConfirmTitleColor = 0;
        int configTermColor = 0;
        androidx.lifecycle.MutableLiveData<li.yapp.sdk.features.coupon.domain.YLCouponDetailCell> viewModelCouponData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCouponDataExpirationContainerVisibility = null;
        int viewModelCouponDataExpirationContainerVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCouponDataExpirationDate = null;
        java.lang.String viewModelCouponDataExpirationDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCouponDataUsedDate = null;
        java.lang.String viewModelCouponDataUsedDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCouponDataUsedLabelText = null;
        java.lang.String viewModelCouponDataUsedLabelTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCouponDataUseButtonVisibility = null;
        int viewModelCouponDataUseButtonVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelCouponDataUseButtonAlpha = null;
        float viewModelCouponDataUseButtonAlphaGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelCouponDataUseButtonElevation = null;
        float viewModelCouponDataUseButtonElevationGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCouponDataCountdownRemain = null;
        java.lang.String viewModelCouponDataCountdownRemainGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCouponDataCountdownVisibility = null;
        int viewModelCouponDataCountdownVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCouponDataStartDateWaitTextVisibility = null;
        int viewModelCouponDataStartDateWaitTextVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCouponDataCloseVisibility = null;
        int viewModelCouponDataCloseVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCouponDataDesignconfigExpirationDateColor = null;
        int viewModelCouponDataDesignconfigExpirationDateColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCouponDataDesignconfigCountdownTimeColor = null;
        int viewModelCouponDataDesignconfigCountdownTimeColorGetValue = 0;

        // Any bit inside 0xffff enters this block, so couponData is read and registered in slot 0
        // again even when only one inner LiveData changed.
        if ((dirtyFlags & 0xffffL) != 0) {

                if (viewModel != null) {
                    // read viewModel.couponData
                    viewModelCouponData = viewModel.getCouponData();
                }
                // Registering on every pass keeps slot 0 on the current model's couponData; with
                // no model, null is registered and the old model's LiveData is no longer watched.
                updateLiveDataRegistration(0, viewModelCouponData);


                // No model or an unset couponData leaves cell and config null, so every value
                // below keeps its default: null text, colour 0 and visibility 0, which is
                // View.VISIBLE.
                if (viewModelCouponData != null) {
                    // read viewModel.couponData.getValue()
                    cell = viewModelCouponData.getValue();
                }
                // config is fetched before the masked blocks because the 0xc001 block and the two
                // colour blocks, 0xd001 and 0xe001, all read from it.
                if (cell != null) {
                    // read viewModel.couponData.designConfig
                    config = cell.getDesignConfig();
                }

            // Mask 0xc001 means couponData, the model or a full rebind: the plain cell fields and
            // config colours are re-read only when the cell may have been replaced, not when one
            // of its LiveData changes.
            if ((dirtyFlags & 0xc001L) != 0) {

                    // With no cell yet every value stays null or 0.
                    if (cell != null) {
                        cellImageUrl = cell.getImageUrl();
                        // The visibility getters return ints that go to setVisibility below
                        // without conversion.
                        cellIsImageVisible = cell.isImageVisible();
                        cellPlaceholder = cell.getPlaceholder();
                        cellIsPlaceholderVisible = cell.isPlaceholderVisible();
                        cellTitle = cell.getTitle();
                        cellIsTitleVisible = cell.isTitleVisible();
                        cellIsFavoriteVisible = cell.isFavoriteVisible();
                        cellSubTitle = cell.getSubTitle();
                        cellExpiredVisibility = cell.getExpiredVisibility();
                        cellUsedVisibility = cell.getUsedVisibility();
                        cellCountdownTitle = cell.getCountdownTitle();
                        cellCountdownTitleVisibility = cell.getCountdownTitleVisibility();
                        cellRemainDetailVisibility = cell.getRemainDetailVisibility();
                        // Worked example: a null or empty couponCode makes the empty check true
                        // and gives GONE for both the code and copy containers; a code such as
                        // A1B2 gives VISIBLE for both.
                        cellCouponCode = cell.getCouponCode();
                        cellConfirmText = cell.getConfirmText();
                        cellConfirmCancelText = cell.getConfirmCancelText();
                        cellTermTitle = cell.getTermTitle();
                        cellTermSubTitle = cell.getTermSubTitle();
                        cellTermDetail = cell.getTermDetail();
                    }
                    // The config check is separate from the cell check, so a cell whose config is
                    // null still shows its text, with every config colour left at 0, which is
                    // fully transparent.
                    if (config != null) {
                        configTitleBgColor = config.getTitleBgColor();
                        configTitleTextColor = config.getTitleTextColor();
                        configTitleDateTextColor = config.getTitleDateTextColor();
                        configSubTitleColor = config.getSubTitleColor();
                        configUsedLabelColor = config.getUsedLabelColor();
                        configUsedLabelBackgroundColor = config.getUsedLabelBackgroundColor();
                        configUsedDateColor = config.getUsedDateColor();
                        configCountdownTitleColor = config.getCountdownTitleColor();
                        configUseButtonColor = config.getUseButtonColor();
                        configTintColor = config.getTintColor();
                        configTintTextColor = config.getTintTextColor();
                        configConfirmTitleColor = config.getConfirmTitleColor();
                        configTermColor = config.getTermColor();
                    }

                    // read viewModel.couponData.couponCode.empty
                    cellCouponCodeIsEmpty = cellCouponCode == null || cellCouponCode.isEmpty();
                    // read viewModel.couponData.couponCode.empty ? View.GONE : View.VISIBLE
                    cellCouponCodeVisibility = ((cellCouponCodeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Each remaining block follows one pattern: mask 0xc001 plus the slot's own bit, here
            // 0x2 for slot 1; it reads the LiveData from the cell, registers it in its slot again,
            // then takes its current value.
            if ((dirtyFlags & 0xc003L) != 0) {

                    if (cell != null) {
                        // read viewModel.couponData.expirationContainerVisibility
                        viewModelCouponDataExpirationContainerVisibility = cell.getExpirationContainerVisibility();
                    }
                    // With a null cell, null is registered here and the visibility stays 0.
                    updateLiveDataRegistration(1, viewModelCouponDataExpirationContainerVisibility);


                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a LiveData
                    // with no value yet shows the expiration container.
                    if (viewModelCouponDataExpirationContainerVisibility != null) {
                        // read viewModel.couponData.expirationContainerVisibility.getValue()
                        viewModelCouponDataExpirationContainerVisibilityGetValue = safeUnbox(viewModelCouponDataExpirationContainerVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc005L) != 0) {

                    if (cell != null) {
                        // read viewModel.couponData.expirationDate
                        viewModelCouponDataExpirationDate = cell.getExpirationDate();
                    }
                    updateLiveDataRegistration(2, viewModelCouponDataExpirationDate);


                    // Strings are taken as they are; a null value passes through to setText.
                    if (viewModelCouponDataExpirationDate != null) {
                        // read viewModel.couponData.expirationDate.getValue()
                        viewModelCouponDataExpirationDateGetValue = viewModelCouponDataExpirationDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc009L) != 0) {

                    if (cell != null) {
                        // read viewModel.couponData.usedDate
                        viewModelCouponDataUsedDate = cell.getUsedDate();
                    }
                    updateLiveDataRegistration(3, viewModelCouponDataUsedDate);


                    if (viewModelCouponDataUsedDate != null) {
                        // read viewModel.couponData.usedDate.getValue()
                        viewModelCouponDataUsedDateGetValue = viewModelCouponDataUsedDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc011L) != 0) {

                    if (cell != null) {
                        // read viewModel.couponData.usedLabelText
                        viewModelCouponDataUsedLabelText = cell.getUsedLabelText();
                    }
                    updateLiveDataRegistration(4, viewModelCouponDataUsedLabelText);


                    if (viewModelCouponDataUsedLabelText != null) {
                        // read viewModel.couponData.usedLabelText.getValue()
                        viewModelCouponDataUsedLabelTextGetValue = viewModelCouponDataUsedLabelText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc021L) != 0) {

                    if (cell != null) {
                        // read viewModel.couponData.useButtonVisibility
                        viewModelCouponDataUseButtonVisibility = cell.getUseButtonVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelCouponDataUseButtonVisibility);


                    if (viewModelCouponDataUseButtonVisibility != null) {
                        // read viewModel.couponData.useButtonVisibility.getValue()
                        viewModelCouponDataUseButtonVisibilityGetValue = safeUnbox(viewModelCouponDataUseButtonVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc041L) != 0) {

                    if (cell != null) {
                        // read viewModel.couponData.useButtonAlpha
                        viewModelCouponDataUseButtonAlpha = cell.getUseButtonAlpha();
                    }
                    updateLiveDataRegistration(6, viewModelCouponDataUseButtonAlpha);


                    // A null alpha unboxes to 0f, which makes the use container fully transparent
                    // until a value is posted.
                    if (viewModelCouponDataUseButtonAlpha != null) {
                        // read viewModel.couponData.useButtonAlpha.getValue()
                        viewModelCouponDataUseButtonAlphaGetValue = safeUnbox(viewModelCouponDataUseButtonAlpha.getValue());
                    }
            }
            if ((dirtyFlags & 0xc081L) != 0) {

                    if (cell != null) {
                        // read viewModel.couponData.useButtonElevation
                        viewModelCouponDataUseButtonElevation = cell.getUseButtonElevation();
                    }
                    updateLiveDataRegistration(7, viewModelCouponDataUseButtonElevation);


                    // A null elevation unboxes to 0f, so the card casts no shadow.
                    if (viewModelCouponDataUseButtonElevation != null) {
                        // read viewModel.couponData.useButtonElevation.getValue()
                        viewModelCouponDataUseButtonElevationGetValue = safeUnbox(viewModelCouponDataUseButtonElevation.getValue());
                    }
            }
            // Worked example: a new string posted to countdownRemain sets only 0x100; 0x100 &
            // 0xffff enters the outer block, 0x100 & 0xc101 runs this block, and 0x100 & 0xc001 is
            // 0, so the plain fields and all other views are left untouched.
            if ((dirtyFlags & 0xc101L) != 0) {

                    if (cell != null) {
                        // read viewModel.couponData.countdownRemain
                        viewModelCouponDataCountdownRemain = cell.getCountdownRemain();
                    }
                    updateLiveDataRegistration(8, viewModelCouponDataCountdownRemain);


                    if (viewModelCouponDataCountdownRemain != null) {
                        // read viewModel.couponData.countdownRemain.getValue()
                        viewModelCouponDataCountdownRemainGetValue = viewModelCouponDataCountdownRemain.getValue();
                    }
            }
            if ((dirtyFlags & 0xc201L) != 0) {

                    if (cell != null) {
                        // read viewModel.couponData.countdownVisibility
                        viewModelCouponDataCountdownVisibility = cell.getCountdownVisibility();
                    }
                    updateLiveDataRegistration(9, viewModelCouponDataCountdownVisibility);


                    if (viewModelCouponDataCountdownVisibility != null) {
                        // read viewModel.couponData.countdownVisibility.getValue()
                        viewModelCouponDataCountdownVisibilityGetValue = safeUnbox(viewModelCouponDataCountdownVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc401L) != 0) {

                    if (cell != null) {
                        // read viewModel.couponData.startDateWaitTextVisibility
                        viewModelCouponDataStartDateWaitTextVisibility = cell.getStartDateWaitTextVisibility();
                    }
                    // startDateWaitText is shown or hidden purely by slot 10.
                    updateLiveDataRegistration(10, viewModelCouponDataStartDateWaitTextVisibility);


                    if (viewModelCouponDataStartDateWaitTextVisibility != null) {
                        // read viewModel.couponData.startDateWaitTextVisibility.getValue()
                        viewModelCouponDataStartDateWaitTextVisibilityGetValue = safeUnbox(viewModelCouponDataStartDateWaitTextVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc801L) != 0) {

                    if (cell != null) {
                        // read viewModel.couponData.closeVisibility
                        viewModelCouponDataCloseVisibility = cell.getCloseVisibility();
                    }
                    updateLiveDataRegistration(11, viewModelCouponDataCloseVisibility);


                    if (viewModelCouponDataCloseVisibility != null) {
                        // read viewModel.couponData.closeVisibility.getValue()
                        viewModelCouponDataCloseVisibilityGetValue = safeUnbox(viewModelCouponDataCloseVisibility.getValue());
                    }
            }
            // These two LiveData come from config, not the cell; when config is null, null is
            // registered in slots 12 and 13 and both colours stay 0.
            if ((dirtyFlags & 0xd001L) != 0) {

                    if (config != null) {
                        // read viewModel.couponData.designConfig.expirationDateColor
                        viewModelCouponDataDesignconfigExpirationDateColor = config.getExpirationDateColor();
                    }
                    updateLiveDataRegistration(12, viewModelCouponDataDesignconfigExpirationDateColor);


                    if (viewModelCouponDataDesignconfigExpirationDateColor != null) {
                        // read viewModel.couponData.designConfig.expirationDateColor.getValue()
                        viewModelCouponDataDesignconfigExpirationDateColorGetValue = safeUnbox(viewModelCouponDataDesignconfigExpirationDateColor.getValue());
                    }
            }
            // Worked example: a colour posted to countdownTimeColor sets 0x2000, and 0x2000 &
            // 0xe001 is nonzero, so only restTime's colour is read and applied again.
            if ((dirtyFlags & 0xe001L) != 0) {

                    if (config != null) {
                        // read viewModel.couponData.designConfig.countdownTimeColor
                        viewModelCouponDataDesignconfigCountdownTimeColor = config.getCountdownTimeColor();
                    }
                    updateLiveDataRegistration(13, viewModelCouponDataDesignconfigCountdownTimeColor);


                    if (viewModelCouponDataDesignconfigCountdownTimeColor != null) {
                        // read viewModel.couponData.designConfig.countdownTimeColor.getValue()
                        viewModelCouponDataDesignconfigCountdownTimeColorGetValue = safeUnbox(viewModelCouponDataDesignconfigCountdownTimeColor.getValue());
                    }
            }
        }
        // Applies what the 0xc001 block read; expirationDate, expirationUsedDate and
        // expirationUsedLabel get part of their state here and their text or colour from the
        // LiveData blocks below, so each part updates on its own.
        if ((dirtyFlags & 0xc001L) != 0) {

            // loadImage and setImageResourceId from YLBindingAdapterKt receive the URL and
            // placeholder id exactly as read, including null and 0 when there is no cell.
            li.yapp.sdk.view.binding.YLBindingAdapterKt.loadImage(this.image, cellImageUrl);
            this.image.setVisibility(cellIsImageVisible);
            li.yapp.sdk.view.binding.YLBindingAdapterKt.setImageResourceId(this.imageTitleBackground, cellPlaceholder);
            this.imageTitleBackground.setVisibility(cellIsPlaceholderVisible);
            this.imageTitleBackground.setBackgroundColor(configTitleBgColor);
            TextViewBindingAdapter.setText(this.imageTitle, cellTitle);
            this.imageTitle.setVisibility(cellIsTitleVisible);
            this.imageTitle.setTextColor(configTitleDateTextColor);
            // The same title text fills both the image overlay and the plain title view.
            TextViewBindingAdapter.setText(this.title, cellTitle);
            this.title.setVisibility(cellIsPlaceholderVisible);
            this.title.setTextColor(configTitleTextColor);
            this.favoriteContainer.setVisibility(cellIsFavoriteVisible);
            TextViewBindingAdapter.setText(this.expirationDateLabel, cellSubTitle);
            this.expirationDateLabel.setVisibility(cellExpiredVisibility);
            this.expirationDateLabel.setTextColor(configSubTitleColor);
            this.expirationDate.setVisibility(cellExpiredVisibility);
            this.expirationUsedLabel.setVisibility(cellUsedVisibility);
            this.expirationUsedLabel.setTextColor(configUsedLabelColor);
            this.expirationUsedLabel.setBackgroundColor(configUsedLabelBackgroundColor);
            this.expirationUsedDate.setVisibility(cellUsedVisibility);
            this.expirationUsedDate.setTextColor(configUsedDateColor);
            TextViewBindingAdapter.setText(this.restLabel, cellCountdownTitle);
            this.restLabel.setVisibility(cellCountdownTitleVisibility);
            this.restLabel.setTextColor(configCountdownTitleColor);
            this.countdownContainer.setVisibility(cellRemainDetailVisibility);
            // The code and copy containers share one visibility, so the copy control appears only
            // when there is a code to show.
            this.codeContainer.setVisibility(cellCouponCodeVisibility);
            TextViewBindingAdapter.setText(this.couponCode, cellCouponCode);
            this.copyContainer.setVisibility(cellCouponCodeVisibility);
            this.useButton.setCardBackgroundColor(configUseButtonColor);
            // confirmText labels both the use button and the confirmation's use button, and
            // tintTextColor colours both.
            TextViewBindingAdapter.setText(this.useButtonText, cellConfirmText);
            this.useButtonText.setTextColor(configTintTextColor);
            TextViewBindingAdapter.setText(this.confirmationTitle, cellTermTitle);
            this.confirmationTitle.setTextColor(configConfirmTitleColor);
            TextViewBindingAdapter.setText(this.confirmationDescription, cellTermSubTitle);
            this.confirmationDescription.setTextColor(configTermColor);
            TextViewBindingAdapter.setText(this.confirmationNotice, cellTermDetail);
            this.confirmationNotice.setTextColor(configTermColor);
            this.confirmationUse.setCardBackgroundColor(configTintColor);
            TextViewBindingAdapter.setText(this.confirmationUseButtonText, cellConfirmText);
            this.confirmationUseButtonText.setTextColor(configTintTextColor);
            TextViewBindingAdapter.setText(this.confirmationNotUse, cellConfirmCancelText);
        }
        // Each block below writes one property with the same mask that computed its value, so a
        // view is touched only when that value was recomputed.
        if ((dirtyFlags & 0xc003L) != 0) {

            this.expirationContainer.setVisibility(viewModelCouponDataExpirationContainerVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc005L) != 0) {

            TextViewBindingAdapter.setText(this.expirationDate, viewModelCouponDataExpirationDateGetValue);
        }
        if ((dirtyFlags & 0xd001L) != 0) {

            // expirationDate gets its visibility from the 0xc001 block, its text from slot 2 and
            // its colour from slot 12.
            this.expirationDate.setTextColor(viewModelCouponDataDesignconfigExpirationDateColorGetValue);
        }
        if ((dirtyFlags & 0xc009L) != 0) {

            TextViewBindingAdapter.setText(this.expirationUsedDate, viewModelCouponDataUsedDateGetValue);
        }
        if ((dirtyFlags & 0xc011L) != 0) {

            // The used label's text comes from slot 4, while its colours come from config under
            // 0xc001.
            TextViewBindingAdapter.setText(this.expirationUsedLabel, viewModelCouponDataUsedLabelTextGetValue);
        }
        if ((dirtyFlags & 0xc021L) != 0) {

            // useContainer takes visibility, alpha and elevation from slots 5, 6 and 7 in turn.
            this.useContainer.setVisibility(viewModelCouponDataUseButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc041L) != 0) {

            this.useContainer.setAlpha(viewModelCouponDataUseButtonAlphaGetValue);
        }
        if ((dirtyFlags & 0xc081L) != 0) {

            this.useContainer.setCardElevation(viewModelCouponDataUseButtonElevationGetValue);
        }
        if ((dirtyFlags & 0xc101L) != 0) {

            // restTime takes its text from slot 8 and its colour from slot 13.
            TextViewBindingAdapter.setText(this.restTime, viewModelCouponDataCountdownRemainGetValue);
        }
        if ((dirtyFlags & 0xe001L) != 0) {

            this.restTime.setTextColor(viewModelCouponDataDesignconfigCountdownTimeColorGetValue);
        }
        if ((dirtyFlags & 0xc201L) != 0) {

            // restContainer follows slot 9, while countdownContainer follows the plain remain
            // detail visibility read under 0xc001.
            this.restContainer.setVisibility(viewModelCouponDataCountdownVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc401L) != 0) {

            this.startDateWaitText.setVisibility(viewModelCouponDataStartDateWaitTextVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc801L) != 0) {

            // close follows slot 11; its click listener is attached separately under 0x8000.
            this.close.setVisibility(viewModelCouponDataCloseVisibilityGetValue);
        }
        // Only bit 0x8000 attaches the listeners, so a new model alone does not reattach them; the
        // click handler reads mViewModel when the click happens, so it still reaches the latest
        // model.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.favoriteContainer.setOnClickListener(mCallback1);
            this.copyContainer.setOnClickListener(mCallback2);
            this.useButton.setOnClickListener(mCallback3);
            this.confirmationUse.setOnClickListener(mCallback4);
            this.confirmationNotUse.setOnClickListener(mCallback5);
            this.close.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click does nothing.
        if (!viewModelJavaLangObjectNull) {
            return;
        }
        // sourceId is the number each listener was built with: 1 favourite container, 2 copy
        // container, 3 use button, 4 confirmation use, 5 confirmation not use, 6 close; any other
        // number does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.onFavoriteClick();
                break;
            }
            case 2: {
                viewModel.onCopyClick();
                break;
            }
            case 3: {
                viewModel.onUseClick();
                break;
            }
            case 4: {
                // The confirmation's use button calls onUseClick, the same handler as the use
                // button in case 3.
                viewModel.onUseClick();
                break;
            }
            case 5: {
                viewModel.onNotUseClick();
                break;
            }
            case 6: {
                viewModel.onCloseClick();
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.couponData
        flag 1 (0x2L): viewModel.couponData.expirationContainerVisibility
        flag 2 (0x4L): viewModel.couponData.expirationDate
        flag 3 (0x8L): viewModel.couponData.usedDate
        flag 4 (0x10L): viewModel.couponData.usedLabelText
        flag 5 (0x20L): viewModel.couponData.useButtonVisibility
        flag 6 (0x40L): viewModel.couponData.useButtonAlpha
        flag 7 (0x80L): viewModel.couponData.useButtonElevation
        flag 8 (0x100L): viewModel.couponData.countdownRemain
        flag 9 (0x200L): viewModel.couponData.countdownVisibility
        flag 10 (0x400L): viewModel.couponData.startDateWaitTextVisibility
        flag 11 (0x800L): viewModel.couponData.closeVisibility
        flag 12 (0x1000L): viewModel.couponData.designConfig.expirationDateColor
        flag 13 (0x2000L): viewModel.couponData.designConfig.countdownTimeColor
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}

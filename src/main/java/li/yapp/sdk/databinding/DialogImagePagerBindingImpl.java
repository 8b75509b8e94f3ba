/*
 * Binds a photo-pager dialog view model to its views. Indicator text and container visibility come
 * from view-model LiveData, and icon tint, text color and indicator background come from the view
 * model's design config. Each LiveData source and the view model itself own one bit in
 * mDirtyFlags. Setters and change callbacks set bits and request a rebind; executeBindings later
 * takes the bits and updates only the views whose inputs changed, re-registering each LiveData it
 * reads.
 */
package li.yapp.sdk.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialogViewModel;
import li.yapp.sdk.view.custom.YLLockableViewPager;

public class DialogImagePagerBindingImpl extends DialogImagePagerBinding {

    /**
     * Views with no binding expression, paired with their slot in the bindings array: photo_pager
     * at 7 and close_container at 8, after the tagged views in slots 0 to 6.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Pending-update bits: 0x1 icon color, 0x2 indicator text, 0x4 indicator visibility, 0x8
     * indicator background color, 0x10 view model, 0x20 everything. All bits start set until the
     * constructor's invalidateAll narrows them to 0x20.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(li.yapp.sdk.R.id.photo_pager, 7);
        viewIdMap.put(li.yapp.sdk.R.id.close_container, 8);
    }

    public DialogImagePagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the nine views of the inflated layout into an array, tagged views by tag index
        // and the rest by viewIdMap, for the private constructor to pick out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private DialogImagePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots watched, matching local field ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (YLAnimationImageButton) bindings[6]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[2]
                , (CardView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (YLLockableViewPager) bindings[7]
                );
        this.close.setTag(null);
        this.indicator.setTag(null);
        this.indicatorContainer.setTag(null);
        this.indicatorLeft.setTag(null);
        this.indicatorRight.setTag(null);
        this.indicatorText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone triggers every branch in executeBindings, because each of its masks
                // (0x3f, 0x32, 0x39, 0x31, 0x38, 0x34) includes it.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel, telling the caller this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLPhotoPagerDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YLPhotoPagerDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes every view-model branch run on the next pass, re-reading all four
            // LiveData sources from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 icon color, 1 indicator
        // text, 2 indicator visibility, 3 indicator background color. A true return leads to a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDesignConfigIconColor((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIndicatorText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIndicatorVisibility((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeDesignConfigIndicatorBackGroundColor((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDesignConfigIconColor(MutableLiveData<Integer> DesignConfigIconColor, int fieldId) {
        // Only a whole-object change (BR._all), which a LiveData value update reports, sets the
        // bit; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndicatorText(MutableLiveData<String> ViewModelIndicatorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndicatorVisibility(MutableLiveData<Integer> ViewModelIndicatorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesignConfigIndicatorBackGroundColor(MutableLiveData<Integer> DesignConfigIndicatorBackGroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a change reported while views are
            // being updated sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int designConfigIndicatorBackGroundColorUnboxIndicatorBackGroundColor = 0;
        LiveData<java.lang.String> viewModelIndicatorText = null;
        int designConfigIconColorUnboxIconColor = 0;
        int viewModelIndicatorVisibilityUnboxIndicatorVisibility = 0;
        java.lang.String viewModelIndicatorTextGetValue = null;
        LiveData<java.lang.Integer> viewModelIndicatorVisibility = null;
        // Read once into a local; if it is null every LiveData stays null and each value falls
        // back to null or 0.
        li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialogViewModel viewModel = mViewModel;
        LiveData<java.lang.Integer> designConfigIndicatorBackGroundColor = null;
        LiveData<java.lang.Integer> designConfigIconColor = null;
        java.lang.Integer viewModelIndicatorVisibilityGetValue = null;
        li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialogViewModel.DesignConfig designConfig = null;
        java.lang.Integer designConfigIndicatorBackGroundColorGetInt0 = null;
        java.lang.Integer designConfigIconColorGetInt0 = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.indicatorText
                        viewModelIndicatorText = viewModel.getIndicatorText();
                    }
                    // Registering even a null LiveData drops any observer still attached to an
                    // earlier view model's source in slot 1.
                    updateLiveDataRegistration(1, viewModelIndicatorText);


                    if (viewModelIndicatorText != null) {
                        // read viewModel.indicatorText.getValue()
                        viewModelIndicatorTextGetValue = viewModelIndicatorText.getValue();
                    }
            }
            // 0x39 joins both design-config colors with the view model and full-refresh bits, so
            // the design config is fetched only when a color needs it.
            if ((dirtyFlags & 0x39L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.designConfig
                        designConfig = viewModel.getDesignConfig();
                    }


                if ((dirtyFlags & 0x31L) != 0) {

                        if (designConfig != null) {
                            // read viewModel.designConfig.iconColor
                            designConfigIconColor = designConfig.getIconColor();
                        }
                        updateLiveDataRegistration(0, designConfigIconColor);


                        // safeUnbox turns a missing value into 0, so without a design config the
                        // icons get tint 0, a fully transparent color.
                        if (designConfigIconColor != null) {
                            // read viewModel.designConfig.iconColor.getValue()
                            designConfigIconColorGetInt0 = designConfigIconColor.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.designConfig.iconColor.getValue())
                        designConfigIconColorUnboxIconColor = ViewDataBinding.safeUnbox(designConfigIconColorGetInt0);
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (designConfig != null) {
                            // read viewModel.designConfig.indicatorBackGroundColor
                            designConfigIndicatorBackGroundColor = designConfig.getIndicatorBackGroundColor();
                        }
                        updateLiveDataRegistration(3, designConfigIndicatorBackGroundColor);


                        if (designConfigIndicatorBackGroundColor != null) {
                            // read viewModel.designConfig.indicatorBackGroundColor.getValue()
                            designConfigIndicatorBackGroundColorGetInt0 = designConfigIndicatorBackGroundColor.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.designConfig.indicatorBackGroundColor.getValue())
                        designConfigIndicatorBackGroundColorUnboxIndicatorBackGroundColor = ViewDataBinding.safeUnbox(designConfigIndicatorBackGroundColorGetInt0);
                }
            }
            // Example: with no view model the visibility value is null, safeUnbox gives 0, and 0
            // is View.VISIBLE, so the indicator shows.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indicatorVisibility
                        viewModelIndicatorVisibility = viewModel.getIndicatorVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelIndicatorVisibility);


                    if (viewModelIndicatorVisibility != null) {
                        // read viewModel.indicatorVisibility.getValue()
                        viewModelIndicatorVisibilityGetValue = viewModelIndicatorVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.indicatorVisibility.getValue())
                    viewModelIndicatorVisibilityUnboxIndicatorVisibility = ViewDataBinding.safeUnbox(viewModelIndicatorVisibilityGetValue);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setImageTintList needs API 21; on older builds the three icons keep their layout
            // tint while the text color is still applied.
            if (getBuildSdkInt() >= 21) {
                this.close.setImageTintList(ColorStateList.valueOf(designConfigIconColorUnboxIconColor));
                this.indicatorLeft.setImageTintList(ColorStateList.valueOf(designConfigIconColorUnboxIconColor));
                this.indicatorRight.setImageTintList(ColorStateList.valueOf(designConfigIconColorUnboxIconColor));
            }
            li.yapp.sdk.view.binding.TextViewBindingAdapterKt.setTextColor(this.indicatorText, designConfigIconColorUnboxIconColor, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.indicator.setBackground(new android.graphics.drawable.ColorDrawable(designConfigIndicatorBackGroundColorUnboxIndicatorBackGroundColor));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The Integer from the view model goes straight to setVisibility, so it must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.indicatorContainer.setVisibility(viewModelIndicatorVisibilityUnboxIndicatorVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.indicatorText, viewModelIndicatorTextGetValue);
        }
    }
}

/*
 * Binds the photo-frame screen layout to a YLPhotoFrameViewModel. The constructor maps the
 * inflated view tree into an array by index, hands the typed views to the superclass and registers
 * two included layouts as child bindings. A new view model, or a change in any of its five
 * observed LiveData values, ORs a bit into mDirtyFlags. executeBindings then takes and clears
 * those bits under the lock, reads only the values whose bits are set, and applies them as
 * visibilities, a background colour, margins, an image URL and click handlers. Three click
 * listeners, ids 1 to 3, route through _internalCallbackOnClick to the view model, and
 * invalidation, pending checks and the lifecycle owner are forwarded to both children.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import li.yapp.sdk.BR;

public class FragmentPhotoFrameBindingImpl extends FragmentPhotoFrameBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Records which layouts are included and where: the root at index 0 includes
     * actionbar_photo_frame, whose binding goes into slot 10, and the view at index 8 includes
     * toolbar_photo_frame, bound into slot 11; the 15 matches the size of the bindings array built
     * by mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression get fixed slots 12 to 14, so the constructor
     * can hand them to the superclass even though nothing is bound to them here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_photo_frame"},
            new int[] {10},
            new int[] {li.yapp.sdk.R.layout.actionbar_photo_frame});
        sIncludes.setIncludes(8, 
            new String[] {"toolbar_photo_frame"},
            new int[] {11},
            new int[] {li.yapp.sdk.R.layout.toolbar_photo_frame});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.overlay_image, 12);
        sViewsWithIds.put(li.yapp.sdk.R.id.split_container, 13);
        sViewsWithIds.put(li.yapp.sdk.R.id.frame_list, 14);
    }
    // views
    @Nullable
    public final li.yapp.sdk.databinding.ToolbarPhotoFrameBinding mboundView11;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Click listeners built in the constructor, each with its own id (mCallback1 is 1, mCallback2
     * is 2, mCallback3 is 3); that id picks the view-model method in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array: tagged views by their layout
     * index, the two included bindings at 10 and 11, and the id-only views at 12 to 14.
     */
    public FragmentPhotoFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, matching ids 0 to 5 in onFieldChange; the
        // casts must follow the superclass parameter order, and slot 0, the root RelativeLayout,
        // only has its tag cleared and is not kept as a field.
        super(bindingComponent, root, 6
            , (li.yapp.sdk.features.photoframe.presentation.view.customview.AutoFitTextureView) bindings[1]
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (li.yapp.sdk.databinding.ActionbarPhotoFrameBinding) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[9]
            , (li.yapp.sdk.view.custom.YLTrimmingImageView) bindings[3]
            );
        // Clear the binding tags that mapBindings read to locate each view.
        this.cameraPreview.setTag(null);
        this.changeCameraButton.setTag(null);
        this.footerContainer.setTag(null);
        this.frameListContainer.setTag(null);
        this.framePreview.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The toolbar binding from slot 11 is held only here; both included bindings are
        // registered as contained children of this binding.
        this.mboundView11 = (li.yapp.sdk.databinding.ToolbarPhotoFrameBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.navigationBar);
        this.picturePreview.setTag(null);
        this.rotateButton.setTag(null);
        this.takePictureButton.setTag(null);
        this.trimmingPreview.setTag(null);
        // Marks the root so this binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
        // Each listener holds this binding and its id (2, 3 and 1 here), which
        // _internalCallbackOnClick switches on.
        mCallback3 = new li.yapp.sdk.generated.callback.OnClickListener(this, 3);
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, so the views get their
        // initial values and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough, because every mask tested in
                // executeBindings contains it, e.g. 0x80 & 0xc1 = 0x80, so one full pass re-reads
                // and re-applies everything.
                mDirtyFlags = 0x80L;
        }
        // The child bindings keep their own dirty state, so each must be invalidated separately
        // before the rebind is requested.
        navigationBar.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding has
     * pending work; the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves state unchanged, while
     * a value of the wrong type for viewModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every view-model mask (0xc1, 0xc2, 0xc4, 0xd0, 0xe0, 0xc0). A new view model,
     * or null, therefore causes all five LiveData to be re-fetched and re-registered, and passes
     * the view model to the included bindings. The listeners are not re-attached, since the click
     * callbacks read mViewModel at click time.
     */
    public void setViewModel(@Nullable li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot used in updateLiveDataRegistration (0, 1, 2, 4, 5), or 3 for the
     * actionbar binding; each handler turns its slot into one dirty bit, and unknown slots return
     * false so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCameraMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFrameVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelChangeCameraButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeActionbarBinding((li.yapp.sdk.databinding.ActionbarPhotoFrameBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedFrameUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPreviewIconLeftMargin((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all; only that id sets bit 0x1 and returns true, and any
     * other fieldId is ignored. The handlers below follow the same pattern, each with the bit
     * listed in the flag mapping.
     */
    private boolean onChangeViewModelIsCameraMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCameraMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviewIconLeftMargin(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelPreviewIconLeftMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFrameUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedFrameUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in none of the masks in executeBindings, so such a change on its own leads only
     * to the child passes at the end of that method.
     */
    private boolean onChangeActionbarBinding(li.yapp.sdk.databinding.ActionbarPhotoFrameBinding ActionbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeCameraButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelChangeCameraButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrameVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFrameVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it computes every value whose bits are set, then applies them to the
     * views under the same bits. Views whose bits are clear keep their last values.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel viewModel = mViewModel;
        // These defaults stand when the view model or a LiveData is null: visibility 0
        // (View.VISIBLE), camera mode false, margin 0 and a null URL.
        java.lang.String viewModelGetSelectedFrameUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelChangeCameraButtonVisibilityGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFrameVisibilityGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValue = false;
        int viewModelIsCameraModeViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsCameraModeViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsCameraModeViewGONEViewVISIBLE = 0;
        int viewModelIsCameraModeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelPreviewIconLeftMargin = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelPreviewIconLeftMarginGetValue = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCameraMode = null;
        int androidxDatabindingViewDataBindingSafeUnboxBoxedViewModelPreviewIconLeftMarginGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedFrameUrl = null;
        java.lang.Boolean viewModelIsCameraModeGetValue = null;
        java.lang.Float viewModelPreviewIconLeftMarginGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFrameVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelChangeCameraButtonVisibility = null;
        java.lang.Integer viewModelFrameVisibilityGetValue = null;
        int pictureColor = 0;
        java.lang.Integer viewModelChangeCameraButtonVisibilityGetValue = null;

        // 0xf7 is every low bit except 0x8, so a change only on the actionbar binding skips all
        // view-model reads.
        if ((dirtyFlags & 0xf7L) != 0) {


            // 0xc1 combines the isCameraMode LiveData (0x1), a new view model (0x40) and full
            // invalidation (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCameraMode
                        viewModelIsCameraMode = viewModel.isCameraMode();
                    }
                    // Runs even when the view model is null: the observer in slot 0 is moved to
                    // the current LiveData or dropped, so a LiveData from a replaced view model no
                    // longer marks this binding dirty.
                    updateLiveDataRegistration(0, viewModelIsCameraMode);


                    if (viewModelIsCameraMode != null) {
                        // read viewModel.isCameraMode.getValue()
                        viewModelIsCameraModeGetValue = viewModelIsCameraMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCameraMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCameraModeGetValue);
                // Example: camera mode true gives cameraPreview and takePictureButton VISIBLE,
                // trimmingPreview INVISIBLE, rotateButton GONE and the transparent picture
                // background. False gives cameraPreview INVISIBLE, takePictureButton GONE,
                // trimmingPreview and rotateButton VISIBLE and the opaque colour, and a null value
                // unboxes to false.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCameraMode.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelIsCameraModeViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCameraMode.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelIsCameraModeViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCameraMode.getValue()) ? @color/photo_frame_background_color_transparent : @color/photo_frame_background_color
                    pictureColor = getColorFromResource(picturePreview, ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValue) ? 
                    (li.yapp.sdk.R.color.photo_frame_background_color_transparent) : 
                    (li.yapp.sdk.R.color.photo_frame_background_color)));

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCameraMode.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsCameraModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCameraMode.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsCameraModeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // The unboxed integer goes straight to setVisibility on two views, so the LiveData
                // value is used as a View visibility constant; a null value unboxes to 0, which is
                // View.VISIBLE.
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.frameVisibility
                            viewModelFrameVisibility = viewModel.getFrameVisibility();
                        }
                        updateLiveDataRegistration(1, viewModelFrameVisibility);


                        if (viewModelFrameVisibility != null) {
                            // read viewModel.frameVisibility.getValue()
                            viewModelFrameVisibilityGetValue = viewModelFrameVisibility.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.frameVisibility.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelFrameVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFrameVisibilityGetValue);
                }
                // Same pattern for the change-camera button, observed in slot 2 under mask 0xc4.
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.changeCameraButtonVisibility
                            viewModelChangeCameraButtonVisibility = viewModel.getChangeCameraButtonVisibility();
                        }
                        updateLiveDataRegistration(2, viewModelChangeCameraButtonVisibility);


                        if (viewModelChangeCameraButtonVisibility != null) {
                            // read viewModel.changeCameraButtonVisibility.getValue()
                            viewModelChangeCameraButtonVisibilityGetValue = viewModelChangeCameraButtonVisibility.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.changeCameraButtonVisibility.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelChangeCameraButtonVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChangeCameraButtonVisibilityGetValue);
                }
                // No unboxing here: a null LiveData or value reaches urlFitXY as a null URL.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedFrameUrl
                            viewModelSelectedFrameUrl = viewModel.getSelectedFrameUrl();
                        }
                        updateLiveDataRegistration(4, viewModelSelectedFrameUrl);


                        if (viewModelSelectedFrameUrl != null) {
                            // read viewModel.selectedFrameUrl.getValue()
                            viewModelGetSelectedFrameUrl = viewModelSelectedFrameUrl.getValue();
                        }
                }
                // The float margin is narrowed by an int cast that truncates toward zero, e.g.
                // 12.7f becomes 12 and -3.9f becomes -3; a null value gives 0.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.previewIconLeftMargin
                            viewModelPreviewIconLeftMargin = viewModel.getPreviewIconLeftMargin();
                        }
                        updateLiveDataRegistration(5, viewModelPreviewIconLeftMargin);


                        if (viewModelPreviewIconLeftMargin != null) {
                            // read viewModel.previewIconLeftMargin.getValue()
                            viewModelPreviewIconLeftMarginGetValue = viewModelPreviewIconLeftMargin.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.previewIconLeftMargin.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPreviewIconLeftMarginGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPreviewIconLeftMarginGetValue);


                        // read (int) androidx.databinding.ViewDataBinding.safeUnbox(viewModel.previewIconLeftMargin.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxBoxedViewModelPreviewIconLeftMarginGetValue = (int) androidxDatabindingViewDataBindingSafeUnboxViewModelPreviewIconLeftMarginGetValue;
                }
        }
        // A new ColorDrawable is created on every camera-mode pass rather than recolouring the
        // previous one.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.cameraPreview.setVisibility(viewModelIsCameraModeViewVISIBLEViewINVISIBLE);
            this.picturePreview.setBackground(new android.graphics.drawable.ColorDrawable(pictureColor));
            this.rotateButton.setVisibility(viewModelIsCameraModeViewGONEViewVISIBLE);
            this.takePictureButton.setVisibility(viewModelIsCameraModeViewVISIBLEViewGONE);
            this.trimmingPreview.setVisibility(viewModelIsCameraModeViewINVISIBLEViewVISIBLE);
        }
        // Listeners are attached only on full invalidation, as from the constructor; a new view
        // model needs no re-attach because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            li.yapp.sdk.view.binding.YLBindingAdapterKt.setOnAnimationClick(this.changeCameraButton, mCallback1);
            li.yapp.sdk.view.binding.YLBindingAdapterKt.setOnAnimationClick(this.rotateButton, mCallback2);
            li.yapp.sdk.view.binding.YLBindingAdapterKt.setOnAnimationClick(this.takePictureButton, mCallback3);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.changeCameraButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelChangeCameraButtonVisibilityGetValue);
        }
        // The same truncated margin goes in as the first margin argument for both buttons, with
        // the other three left null.
        if ((dirtyFlags & 0xe0L) != 0) {

            li.yapp.sdk.view.binding.YLBindingAdapterKt.setMargin(this.changeCameraButton, androidxDatabindingViewDataBindingSafeUnboxBoxedViewModelPreviewIconLeftMarginGetValue, null, null, null);
            li.yapp.sdk.view.binding.YLBindingAdapterKt.setMargin(this.rotateButton, androidxDatabindingViewDataBindingSafeUnboxBoxedViewModelPreviewIconLeftMarginGetValue, null, null, null);
        }
        // One value drives both the frame list container and the frame preview, so they are shown
        // or hidden together.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.frameListContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFrameVisibilityGetValue);
            this.framePreview.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFrameVisibilityGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            li.yapp.sdk.view.binding.YLBindingAdapterKt.urlFitXY(this.framePreview, viewModelGetSelectedFrameUrl);
        }
        // 0xc0 means a new view model or full invalidation; both included bindings get the same
        // instance, including null.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.mboundView11.setViewModel(viewModel);
                this.navigationBar.setViewModel(viewModel);
        }
        // Runs the children's pending bindings now, after their view model has been set above, so
        // parent and children update in the same pass.
        executeBindingsOn(navigationBar);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    private  void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Works on a local copy of mViewModel; a click while no view model is set is ignored,
        // otherwise onChangeCameraButton runs.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onChangeCameraButton();
        }
    }
    private  void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Rotate-button click, likewise ignored while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickRotateButton();
        }
    }
    private  void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Shutter click from takePictureButton, routed to onClickShutterButton.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickShutterButton();
        }
    }
    /**
     * Entry point for all three listeners: the id given at construction picks the handler, and any
     * other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
        }
    }

    /**
     * The lifecycle owner lets LiveData observers follow the owner's lifecycle; it is passed to
     * both included bindings so their own LiveData are observed too.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navigationBar.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCameraMode
        flag 1 (0x2L): viewModel.frameVisibility
        flag 2 (0x4L): viewModel.changeCameraButtonVisibility
        flag 3 (0x8L): navigationBar
        flag 4 (0x10L): viewModel.selectedFrameUrl
        flag 5 (0x20L): viewModel.previewIconLeftMargin
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flags 8-17 (0x100L-0x20000L): false/true branches of viewModel.isCameraMode
    flag mapping end*/
}

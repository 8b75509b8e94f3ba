/*
 * Turns the two variables and the view model's two LiveData values into updates of the book reader
 * views. Setters and LiveData callbacks only record which inputs changed, as bits in mDirtyFlags,
 * and then ask for a rebind. executeBindings later takes and clears those bits under the lock,
 * recomputes only the values whose inputs are flagged, and writes the title, page label,
 * recommendation image and text, and the visibility of the layout shown while loading. Setting a
 * new view model re-registers observers on its page label and state, so later emissions reach
 * onFieldChange and set their own bits.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel;

public class ActivityBookReaderBindingImpl extends ActivityBookReaderBinding  {

    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 5 (the root, recommendImage,
     * recommendTitle and the three mboundView fields) are found through their layout tags, which
     * the constructor clears afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.recommend_frame, 7);
        sViewsWithIds.put(R.id.recommend_background, 8);
        sViewsWithIds.put(R.id.recommend_handle, 9);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.close_button, 11);
        sViewsWithIds.put(R.id.footer, 12);
        sViewsWithIds.put(R.id.seek_bar, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;

    public ActivityBookReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each indexed view from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityBookReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: slot 0 is the page label LiveData and slot 1 is the state LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (eightbitlab.com.blurview.BlurView) bindings[8]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.SeekBar) bindings[13]
            , (com.jfeinstein.jazzyviewpager.JazzyViewPager) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The tags served only to locate the views, so each one is reset to null once the view is
        // stored.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recommendImage.setTag(null);
        this.recommendTitle.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Forces a first pass that writes every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 stands for no specific input. Every mask in executeBindings (0x14, 0x19,
                // 0x1a, 0x1b) contains it, so this single bit makes every branch run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some input changed since the last executeBindings and its views
            // are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was not taken.
        if (BR.loadedData == variableId) {
            setLoadedData((li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel.State.Loaded) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadedData(@Nullable YLBookReaderViewModel.State.Loaded LoadedData) {
        this.mLoadedData = LoadedData;
        synchronized(this) {
            // Bit 0x4 falls only inside mask 0x14, so a new loadedData rereads just the title and
            // recommendation.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadedData);
        super.requestRebind();
    }
    public void setViewModel(@Nullable YLBookReaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x19 and 0x1a, so a new view model rereads and re-registers
            // both LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class that the change matters and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPageLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPageLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentPageLabel, int fieldId) {
        // A LiveData emission arrives with BR._all. Setting bit 0x1 reruns only the page label
        // branch (mask 0x19).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel.State> ViewModelState, int fieldId) {
        // Bit 0x2 reruns only the state branch (mask 0x1a), which recomputes the visibility of
        // mboundView5.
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
            // Bits are copied and cleared in one locked step. A change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one snapshot even
        // if a setter runs meanwhile.
        li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel.State.Loaded loadedData = mLoadedData;
        li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel viewModel = mViewModel;
        java.lang.String totalPageLabel = null;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel.State> viewModelState = null;
        java.lang.String recommendTitleString = null;
        java.lang.String recommendImageUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStateGetValue = 0;
        java.lang.String bookTitle = null;
        li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel.State viewModelStateValue = null;
        li.yapp.sdk.features.ebook.domain.entity.YLBookPagesData.RecommendBook recommendBook = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentPageLabel = null;

        // 0x14 means loadedData changed (0x4) or a full invalidate (0x10). A null loadedData or a
        // null recommendBook leaves the strings null, which clears the text views and passes null
        // to loadImage.
        if ((dirtyFlags & 0x14L) != 0) {



                if (loadedData != null) {
                    // read loadedData.recommendBook
                    recommendBook = loadedData.getRecommendBook();
                    // read loadedData.title
                    bookTitle = loadedData.getTitle();
                }


                if (recommendBook != null) {
                    // read loadedData.recommendBook.imageUrl
                    recommendImageUrl = recommendBook.getImageUrl();
                    // read loadedData.recommendBook.title
                    recommendTitleString = recommendBook.getTitle();
                }
        }
        // 0x1b covers both LiveData bits, the view model bit and the invalidate bit. The inner
        // masks split them, so a page label emission alone (0x1) never touches the state
        // registration.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPageLabel
                        viewModelCurrentPageLabel = viewModel.getCurrentPageLabel();
                    }
                    // Registering under slot 0 replaces any observer on a previous view model's
                    // label. With a null LiveData, only the old observer is dropped.
                    updateLiveDataRegistration(0, viewModelCurrentPageLabel);


                    // getValue is null before the LiveData has emitted, which blanks mboundView4.
                    if (viewModelCurrentPageLabel != null) {
                        // read viewModel.pagePositionLabel.getValue()
                        totalPageLabel = viewModelCurrentPageLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                // instanceof is false for null, so a null view model or unset state hides the
                // view. For example, a Loading state gives VISIBLE, and any other state gives
                // INVISIBLE, which still keeps the view's layout space.
                boolean viewModelStateIsLoading = viewModelStateValue instanceof li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel.State.Loading;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelStateIsLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read (viewModel.state.getValue()) instanceof YLBookReaderViewModel.State.Loading ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStateGetValue = (viewModelStateIsLoading) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        // Each write uses the same mask that guarded the computation of its value, so a view is
        // touched only when its inputs changed.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, totalPageLabel);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bookTitle);
            // loadImage is the app's binding adapter for the image view. It receives null when
            // there is no recommendation.
            li.yapp.sdk.view.binding.YLBindingAdapterKt.loadImage(this.recommendImage, recommendImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendTitle, recommendTitleString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelStateGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pagePositionLabel
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): loadedData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.state.getValue() instanceof YLBookReaderViewModel.State.Loading ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.state.getValue() instanceof YLBookReaderViewModel.State.Loading ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}

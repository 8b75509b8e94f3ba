/*
 * Locates the carousel layout's four views and keeps a bit mask of pending changes. When a rebind
 * runs, it copies the cell's background image, paging flag, scroll listener and scroll position
 * into the views. setCell and invalidateAll only set bits in mDirtyFlags and call requestRebind.
 * executeBindings later takes and clears the mask under the same lock, and applies every value
 * when bit 0x1 (cell) or 0x2 (full refresh) is set.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.view.binding.YLBindingAdapterKt;

public class CellBioCarouselBindingImpl extends CellBioCarouselBinding {

    /**
     * Maps invisible_carousel's id to slot 3, so mapBindings finds that view by id. Slots 0
     * (root), 1 (repeat image) and 2 (carousel) are found by tag, which gives an array of 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invisible_carousel, 3);
    }

    public CellBioCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CellBioCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (li.yapp.sdk.core.presentation.view.customview.YLRepeatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the tags mapBindings used to find these views; invisibleCarousel was found by id
        // and keeps its tag.
        this.backgroundImageRepeat.setTag(null);
        this.carousel.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2, so the first pass binds the views even
        // before any cell is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.freelayout.data.YLBioCarouselCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable li.yapp.sdk.features.freelayout.data.YLBioCarouselCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and resetting it in one locked step means a setCell that arrives during
        // this pass sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellBackgroundImageUrl = null;
        int cellScrollPosition = 0;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener cellScrollListener = null;
        boolean cellIsBackgroundImageRepeat = false;
        int cellScrollOffset = 0;
        boolean cellIsPaging = false;
        li.yapp.sdk.features.freelayout.data.YLBioCarouselCell cell = mCell;

        // 0x3 covers both a new cell and a full refresh. After construction the mask is 0x2, and
        // 0x2 & 0x3 is nonzero, so a null cell binds a null URL, false flags, a null listener and
        // position 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cell != null) {
                    // read cell.backgroundImageUrl
                    cellBackgroundImageUrl = cell.getBackgroundImageUrl();
                    // read cell.scrollPosition
                    cellScrollPosition = cell.getScrollPosition();
                    // read cell.scrollListener
                    cellScrollListener = cell.getScrollListener();
                    // read cell.backgroundImageRepeat
                    cellIsBackgroundImageRepeat = cell.isBackgroundImageRepeat();
                    // read cell.scrollOffset
                    cellScrollOffset = cell.getScrollOffset();
                    // read cell.paging
                    cellIsPaging = cell.isPaging();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            YLBindingAdapterKt.loadImage(this.backgroundImageRepeat, cellBackgroundImageUrl, cellIsBackgroundImageRepeat);
            YLBindingAdapterKt.setCarouselPaging(this.carousel, cellIsPaging);
            YLBindingAdapterKt.setScrollListener(this.carousel, cellScrollListener);
            YLBindingAdapterKt.setScrollPosition(this.carousel, cellScrollPosition, cellScrollOffset);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
}

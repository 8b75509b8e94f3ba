/*
 * Binds a YLBioPrDividedCell to a bordered cell that is split into an image column and a text
 * column with a title, a publish line, a body and an accessory. setCell and invalidateAll only
 * record a dirty bit and request a rebind. executeBindings later copies and clears the flags under
 * the lock, reads every cell value with defaults for null parts, and pushes them all to the views
 * in one pass. Clicks on the border come back through the generated listener to cell.onClick, and
 * a nested view stub binding is flushed at the end of each pass.
 */
package li.yapp.sdk.databinding;

import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.freelayout.data.Accessory;
import li.yapp.sdk.features.freelayout.data.Border;
import li.yapp.sdk.features.freelayout.data.CellAppearance;
import li.yapp.sdk.features.freelayout.data.Text;
import li.yapp.sdk.features.freelayout.data.YLBioPrDividedCell;
import li.yapp.sdk.view.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.view.binding.YLBindingAdapterKt;
import li.yapp.sdk.view.binding.YLConstraintLayoutBindingAdapterKt;

/**
 * Acts as its own click listener target, so the single click callback created in the constructor
 * reaches whatever cell is current at click time.
 */
public class CellBioPrDividedBindingImpl extends CellBioPrDividedBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The video stub is the only view found by id rather than by layout tag. It goes into slot
        // 11 of the array that mapBindings fills, and slots 0 to 10 come from binding tags in the
        // layout.
        sViewsWithIds.put(R.id.video, 11);
    }
    // listeners
    public final View.OnClickListener mCallback1;

    public CellBioPrDividedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve is the number of bound views, slots 0 to 11, which matches the highest index cast
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private CellBioPrDividedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are tracked. The casts follow the
        // superclass constructor's parameter order, so the slot numbers are not in sequence.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.joooonho.SelectableRoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            );
        // Clearing the tags removes the binding markers that mapBindings used to find each view.
        this.accessoryContainer.setTag(null);
        this.accessoryImage.setTag(null);
        this.accessoryText.setTag(null);
        this.backgroundImageOnce.setTag(null);
        this.body.setTag(null);
        this.border.setTag(null);
        this.dividedContainer.setTag(null);
        this.imageContainer.setTag(null);
        this.publish.setTag(null);
        this.textContainer.setTag(null);
        this.title.setTag(null);
        // the video stub's binding belongs to this binding
        this.video.e = this;
        // Records this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Java runs the mDirtyFlags field initializer after the superclass constructor but before
        // this body. This call therefore replaces the all-ones start value with only the full
        // rebind bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // executeBindings tests both bits together with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setCell or invalidateAll and the next executeBindings, which zeroes
            // the flags. The video stub's own binding is not consulted here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so callers can tell the layout has no such
        // variable. A value of the wrong type fails the cast with ClassCastException.
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.freelayout.data.YLBioPrDividedCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(li.yapp.sdk.features.freelayout.data.YLBioPrDividedCell Cell) {
        // The views change only later, when executeBindings runs. Several calls before that pass
        // therefore collapse into one rebind that uses the last cell.
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so only setCell and invalidateAll trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a setCell arriving during the pass sets a
        // fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mCell once keeps the whole pass consistent even if setCell runs meanwhile. The
        // defaults below are what the views get when the cell or any nested part is null: null
        // text, zero sizes and colours, and visibility 0, which is View.VISIBLE.
        YLBioPrDividedCell cell = mCell;
        String cellPublishString = null;
        int cellPublishGravity = 0;
        Text cellTitle = null;
        CellAppearance cellCellAppearance = null;
        int cellPublishVisibility = 0;
        Border cellBorder = null;
        Accessory cellAccessory = null;
        Text cellBody = null;
        float cellImageCornerRadius = 0.0f;
        float cellPrimaryColumnWidthFraction = 0.0f;
        boolean cellPublishStringIsEmpty = false;
        String cellTitleString = null;
        float cellTitleSize = 0.0f;
        int cellTitleColor = 0;
        int cellTitleVisibility = 0;
        int cellTitleGravity = 0;
        float cellCellAppearanceCornerRadius = 0.0f;
        Rect cellCellAppearancePadding = null;
        int cellBorderColor = 0;
        Rect cellBorderWidth = null;
        int cellAccessoryVisibility = 0;
        Text cellAccessoryText = null;
        boolean cellAccessoryHasBackground = false;
        int cellBodyGravity = 0;
        String cellBodyString = null;
        float cellBodySize = 0.0f;
        int cellBodyVisibility = 0;
        int cellBodyColor = 0;
        float imageContainerWidthPercent = 0.0f;
        int cellCellAppearancePaddingLeft = 0;
        int cellCellAppearancePaddingTop = 0;
        int cellCellAppearancePaddingRight = 0;
        int cellCellAppearancePaddingBottom = 0;
        int cellBorderWidthLeft = 0;
        int cellBorderWidthTop = 0;
        int cellBorderWidthRight = 0;
        int cellBorderWidthBottom = 0;
        String cellAccessoryTextString = null;
        int cellAccessoryTextVisibility = 0;
        int cellAccessoryTextColor = 0;
        int cellAccessoryTextGravity = 0;
        float cellAccessoryTextSize = 0.0f;
        boolean cellBodyStringIsEmpty = false;
        float textContainerVerticalBias = 0.0f;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null cell every getter is skipped and each nested null check falls
                // through. The views are then reset to the defaults rather than left showing the
                // previous cell.
                if (cell != null) {
                    cellPublishString = cell.getPublish();
                    cellPublishGravity = cell.getPublishGravity();
                    cellTitle = cell.getTitle();
                    cellCellAppearance = cell.getCellAppearance();
                    cellPublishVisibility = cell.getPublishVisibility();
                    cellBorder = cell.getBorder();
                    cellAccessory = cell.getAccessory();
                    cellBody = cell.getBody();
                    cellImageCornerRadius = cell.getImageCornerRadius();
                    cellPrimaryColumnWidthFraction = cell.getPrimaryColumnWidthFraction();
                }

                if (cellPublishString != null) {
                    // read cellPublishString.isEmpty()
                    cellPublishStringIsEmpty = cellPublishString.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // 0x8 and 0x4 are set only on this pass's local copy of the flags. 0x8 marks
                    // an empty publish string, which enables the body check below; a null publish
                    // string counts as non-empty and takes 0x4.
                    if(cellPublishStringIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                if (cellTitle != null) {
                    cellTitleString = cellTitle.getString();
                    cellTitleSize = cellTitle.getSize();
                    cellTitleColor = cellTitle.getColor();
                    cellTitleVisibility = cellTitle.getVisibility();
                    cellTitleGravity = cellTitle.getGravity();
                }
                if (cellCellAppearance != null) {
                    cellCellAppearanceCornerRadius = cellCellAppearance.getCornerRadius();
                    cellCellAppearancePadding = cellCellAppearance.getPadding();
                }
                if (cellBorder != null) {
                    // read cellBorder.color / cellBorder.width
                    cellBorderColor = cellBorder.getColor();
                    cellBorderWidth = cellBorder.getWidth();
                }
                if (cellAccessory != null) {
                    cellAccessoryVisibility = cellAccessory.getVisibility();
                    cellAccessoryText = cellAccessory.getText();
                    cellAccessoryHasBackground = cellAccessory.getHasBackground();
                }
                if (cellBody != null) {
                    // read cellBody.gravity / cellBody.string / cellBody.size / cellBody.visibility / cellBody.color
                    cellBodyGravity = cellBody.getGravity();
                    cellBodyString = cellBody.getString();
                    cellBodySize = cellBody.getSize();
                    cellBodyVisibility = cellBody.getVisibility();
                    cellBodyColor = cellBody.getColor();
                }

                // read 1.0f - cell.primaryColumnWidthFraction
                imageContainerWidthPercent = 1.0f - cellPrimaryColumnWidthFraction;
                if (cellCellAppearancePadding != null) {
                    cellCellAppearancePaddingRight = cellCellAppearancePadding.right;
                    cellCellAppearancePaddingBottom = cellCellAppearancePadding.bottom;
                    cellCellAppearancePaddingLeft = cellCellAppearancePadding.left;
                    cellCellAppearancePaddingTop = cellCellAppearancePadding.top;
                }
                if (cellBorderWidth != null) {
                    cellBorderWidthRight = cellBorderWidth.right;
                    cellBorderWidthBottom = cellBorderWidth.bottom;
                    cellBorderWidthLeft = cellBorderWidth.left;
                    cellBorderWidthTop = cellBorderWidth.top;
                }
                if (cellAccessoryText != null) {
                    // read cellAccessoryText.string / cellAccessoryText.visibility / cellAccessoryText.color / cellAccessoryText.gravity / cellAccessoryText.size
                    cellAccessoryTextString = cellAccessoryText.getString();
                    cellAccessoryTextVisibility = cellAccessoryText.getVisibility();
                    cellAccessoryTextColor = cellAccessoryText.getColor();
                    cellAccessoryTextGravity = cellAccessoryText.getGravity();
                    cellAccessoryTextSize = cellAccessoryText.getSize();
                }
        }
        // the body is only checked when the publish text is empty
        if ((dirtyFlags & 0x8L) != 0 && cellBodyString != null) {
                // A null body string leaves the result false, so a null body counts as non-empty.
                cellBodyStringIsEmpty = cellBodyString.isEmpty();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the text is centered vertically only when both publish and body are empty
                boolean publishAndBodyEmpty = cellPublishStringIsEmpty && cellBodyStringIsEmpty;
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= publishAndBodyEmpty ? 0x20L : 0x10L;
                }
                // Publish "" with body "" gives 0.5, centring the text block vertically. Publish
                // "" with body "Hi", or any non-empty or null publish, gives 0.0, which pins the
                // text block to the top.
                textContainerVerticalBias = publishAndBodyEmpty ? 0.5f : 0.0f;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This block runs when either 0x1 or 0x2 is set, so a new cell or a full invalidation
            // rewrites every cell-derived view property.
            this.accessoryContainer.setVisibility(cellAccessoryVisibility);
            // The accessory container background gets the hasBackground flag together with the
            // accessory text colour.
            YLBindingAdapterKt.setAccessoryBackground(this.accessoryContainer, cellAccessoryHasBackground, cellAccessoryTextColor);
            // The image loader receives the whole Accessory object, which may be null, rather than
            // a value read from it.
            YLBindingAdapterKt.loadAccessoryImage(this.accessoryImage, cellAccessory);
            TextViewBindingAdapter.b(this.accessoryText, cellAccessoryTextString);
            // Sizes are applied in raw pixels, so the Text sizes carried by the cell must already
            // be pixel values.
            this.accessoryText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, cellAccessoryTextSize);
            this.accessoryText.setVisibility(cellAccessoryTextVisibility);
            YLBindingAdapterKt.setLayoutGravity(this.accessoryText, cellAccessoryTextGravity);
            TextViewBindingAdapterKt.setTextColor(this.accessoryText, cellAccessoryTextColor, null, null);
            YLBindingAdapterKt.setCornerRadiusPercent(this.backgroundImageOnce, cellImageCornerRadius);
            this.body.setGravity(cellBodyGravity);
            TextViewBindingAdapter.b(this.body, cellBodyString);
            this.body.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, cellBodySize);
            this.body.setVisibility(cellBodyVisibility);
            TextViewBindingAdapterKt.setTextColor(this.body, cellBodyColor, null, null);
            this.border.setBorderCornerRadiusPercent(cellCellAppearanceCornerRadius);
            // Border widths are passed per side. A missing border or width rectangle gives 0 on
            // every side and colour 0.
            YLBindingAdapterKt.setBorderAndColor(this.border, cellBorderWidthLeft, cellBorderWidthTop, cellBorderWidthRight, cellBorderWidthBottom, cellBorderColor);
            // The cell appearance padding is applied as relative margins on the divided container,
            // one value per side.
            YLBindingAdapterKt.setMarginsRelative2(this.dividedContainer, cellCellAppearancePaddingLeft, cellCellAppearancePaddingTop, cellCellAppearancePaddingRight, cellCellAppearancePaddingBottom);
            // The image column gets the complement of the primary column fraction. A fraction of
            // 0.6 gives the image container 0.4 of the width, and a null cell gives 1.0.
            YLConstraintLayoutBindingAdapterKt.setLayoutConstraintWidthPercent(this.imageContainer, imageContainerWidthPercent);
            this.publish.setGravity(cellPublishGravity);
            TextViewBindingAdapter.b(this.publish, cellPublishString);
            this.publish.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, cellAccessoryTextSize);
            this.publish.setVisibility(cellPublishVisibility);
            TextViewBindingAdapterKt.setTextColor(this.publish, cellAccessoryTextColor, null, null);
            YLConstraintLayoutBindingAdapterKt.setLayoutConstraintVerticalBias(this.textContainer, textContainerVerticalBias);
            this.title.setGravity(cellTitleGravity);
            TextViewBindingAdapter.b(this.title, cellTitleString);
            this.title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, cellTitleSize);
            this.title.setVisibility(cellTitleVisibility);
            TextViewBindingAdapterKt.setTextColor(this.title, cellTitleColor, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full rebind. A cell change needs no new listener because the
            // callback reads mCell at click time.
            this.border.setOnClickListener(mCallback1);
        }
        // When the stub proxy holds a binding, that binding is executed in the same pass, so the
        // video content refreshes together with this cell.
        ViewDataBinding videoBinding = this.video.b;
        if (videoBinding != null) {
            executeBindingsOn(videoBinding);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean cellJavaLangObjectNull = false;
        // mCell is read once into a local, so a concurrent setCell to null cannot slip between the
        // null check and onClick. A click with no cell does nothing, and sourceId is not checked
        // because only callback 1 exists.
        li.yapp.sdk.features.freelayout.data.YLBioPrDividedCell cell = mCell;

        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {
            cell.onClick();
        }
    }
    // dirty flag: 0x1L cell changed, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

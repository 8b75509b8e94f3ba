/*
 * Locates the eleven views of the divided cell, wires a click callback on the border, and turns a
 * YLBioDividedCell into text, colours, sizes, visibility, border widths, margins and column
 * widths. setCell and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the mask under lock, walks the cell's nested objects with
 * a null check at each level, and applies every value when bit 0x1 or 0x2 is set. The click
 * listener is attached only on a full refresh (0x2). The video stub's own binding, when present,
 * is run at the end of each pass.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * Implementing the callback Listener lets clicks routed through mCallback7 arrive at
 * _internalCallbackOnClick.
 */
public class CellBioDividedBindingImpl extends CellBioDividedBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Maps the video stub's id to slot 10, which gives an 11-slot bindings array. Slot 0 is the
     * root border, and the other views are found by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video, 10);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback7;

    public CellBioDividedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CellBioDividedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor declares its views, not in slot
        // order: slot 7 becomes accessoryContainer, slot 3 backgroundImageOnce and slot 0 the
        // border.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.joooonho.SelectableRoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            );
        this.accessoryContainer.setTag(null);
        this.accessoryImage.setTag(null);
        this.accessoryText.setTag(null);
        this.backgroundImageOnce.setTag(null);
        this.body.setTag(null);
        this.border.setTag(null);
        this.dividedContainer.setTag(null);
        this.imageContainer.setTag(null);
        this.textContainer.setTag(null);
        this.title.setTag(null);
        // Registers this binding as the parent of whatever the stub inflates later.
        this.video.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback7 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. It is the bit that reattaches the click listener,
                // beyond rebinding all cell values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from a setCell or invalidateAll until the next executeBindings clears the
        // mask.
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
        // Only BR.cell is accepted. Other ids return false without side effects, and a value of
        // another type fails the cast.
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.freelayout.data.YLBioDividedCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable li.yapp.sdk.features.freelayout.data.YLBioDividedCell Cell) {
        // The cell is stored before bit 0x1 is set, so the pass that requestRebind schedules reads
        // the new value.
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
        // Snapshot and reset in one locked step, so a setCell during this pass leaves its bit set
        // and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Rect cellCellAppearanceGetPadding = null;
        android.graphics.Rect cellBorderWidth = null;
        float cellCellAppearanceCornerRadius = 0;
        li.yapp.sdk.features.freelayout.data.Border cellBorder = null;
        int cellTitleGravity = 0;
        li.yapp.sdk.features.freelayout.data.Accessory cellAccessory = null;
        int paddingLeft = 0;
        int paddingRight = 0;
        float cellBodySize = 0;
        float cellAccessoryTextSize = 0;
        int cellBodyColor = 0;
        li.yapp.sdk.features.freelayout.data.Text cellAccessoryText = null;
        int paddingBottom = 0;
        int cellTitleVisibility = 0;
        java.lang.String cellAccessoryTextString = null;
        int cellBorderColor = 0;
        int borderLeft = 0;
        int borderTop = 0;
        int borderRight = 0;
        int borderBottom = 0;
        java.lang.String cellBodyString = null;
        boolean cellBodyStringIsEmpty = false;
        boolean cellAccessoryHasBackground = false;
        int cellAccessoryTextColor = 0;
        li.yapp.sdk.features.freelayout.data.CellAppearance cellCellAppearance = null;
        float cellTitleSize = 0;
        int cellBodyVisibility = 0;
        int cellTitleColor = 0;
        li.yapp.sdk.features.freelayout.data.Text cellTitle = null;
        int cellAccessoryTextVisibility = 0;
        int cellAccessoryTextGravity = 0;
        int cellAccessoryVisibility = 0;
        float cellImageCornerRadius = 0;
        int cellBodyGravity = 0;
        float cellPrimaryColumnWidthFraction = 0;
        float secondaryColumnWidthFraction = 0;
        li.yapp.sdk.features.freelayout.data.Text cellBody = null;
        float textContainerVerticalBias = 0;
        java.lang.String cellTitleString = null;
        li.yapp.sdk.features.freelayout.data.YLBioDividedCell cell = mCell;
        int paddingTop = 0;

        // With a null cell, every nested object stays null and each local keeps its default. The
        // views then get null text, size 0, visibility 0 (View.VISIBLE), gravity 0, zero margins
        // and zero border widths.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cell != null) {
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.cellAppearance
                    cellCellAppearance = cell.getCellAppearance();
                    // read cell.border
                    cellBorder = cell.getBorder();
                    // read cell.accessory
                    cellAccessory = cell.getAccessory();
                    // read cell.body
                    cellBody = cell.getBody();
                    // read cell.imageCornerRadius
                    cellImageCornerRadius = cell.getImageCornerRadius();
                    // read cell.primaryColumnWidthFraction
                    cellPrimaryColumnWidthFraction = cell.getPrimaryColumnWidthFraction();
                }

                // Each nested object is guarded on its own, so a cell with a null title still
                // binds its body, border and accessory.
                if (cellTitle != null) {
                    // read cell.title.string
                    cellTitleString = cellTitle.getString();
                    // read cell.title.size
                    cellTitleSize = cellTitle.getSize();
                    // read cell.title.color
                    cellTitleColor = cellTitle.getColor();
                    // read cell.title.visibility
                    cellTitleVisibility = cellTitle.getVisibility();
                    // read cell.title.gravity
                    cellTitleGravity = cellTitle.getGravity();
                }

                // The corner radius and padding Rect both fall back to 0 and null when the
                // appearance object is missing.
                if (cellCellAppearance != null) {
                    // read cell.cellAppearance.cornerRadius
                    cellCellAppearanceCornerRadius = cellCellAppearance.getCornerRadius();
                    // read cell.cellAppearance.getPadding()
                    cellCellAppearanceGetPadding = cellCellAppearance.getPadding();
                }

                if (cellBorder != null) {
                    // read cell.border.color
                    cellBorderColor = cellBorder.getColor();
                    // read cell.border.width
                    cellBorderWidth = cellBorder.getWidth();
                }

                // The accessory text object is read here and unpacked further below, once its own
                // null check passes.
                if (cellAccessory != null) {
                    // read cell.accessory.visibility
                    cellAccessoryVisibility = cellAccessory.getVisibility();
                    // read cell.accessory.text
                    cellAccessoryText = cellAccessory.getText();
                    // read cell.accessory.hasBackground
                    cellAccessoryHasBackground = cellAccessory.getHasBackground();
                }

                if (cellBody != null) {
                    // read cell.body.gravity
                    cellBodyGravity = cellBody.getGravity();
                    // read cell.body.string
                    cellBodyString = cellBody.getString();
                    // read cell.body.size
                    cellBodySize = cellBody.getSize();
                    // read cell.body.visibility
                    cellBodyVisibility = cellBody.getVisibility();
                    // read cell.body.color
                    cellBodyColor = cellBody.getColor();
                }

                // read 1 - cell.primaryColumnWidthFraction
                secondaryColumnWidthFraction = 1.0f - cellPrimaryColumnWidthFraction;

                // The padding Rect is applied later as margins of dividedContainer; a null Rect
                // leaves all four sides at 0.
                if (cellCellAppearanceGetPadding != null) {
                    // read cell.cellAppearance.Padding.right
                    paddingRight = cellCellAppearanceGetPadding.right;
                    // read cell.cellAppearance.Padding.bottom
                    paddingBottom = cellCellAppearanceGetPadding.bottom;
                    // read cell.cellAppearance.Padding.left
                    paddingLeft = cellCellAppearanceGetPadding.left;
                    // read cell.cellAppearance.Padding.top
                    paddingTop = cellCellAppearanceGetPadding.top;
                }

                // The border widths per side stay 0 when the Rect is null, so setBorderAndColor
                // receives zero widths with the colour.
                if (cellBorderWidth != null) {
                    // read cell.border.width.right
                    borderRight = cellBorderWidth.right;
                    // read cell.border.width.bottom
                    borderBottom = cellBorderWidth.bottom;
                    // read cell.border.width.left
                    borderLeft = cellBorderWidth.left;
                    // read cell.border.width.top
                    borderTop = cellBorderWidth.top;
                }

                if (cellAccessoryText != null) {
                    // read cell.accessory.text.string
                    cellAccessoryTextString = cellAccessoryText.getString();
                    // read cell.accessory.text.visibility
                    cellAccessoryTextVisibility = cellAccessoryText.getVisibility();
                    // read cell.accessory.text.color
                    cellAccessoryTextColor = cellAccessoryText.getColor();
                    // read cell.accessory.text.gravity
                    cellAccessoryTextGravity = cellAccessoryText.getGravity();
                    // read cell.accessory.text.size
                    cellAccessoryTextSize = cellAccessoryText.getSize();
                }

                // Only a non-null body string can count as empty. A null string keeps
                // cellBodyStringIsEmpty false, so the text column keeps bias 0.0 (top) rather than
                // 0.5.
                if (cellBodyString != null) {
                    // read cell.body.string.isEmpty()
                    cellBodyStringIsEmpty = cellBodyString.isEmpty();
                }
            // Records the branch taken in the local copy of the mask, 0x8 for an empty body and
            // 0x4 otherwise; the stored mDirtyFlags is left as cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(cellBodyStringIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the text column is centred vertically when the body text is empty
                textContainerVerticalBias = cellBodyStringIsEmpty ? 0.5f : 0.0f;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.accessoryContainer.setVisibility(cellAccessoryVisibility);
            // Whether the accessory gets a background depends on both the hasBackground flag and
            // the accessory text colour.
            li.yapp.sdk.view.binding.YLBindingAdapterKt.setAccessoryBackground(this.accessoryContainer, cellAccessoryHasBackground, cellAccessoryTextColor);
            // Receives the whole accessory object, which is null when the cell or its accessory is
            // null.
            li.yapp.sdk.view.binding.YLBindingAdapterKt.loadAccessoryImage(this.accessoryImage, cellAccessory);
            androidx.databinding.adapters.TextViewBindingAdapter.b(this.accessoryText, cellAccessoryTextString);
            // Sizes are taken as raw pixels. A size of 42 gives a 42 px text size, with no density
            // or font-scale conversion.
            this.accessoryText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, cellAccessoryTextSize);
            this.accessoryText.setVisibility(cellAccessoryTextVisibility);
            li.yapp.sdk.view.binding.YLBindingAdapterKt.setLayoutGravity(this.accessoryText, cellAccessoryTextGravity);
            li.yapp.sdk.view.binding.TextViewBindingAdapterKt.setTextColor(this.accessoryText, cellAccessoryTextColor, null, null);
            // The image uses the cell's imageCornerRadius, while the border below uses the
            // appearance's cornerRadius.
            li.yapp.sdk.view.binding.YLBindingAdapterKt.setCornerRadiusPercent(this.backgroundImageOnce, cellImageCornerRadius);
            this.body.setGravity(cellBodyGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.b(this.body, cellBodyString);
            this.body.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, cellBodySize);
            this.body.setVisibility(cellBodyVisibility);
            li.yapp.sdk.view.binding.TextViewBindingAdapterKt.setTextColor(this.body, cellBodyColor, null, null);
            this.border.setBorderCornerRadiusPercent(cellCellAppearanceCornerRadius);
            li.yapp.sdk.view.binding.YLBindingAdapterKt.setBorderAndColor(this.border, borderLeft, borderTop, borderRight, borderBottom, cellBorderColor);
            // Padding values are applied as relative margins, in left, top, right, bottom order.
            li.yapp.sdk.view.binding.YLBindingAdapterKt.setMarginsRelative2(this.dividedContainer, paddingLeft, paddingTop, paddingRight, paddingBottom);
            // The image column gets what the primary fraction leaves over. Primary 0.6 gives 1.0 -
            // 0.6 = 0.4 of the width, and a null cell gives primary 0 and so the full width 1.0.
            li.yapp.sdk.view.binding.YLConstraintLayoutBindingAdapterKt.setLayoutConstraintWidthPercent(this.imageContainer, secondaryColumnWidthFraction);
            // The bias comes from the empty-body choice above: 0.5 for an empty body string, 0.0
            // otherwise.
            li.yapp.sdk.view.binding.YLConstraintLayoutBindingAdapterKt.setLayoutConstraintVerticalBias(this.textContainer, textContainerVerticalBias);
            this.title.setGravity(cellTitleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.b(this.title, cellTitleString);
            this.title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, cellTitleSize);
            this.title.setVisibility(cellTitleVisibility);
            li.yapp.sdk.view.binding.TextViewBindingAdapterKt.setTextColor(this.title, cellTitleColor, null, null);
        }
        // The listener never depends on the cell, because clicks read mCell at click time; so it
        // is set only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.border.setOnClickListener(mCallback7);
        }
        // Runs the inflated video layout's binding in the same pass so it stays in step with this
        // one. It is skipped while the proxy has no binding.
        if (video.getBinding() != null) {
            executeBindingsOn(video.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        li.yapp.sdk.features.freelayout.data.YLBioDividedCell cell = mCell;
        // cell != null
        boolean cellJavaLangObjectNull = false;



        // mCell is read once into cell, so the null check and the onClick call see the same object
        // even if setCell runs in between.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {




            cell.onClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
        flag 2 (0x4L): body text empty ? 0.5f : 0f == false
        flag 3 (0x8L): body text empty ? 0.5f : 0f == true
    flag mapping end*/
}

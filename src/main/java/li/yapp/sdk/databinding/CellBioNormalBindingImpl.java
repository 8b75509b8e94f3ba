/*
 * Binds a YLBioNormalCell to the views of a bio cell layout: title, body, accessory, background
 * image, border and an optional video stub. setCell stores the cell and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; both then ask for a rebind. executeBindings later takes and clears
 * the flags under the object lock. It reads the cell and its nested title, body, accessory,
 * appearance and border objects, and pushes every value to the views. A click on the border goes
 * through mCallback1 to _internalCallbackOnClick, which forwards it to the current cell.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class CellBioNormalBindingImpl extends CellBioNormalBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Maps the video stub's view id to slot 8 of the nine-slot bindings array filled by
     * mapBindings; slots 0 to 7 hold the other views handed to the super constructor, with slot 0
     * being the border at the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video, 8);
    }
    /**
     * Created once in the constructor with source id 1, it calls back into
     * _internalCallbackOnClick and is attached to the border only when bit 0x2 is dirty.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Collects the nine views of root into an array for the private constructor, whose casts
     * depend on that exact slot order.
     */
    public CellBioNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private CellBioNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.joooonho.SelectableRoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            );
        // The located views have their tags cleared and the root is then tagged with this binding.
        this.accessoryContainer.setTag(null);
        this.accessoryImage.setTag(null);
        this.accessoryText.setTag(null);
        this.backgroundImageOnce.setTag(null);
        this.body.setTag(null);
        this.border.setTag(null);
        this.textContainer.setTag(null);
        this.title.setTag(null);
        // The stub proxy is told its containing binding so that a binding inflated from the stub
        // later is tied to this one.
        this.video.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback1 exists, so the first executeBindings has a listener to
        // attach to the border.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than ORing it in, which also overwrites the all-ones
     * initial value; 0x2 passes both the 0x3 and the 0x2 checks in executeBindings, so every view
     * and the click listener get bound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setCell or invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only BR.cell is accepted; any other id leaves the binding unchanged and returns false, and a
     * BR.cell value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.freelayout.data.YLBioNormalCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next executeBindings rebinds the cell's values but does not
     * reattach the click listener; a null cell is allowed and makes every view fall back to the
     * zero, null and false defaults.
     */
    public void setCell(@Nullable li.yapp.sdk.features.freelayout.data.YLBioNormalCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the cell property are notified first, then a rebind is scheduled rather
        // than run here.
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    /**
     * The super constructor is given a local field count of 0, so no observable fields are tracked
     * and there is no field change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a setCell that arrives during
        // binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The cell is read once into a local, so every value below comes from the same object even
        // if setCell runs meanwhile.
        li.yapp.sdk.features.freelayout.data.YLBioNormalCell cell = mCell;
        // Each local starts at zero, null or false, and a value whose source object is null keeps
        // that default and is still written to the views; a null title, for example, passes a null
        // string, size 0 and visibility 0, which equals View.VISIBLE.
        float cellImageCornerRadius = 0f;
        int bodyColor = 0;
        li.yapp.sdk.features.freelayout.data.Text bodyBodyGet = null;
        boolean backgroundImageHeightFitContent = false;
        java.lang.String accessoryTextString = null;
        float cellCornerRadius = 0f;
        float accessoryTextSize = 0f;
        int cellTextContainerVisibility = 0;
        li.yapp.sdk.features.freelayout.data.Accessory cellAccessory = null;
        li.yapp.sdk.features.freelayout.data.Text cellTitle = null;
        li.yapp.sdk.features.freelayout.data.CellAppearance cellAppearance = null;
        int cellBorderColor = 0;
        int accessoryTextVisibility = 0;
        int bodyVisibility = 0;
        int titleVisibility = 0;
        li.yapp.sdk.features.freelayout.data.Text accessoryTextText = null;
        int accessoryVisibility = 0;
        int titleColor = 0;
        int accessoryTextColor = 0;
        android.graphics.Rect padding = null;
        int accessoryTextGravity = 0;
        int titleGravity = 0;
        int right = 0;
        int bottom = 0;
        int left = 0;
        int top = 0;
        int borderLeftWidth = 0;
        int borderTopWidth = 0;
        int borderRightWidth = 0;
        int borderBottomWidth = 0;
        android.graphics.Rect cellBorderWidth = null;
        java.lang.String cellBackgroundImageUrl = null;
        float titleTitleSize = 0f;
        int bodyGravity = 0;
        li.yapp.sdk.features.freelayout.data.Border cellBorder = null;
        java.lang.String bodyString = null;
        int cellTextMarginEnd = 0;
        java.lang.String titleString = null;
        boolean repeatBackgroundImage = false;
        boolean accessoryHasBackground = false;
        float bodyBodySize = 0f;

        // Either bit 0x1 (cell set) or bit 0x2 (full invalidate) requires reading the cell.
        if ((dirtyFlags & 0x3L) != 0) {


                if (cell != null) {
                    // read cell.backgroundImageUrl
                    cellBackgroundImageUrl = cell.getBackgroundImageUrl();
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.bodyContainerVisibility
                    cellTextContainerVisibility = cell.getBodyContainerVisibility();
                    // read cell.cellAppearance
                    cellAppearance = cell.getCellAppearance();
                    // read cell.border
                    cellBorder = cell.getBorder();
                    // read cell.accessory
                    cellAccessory = cell.getAccessory();
                    // read cell.backgroundImageHeightFitContent
                    backgroundImageHeightFitContent = cell.getBackgroundImageHeightFitContent();
                    // read cell.textMarginEnd
                    cellTextMarginEnd = cell.getTextMarginEnd();
                    // read cell.body
                    bodyBodyGet = cell.getBody();
                    // read cell.repeatBackgroundImage
                    repeatBackgroundImage = cell.getRepeatBackgroundImage();
                    // read cell.imageCornerRadius
                    cellImageCornerRadius = cell.getImageCornerRadius();
                }

                if (cellTitle != null) {
                    titleString = cellTitle.getString();
                    titleTitleSize = cellTitle.getSize();
                    titleColor = cellTitle.getColor();
                    titleVisibility = cellTitle.getVisibility();
                    titleGravity = cellTitle.getGravity();
                }

                if (cellAppearance != null) {
                    // read cell.cellAppearance.cornerRadius
                    cellCornerRadius = cellAppearance.getCornerRadius();
                    // read cell.cellAppearance.padding
                    padding = cellAppearance.getPadding();
                }

                if (cellBorder != null) {
                    // read cell.border.color
                    cellBorderColor = cellBorder.getColor();
                    // read cell.border.width
                    cellBorderWidth = cellBorder.getWidth();
                }

                if (cellAccessory != null) {
                    accessoryVisibility = cellAccessory.getVisibility();
                    accessoryTextText = cellAccessory.getText();
                    accessoryHasBackground = cellAccessory.getHasBackground();
                }

                if (bodyBodyGet != null) {
                    bodyGravity = bodyBodyGet.getGravity();
                    bodyString = bodyBodyGet.getString();
                    bodyBodySize = bodyBodyGet.getSize();
                    bodyVisibility = bodyBodyGet.getVisibility();
                    bodyColor = bodyBodyGet.getColor();
                }

                // A null padding Rect leaves all four sides at 0.
                if (padding != null) {
                    right = padding.right;
                    bottom = padding.bottom;
                    left = padding.left;
                    top = padding.top;
                }

                // Border widths are kept per side and later passed in left, top, right, bottom
                // order.
                if (cellBorderWidth != null) {
                    borderRightWidth = cellBorderWidth.right;
                    borderBottomWidth = cellBorderWidth.bottom;
                    borderLeftWidth = cellBorderWidth.left;
                    borderTopWidth = cellBorderWidth.top;
                }

                if (accessoryTextText != null) {
                    accessoryTextString = accessoryTextText.getString();
                    accessoryTextVisibility = accessoryTextText.getVisibility();
                    accessoryTextColor = accessoryTextText.getColor();
                    accessoryTextGravity = accessoryTextText.getGravity();
                    accessoryTextSize = accessoryTextText.getSize();
                }
        }
        // Uses the same 0x3 mask as the read block, so views are written only in a pass that has
        // also read the values.
        if ((dirtyFlags & 0x3L) != 0) {
            // the accessory shares the cell's top, right and bottom padding
            androidx.databinding.adapters.ViewBindingAdapter.e(this.accessoryContainer, top);
            androidx.databinding.adapters.ViewBindingAdapter.c(this.accessoryContainer, right);
            androidx.databinding.adapters.ViewBindingAdapter.b(this.accessoryContainer, bottom);
            this.accessoryContainer.setVisibility(accessoryVisibility);
            li.yapp.sdk.view.binding.YLBindingAdapterKt.setAccessoryBackground(this.accessoryContainer, accessoryHasBackground, accessoryTextColor);
            li.yapp.sdk.view.binding.YLBindingAdapterKt.loadAccessoryImage(this.accessoryImage, cellAccessory);
            androidx.databinding.adapters.TextViewBindingAdapter.b(this.accessoryText, accessoryTextString);
            // Text sizes are applied as raw pixels, so the cell's size values must already be in
            // px.
            this.accessoryText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, accessoryTextSize);
            this.accessoryText.setVisibility(accessoryTextVisibility);
            li.yapp.sdk.view.binding.YLBindingAdapterKt.setLayoutGravity(this.accessoryText, accessoryTextGravity);
            li.yapp.sdk.view.binding.TextViewBindingAdapterKt.setTextColor(this.accessoryText, accessoryTextColor, null, null);
            // cellImageCornerRadius is applied twice, here and to the border through
            // setCornerRadiusPercent, while the appearance corner radius goes only to
            // setBorderCornerRadiusPercent.
            li.yapp.sdk.view.binding.YLBindingAdapterKt.setCornerRadiusPercent(this.backgroundImageOnce, cellImageCornerRadius);
            this.body.setGravity(bodyGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.b(this.body, bodyString);
            this.body.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, bodyBodySize);
            this.body.setVisibility(bodyVisibility);
            li.yapp.sdk.view.binding.TextViewBindingAdapterKt.setTextColor(this.body, bodyColor, null, null);
            this.border.setBorderCornerRadiusPercent(cellCornerRadius);
            this.border.setCornerRadiusPercent(cellImageCornerRadius);
            // A border width of Rect(1, 2, 3, 4) arrives as 1, 2, 3, 4 in left, top, right, bottom
            // order, together with the border color; a null width sends four zeros.
            li.yapp.sdk.view.binding.YLBindingAdapterKt.setBorderAndColor(this.border, borderLeftWidth, borderTopWidth, borderRightWidth, borderBottomWidth, cellBorderColor);
            li.yapp.sdk.view.binding.YLBindingAdapterKt.loadImage(this.border, cellBackgroundImageUrl, repeatBackgroundImage, backgroundImageHeightFitContent);
            // The text container receives the padding's left, top and bottom values, but takes
            // cellTextMarginEnd in the call that gives the accessory its right value; padding left
            // 8, top 4, right 12, bottom 6 with textMarginEnd 20 gives the container 8, 4, 20, 6
            // and the accessory 4, 12, 6.
            androidx.databinding.adapters.ViewBindingAdapter.d(this.textContainer, left);
            androidx.databinding.adapters.ViewBindingAdapter.e(this.textContainer, top);
            androidx.databinding.adapters.ViewBindingAdapter.c(this.textContainer, cellTextMarginEnd);
            androidx.databinding.adapters.ViewBindingAdapter.b(this.textContainer, bottom);
            this.textContainer.setVisibility(cellTextContainerVisibility);
            this.title.setGravity(titleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.b(this.title, titleString);
            this.title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, titleTitleSize);
            this.title.setVisibility(titleVisibility);
            li.yapp.sdk.view.binding.TextViewBindingAdapterKt.setTextColor(this.title, titleColor, null, null);
        }
        // Attached only on a full invalidate, which the constructor performs, so later setCell
        // calls keep the same listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.border.setOnClickListener(mCallback1);
        }
        // The video binding exists only after the stub has been inflated; until then there is
        // nothing to rebind.
        if (video.getBinding() != null) {
            executeBindingsOn(video.getBinding());
        }
    }

    /**
     * sourceId is ignored because only callback 1 exists; the cell is copied to a local so the
     * null check and the onClick call see the same object, and a click with no cell does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        li.yapp.sdk.features.freelayout.data.YLBioNormalCell cell = mCell;
        // cell != null
        boolean cellJavaLangObjectNull = false;



        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {


            cell.onClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

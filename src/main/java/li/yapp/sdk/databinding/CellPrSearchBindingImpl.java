/*
 * Binds a PR search cell entity to its views and forwards clicks on the root to that cell. setCell
 * stores the cell, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * When either bit is set, executeBindings reads the cell's title, image URL, link and design
 * configuration. It then updates colours, the image corner radius, the image, the height, the
 * title and the label visibility. The click listener is attached only on a 0x2 pass; when clicked
 * it calls _internalCallbackOnClick, which reads mCell at that moment.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.view.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.view.binding.YLBindingAdapterKt;

public class CellPrSearchBindingImpl extends CellPrSearchBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No extra ids need a slot besides the views that carry expressions, so the table is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback10;

    public CellPrSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one for each view carrying an expression, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellPrSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.joooonho.SelectableRoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.border.setTag(null);
        this.image.setTag(null);
        this.label.setTag(null);
        // The base exposes no field for the root, so this class keeps the root itself in order to
        // set its background, height and click listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier bits with 0x2. This enables both the view updates under
                // mask 0x3 and the attaching of the click listener.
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
        // Only the cell id is accepted; any other id stores nothing and returns false.
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.news.domain.entity.YLPrSearchCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable li.yapp.sdk.features.news.domain.entity.YLPrSearchCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Bit 0x1 triggers the view updates but not the listener attachment, which only checks
            // 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first; the views change later, when the requested rebind
        // runs.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setCell call during this pass
            // leaves a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        int designConfigBorderColor = 0;
        float designConfigImageCornerRadius = 0;
        int designConfigTitleColor = 0;
        int designConfigLabelColor = 0;
        java.lang.String cellTitle = null;
        java.lang.String cellImageUrl = null;
        int designConfigHeight = 0;
        li.yapp.sdk.model.gson.YLLink cellLink = null;
        int designConfigBackgroundColor = 0;
        li.yapp.sdk.features.news.domain.entity.YLPrSearchCell.DesignConfig cellDesignConfig = null;
        li.yapp.sdk.features.news.domain.entity.YLPrSearchCell cell = mCell;
        boolean cellLinkNull = false;
        int cellLinkNullViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both the cell bit 0x1 and the invalidateAll bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null cell leaves the title, image URL and link null and every design value 0.
                // A null link then makes the label visible.
                if (cell != null) {
                    // read cell.imageUrl
                    cellImageUrl = cell.getImageUrl();
                    // read cell.link
                    cellLink = cell.getLink();
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.designConfig
                    cellDesignConfig = cell.getDesignConfig();
                }


                // read cell.link == null
                cellLinkNull = (cellLink) == (null);
            // Records 0x8 for a null link and 0x4 for a present one. No later test in this method
            // reads either bit.
            if((dirtyFlags & 0x3L) != 0) {
                if(cellLinkNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Without a design config, all six colours and sizes stay 0.
                if (cellDesignConfig != null) {
                    // read cell.designConfig.borderColor
                    designConfigBorderColor = cellDesignConfig.getBorderColor();
                    // read cell.designConfig.imageCornerRadius
                    designConfigImageCornerRadius = cellDesignConfig.getImageCornerRadius();
                    // read cell.designConfig.titleColor
                    designConfigTitleColor = cellDesignConfig.getTitleColor();
                    // read cell.designConfig.labelColor
                    designConfigLabelColor = cellDesignConfig.getLabelColor();
                    // read cell.designConfig.height
                    designConfigHeight = cellDesignConfig.getHeight();
                    // read cell.designConfig.backgroundColor
                    designConfigBackgroundColor = cellDesignConfig.getBackgroundColor();
                }
                    // read cell.link == null ? View.VISIBLE : View.GONE
                    cellLinkNullViewVISIBLEViewGONE = ((cellLinkNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // A new ColorDrawable is built on each pass from the ARGB int. A 0 from a missing
                // design config gives a transparent background.
                this.border.setBackground(new ColorDrawable(designConfigBorderColor));
                YLBindingAdapterKt.setCornerRadiusPercent(this.image, designConfigImageCornerRadius);
                YLBindingAdapterKt.loadImage(this.image, cellImageUrl);
            // Example: when getLink returns null the label is VISIBLE, and for any non-null link
            // it is GONE.
            this.label.setVisibility(cellLinkNullViewVISIBLEViewGONE);
            TextViewBindingAdapterKt.setTextColor(this.label, designConfigLabelColor, null, null);
                this.mboundView0.setBackground(new ColorDrawable(designConfigBackgroundColor));
                // The design height is passed to the root itself, so it sizes the whole cell.
                YLBindingAdapterKt.setHeight(this.mboundView0, designConfigHeight);
            TextViewBindingAdapter.b(this.title, cellTitle);
            TextViewBindingAdapterKt.setTextColor(this.title, designConfigTitleColor, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only done on an invalidateAll pass. The listener object never changes, so a cell
            // change alone has no need to reattach it.
            this.mboundView0.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cell != null
        boolean cellJavaLangObjectNull = false;
        // cell
        li.yapp.sdk.features.news.domain.entity.YLPrSearchCell cell = mCell;



        // The cell is read at click time, so the click goes to the cell set most recently. With no
        // cell set, the click does nothing.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {




            cell.onClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

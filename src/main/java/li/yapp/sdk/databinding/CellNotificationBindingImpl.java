/*
 * Fills the notification cell's views from a YLNotificationCell and routes clicks on the content
 * container back to it. setCell marks a dirty bit and requests a rebind; executeBindings later
 * takes and clears the dirty bits under the object lock, reads every cell property and pushes them
 * into the views. Two bits are used: 0x1 for a changed cell and 0x2 for a full invalidation, which
 * the constructor triggers so the first pass also installs the click listener. No observable
 * fields are watched, so only setCell, setVariable or invalidateAll cause an update.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class CellNotificationBindingImpl extends CellNotificationBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_container, 7);
        sViewsWithIds.put(R.id.icon_container, 8);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback2;

    public CellNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array: slots 0 to 6 come from the layout's view tags and
        // slots 7 and 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private CellNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is registered; slot 0 is the root
        // FrameLayout, which serves as cellContainer.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the views matched by tag; dateContainer and iconContainer were found
        // by ID and are left alone.
        this.body.setTag(null);
        this.cellContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.date.setTag(null);
        this.icon.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings binds every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; because 0x2 falls inside both masks used by
                // executeBindings, this still rebinds the cell values and reinstalls the listener.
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
        // Accepts only BR.cell and reports false for any other variable ID; a value of the wrong
        // type makes the cast throw ClassCastException.
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.notification.domain.entity.YLNotificationCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable li.yapp.sdk.features.notification.domain.entity.YLNotificationCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // OR keeps any pending full invalidation; with only bit 0x1 set, the next pass rebinds
            // the cell values but leaves the click listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding registers no observable fields, so no field change can need a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setCell that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellDateString = null;
        li.yapp.sdk.features.notification.domain.entity.YLNotificationCell cell = mCell;
        int androidDatabindingViewDataBindingSafeUnboxCellTitleVisibility0 = 0;
        int androidDatabindingViewDataBindingSafeUnboxCellBodyVisibility = 0;
        java.lang.String cellIconUrl = null;
        int androidDatabindingViewDataBindingSafeUnboxCellImageVisibility = 0;
        java.lang.String cellTitle = null;
        java.lang.String cellImageUrl = null;
        java.lang.String cellBody = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null cell every value keeps its default, so texts and image URLs stay
                // null and each visibility stays 0, which equals View.VISIBLE.
                if (cell != null) {
                    // read cell.dateString
                    cellDateString = cell.getDateString();
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.body
                    cellBody = cell.getBody();
                    // read cell.bodyVisibility
                    androidDatabindingViewDataBindingSafeUnboxCellBodyVisibility = cell.getBodyVisibility();
                    // read cell.titleVisibility
                    androidDatabindingViewDataBindingSafeUnboxCellTitleVisibility0 = cell.getTitleVisibility();
                    // read cell.imageVisibility
                    androidDatabindingViewDataBindingSafeUnboxCellImageVisibility = cell.getImageVisibility();
                    // read cell.imageUrl
                    cellImageUrl = cell.getImageUrl();
                    // read cell.iconUrl
                    cellIconUrl = cell.getIconUrl();
                }
        }
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so all views
        // are filled; after setCell alone they are 0x1, which also passes here but fails the 0x2
        // check below.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.b(this.body, cellBody);
            this.body.setVisibility(androidDatabindingViewDataBindingSafeUnboxCellBodyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.b(this.date, cellDateString);
            li.yapp.sdk.view.binding.YLBindingAdapterKt.loadImage(this.icon, cellIconUrl);
            this.image.setVisibility(androidDatabindingViewDataBindingSafeUnboxCellImageVisibility);
            li.yapp.sdk.view.binding.YLBindingAdapterKt.loadImage(this.image, cellImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.b(this.title, cellTitle);
            this.title.setVisibility(androidDatabindingViewDataBindingSafeUnboxCellTitleVisibility0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.contentContainer.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cell
        li.yapp.sdk.features.notification.domain.entity.YLNotificationCell cell = mCell;
        // cell != null
        boolean cellJavaLangObjectNull = false;



        // The click acts on whatever cell is current when it happens, not on the one present at
        // bind time; with no cell the click is ignored, and sourceId is not consulted since this
        // binding has a single callback.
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
    flag mapping end*/
}

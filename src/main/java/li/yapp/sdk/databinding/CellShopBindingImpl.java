/*
 * Keeps one shop list row's views in step with a YLShopListCell. setCell stores the cell and marks
 * bit 0x20, and each of the five design-config colour LiveData objects marks its own bit through
 * onFieldChange. executeBindings later takes all the collected bits at once and rewrites only the
 * text, visibility, colours and click listener those bits cover. mDirtyFlags is the shared state:
 * every change to it after construction, and the read-and-clear in executeBindings, happens inside
 * synchronized(this), so bits set between passes are merged rather than lost. Clicks on the root
 * view come back through _internalCallbackOnClick, which forwards to whatever cell is current at
 * that moment.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * Implementing the callback Listener lets mCallback2 send root-view clicks back into
 * _internalCallbackOnClick with source id 1.
 */
public class CellShopBindingImpl extends CellShopBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of the four containers to slots 7 to 10 of the bindings array, so mapBindings
     * can find these views by id even though they carry no binding expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_container, 7);
        sViewsWithIds.put(R.id.tag_container, 8);
        sViewsWithIds.put(R.id.right_info_container, 9);
        sViewsWithIds.put(R.id.distance_container, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback2;

    public CellShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, indexes 0 to 10: slot 0 is the root and slots 7 to
        // 10 come from sViewsWithIds; the private constructor reads each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CellShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching the five colour LiveData
        // registrations (ids 0 to 4) made in executeBindings and dispatched in onFieldChange; the
        // casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // mapBindings has already found these views through their tags, so the tags are cleared
        // here.
        this.distance.setTag(null);
        this.divider.setTag(null);
        this.favorite.setTag(null);
        this.favoriteContainer.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Links the root view to this binding, so a later bind on the same root can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings writes every view and installs
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 matches every mask that executeBindings tests (0x7f, 0x60, 0x61, 0x62,
                // 0x64, 0x68, 0x70 and 0x40). This one bit therefore forces a complete pass. It
                // replaces pending bits instead of adding to them, because the full pass covers
                // them.
                mDirtyFlags = 0x40L;
        }
        // This schedules executeBindings instead of running it now, so several changes in a row
        // are applied in a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that exists
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.cell is accepted; any other id returns false, so the caller learns the variable is
     * not part of this layout. A value of the wrong type makes the cast throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.shop.domain.entity.YLShopListCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCell(@Nullable li.yapp.sdk.features.shop.domain.entity.YLShopListCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Bit 0x20 takes part in the text/visibility mask 0x60 and in every colour mask (0x61
            // to 0x70), because a new cell can bring a new designConfig with different LiveData
            // objects.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's cell property that it has changed.
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 info, 1 border, 2
        // background, 3 distance, 4 name colour; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCellDesignconfigListInfoColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCellDesignconfigListBorderColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeCellDesignconfigListBackgroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeCellDesignconfigListDistanceColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeCellDesignconfigListNameColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellDesignconfigListInfoColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> CellDesignconfigListInfoColor, int fieldId) {
        // A LiveData change arrives with BR._all, so only that field id sets bit 0x1. Returning
        // true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the info colour, but bit 0x2, which only the border mask 0x62 tests.
     */
    private boolean onChangeCellDesignconfigListBorderColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> CellDesignconfigListBorderColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x4, tested only by the background mask 0x64.
     */
    private boolean onChangeCellDesignconfigListBackgroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> CellDesignconfigListBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x8, tested only by the distance mask 0x68.
     */
    private boolean onChangeCellDesignconfigListDistanceColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> CellDesignconfigListDistanceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x10, tested only by the name mask 0x70.
     */
    private boolean onChangeCellDesignconfigListNameColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> CellDesignconfigListNameColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving while this pass
        // runs sets fresh bits and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellDistanceString = null;
        boolean cellIsFavorite = false;
        int cellFavoriteVisibility = 0;
        boolean cellShowFavorite = false;
        int cellFavoriteContainerVisibility = 0;
        java.lang.String cellName = null;
        int cellInfoVisibility = 0;
        java.lang.String cellInfo = null;
        androidx.lifecycle.LiveData<java.lang.Integer> cellDesignconfigListInfoColor = null;
        java.lang.Integer cellDesignconfigListInfoColorAndroidxLifecycleLiveDataValue = null;
        int cellDesignconfigListInfoColorUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> cellDesignconfigListBorderColor = null;
        java.lang.Integer cellDesignconfigListBorderColorAndroidxLifecycleLiveDataValue = null;
        int cellDesignconfigListBorderColorUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> cellDesignconfigListBackgroundColor = null;
        java.lang.Integer cellDesignconfigListBackgroundColorAndroidxLifecycleLiveDataValue = null;
        int cellDesignconfigListBackgroundColorUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> cellDesignconfigListDistanceColor = null;
        java.lang.Integer cellDesignconfigListDistanceColorAndroidxLifecycleLiveDataValue = null;
        int cellDesignconfigListDistanceColorUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> cellDesignconfigListNameColor = null;
        java.lang.Integer cellDesignconfigListNameColorAndroidxLifecycleLiveDataValue = null;
        int cellDesignconfigListNameColorUnboxed = 0;
        li.yapp.sdk.features.shop.domain.entity.YLShopListCell cell = mCell;
        li.yapp.sdk.features.shop.domain.entity.YLShopListCell.DesignConfig cellDesignconfig = null;
        boolean cellInfoIsEmpty = false;

        // 0x7f covers bits 0 to 6, the only bits any caller sets; every value read below depends
        // on at least one of them.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs for a new cell or a full rebind. With a null cell the defaults stay in place:
            // null texts and false flags, which leave favorite and favoriteContainer GONE and info
            // VISIBLE.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (cell != null) {
                        // read cell.distanceString
                        cellDistanceString = cell.getDistanceString();
                        // read cell.isFavorite
                        cellIsFavorite = cell.isFavorite();
                        // read cell.showFavorite
                        cellShowFavorite = cell.getShowFavorite();
                        // read cell.name
                        cellName = cell.getName();
                        // read cell.info
                        cellInfo = cell.getInfo();
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(cellIsFavorite) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(cellShowFavorite) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read cell.isFavorite ? View.VISIBLE : View.GONE
                    cellFavoriteVisibility = ((cellIsFavorite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read cell.showFavorite ? View.VISIBLE : View.GONE
                    cellFavoriteContainerVisibility = ((cellShowFavorite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A null info is treated as not empty, so info stays VISIBLE. Only a zero-length
                // string gives cellInfoIsEmpty true and hides it.
                if (cellInfo != null) {
                    // read cell.info.empty
                    cellInfoIsEmpty = cellInfo.isEmpty();
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(cellInfoIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read cell.info.empty ? View.GONE : View.VISIBLE
                    cellInfoVisibility = ((cellInfoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // designConfig is read whenever any of bits 0 to 6 is set, not only for a new
                // cell, so a colour-only change still reaches the config through the current cell.
                if (cell != null) {
                    // read cell.designConfig
                    cellDesignconfig = cell.getDesignConfig();
                }


            // Each colour block fetches the LiveData, registers it under its field id so later
            // value changes return through onFieldChange, then reads and unboxes the value. A
            // missing config, a missing LiveData or a null value all give 0 through safeUnbox,
            // which as an ARGB colour is fully transparent.
            if ((dirtyFlags & 0x61L) != 0) {
                if (cellDesignconfig != null) {
                    // read cell.designConfig.listInfoColor
                    cellDesignconfigListInfoColor = cellDesignconfig.getListInfoColor();
                }
                updateLiveDataRegistration(0, cellDesignconfigListInfoColor);

                if (cellDesignconfigListInfoColor != null) {
                    // read cell.designConfig.listInfoColor.getValue()
                    cellDesignconfigListInfoColorAndroidxLifecycleLiveDataValue = cellDesignconfigListInfoColor.getValue();
                }


                // read safeUnbox(cell.designConfig.listInfoColor.getValue())
                cellDesignconfigListInfoColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(cellDesignconfigListInfoColorAndroidxLifecycleLiveDataValue);
            }
            // Border colour, field id 1; the result feeds the divider background.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (cellDesignconfig != null) {
                        // read cell.designConfig.listBorderColor
                        cellDesignconfigListBorderColor = cellDesignconfig.getListBorderColor();
                    }
                    updateLiveDataRegistration(1, cellDesignconfigListBorderColor);


                    if (cellDesignconfigListBorderColor != null) {
                        // read cell.designConfig.listBorderColor.getValue()
                        cellDesignconfigListBorderColorAndroidxLifecycleLiveDataValue = cellDesignconfigListBorderColor.getValue();
                    }


                    // read safeUnbox(cell.designConfig.listBorderColor.getValue())
                    cellDesignconfigListBorderColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(cellDesignconfigListBorderColorAndroidxLifecycleLiveDataValue);
            }
            // Background colour, field id 2; the result feeds the root view background.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (cellDesignconfig != null) {
                        // read cell.designConfig.listBackgroundColor
                        cellDesignconfigListBackgroundColor = cellDesignconfig.getListBackgroundColor();
                    }
                    updateLiveDataRegistration(2, cellDesignconfigListBackgroundColor);


                    if (cellDesignconfigListBackgroundColor != null) {
                        // read cell.designConfig.listBackgroundColor.getValue()
                        cellDesignconfigListBackgroundColorAndroidxLifecycleLiveDataValue = cellDesignconfigListBackgroundColor.getValue();
                    }


                    // read safeUnbox(cell.designConfig.listBackgroundColor.getValue())
                    cellDesignconfigListBackgroundColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(cellDesignconfigListBackgroundColorAndroidxLifecycleLiveDataValue);
            }
            // Distance text colour, field id 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (cellDesignconfig != null) {
                        // read cell.designConfig.listDistanceColor
                        cellDesignconfigListDistanceColor = cellDesignconfig.getListDistanceColor();
                    }
                    updateLiveDataRegistration(3, cellDesignconfigListDistanceColor);


                    if (cellDesignconfigListDistanceColor != null) {
                        // read cell.designConfig.listDistanceColor.getValue()
                        cellDesignconfigListDistanceColorAndroidxLifecycleLiveDataValue = cellDesignconfigListDistanceColor.getValue();
                    }


                    // read safeUnbox(cell.designConfig.listDistanceColor.getValue())
                    cellDesignconfigListDistanceColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(cellDesignconfigListDistanceColorAndroidxLifecycleLiveDataValue);
            }
            // Name text colour, field id 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (cellDesignconfig != null) {
                        // read cell.designConfig.listNameColor
                        cellDesignconfigListNameColor = cellDesignconfig.getListNameColor();
                    }
                    updateLiveDataRegistration(4, cellDesignconfigListNameColor);


                    if (cellDesignconfigListNameColor != null) {
                        // read cell.designConfig.listNameColor.getValue()
                        cellDesignconfigListNameColorAndroidxLifecycleLiveDataValue = cellDesignconfigListNameColor.getValue();
                    }


                    // read safeUnbox(cell.designConfig.listNameColor.getValue())
                    cellDesignconfigListNameColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(cellDesignconfigListNameColorAndroidxLifecycleLiveDataValue);
            }
        }
        // Text and visibility writes need bit 5 or 6, so a colour-only LiveData update leaves them
        // untouched.
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.b(this.distance, cellDistanceString);
            this.favorite.setVisibility(cellFavoriteVisibility);
            this.favoriteContainer.setVisibility(cellFavoriteContainerVisibility);
            TextViewBindingAdapter.b(this.info, cellInfo);
            this.info.setVisibility(cellInfoVisibility);
            TextViewBindingAdapter.b(this.name, cellName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Runs when the distance colour or the cell changed; the unboxed colour is passed with
            // the two trailing arguments as null.
            li.yapp.sdk.view.binding.TextViewBindingAdapterKt.setTextColor(this.distance, cellDesignconfigListDistanceColorUnboxed, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A new ColorDrawable is made each time this branch runs; a colour of 0 makes the
            // divider transparent.
            this.divider.setBackground(new ColorDrawable(cellDesignconfigListBorderColorUnboxed));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            li.yapp.sdk.view.binding.TextViewBindingAdapterKt.setTextColor(this.info, cellDesignconfigListInfoColorUnboxed, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Background colour changes replace the whole background drawable of the root row.
            this.mboundView0.setBackground(new ColorDrawable(cellDesignconfigListBackgroundColorUnboxed));
        }
        // The listener is installed only on a full rebind. mCallback2 reads mCell when a click
        // happens, so a later setCell needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            li.yapp.sdk.view.binding.TextViewBindingAdapterKt.setTextColor(this.name, cellDesignconfigListNameColorUnboxed, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cell != null
        boolean cellJavaLangObjectNull = false;
        // cell
        li.yapp.sdk.features.shop.domain.entity.YLShopListCell cell = mCell;



        // mCell is read at click time; while no cell is set, clicks do nothing.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {


            cell.onShopCellClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell.designConfig.listInfoColor
        flag 1 (0x2L): cell.designConfig.listBorderColor
        flag 2 (0x4L): cell.designConfig.listBackgroundColor
        flag 3 (0x8L): cell.designConfig.listDistanceColor
        flag 4 (0x10L): cell.designConfig.listNameColor
        flag 5 (0x20L): cell
        flag 6 (0x40L): null
        flag 7 (0x80L): cell.showFavorite ? View.VISIBLE : View.GONE
        flag 8 (0x100L): cell.showFavorite ? View.VISIBLE : View.GONE
        flag 9 (0x200L): cell.isFavorite ? View.VISIBLE : View.GONE
        flag 10 (0x400L): cell.isFavorite ? View.VISIBLE : View.GONE
        flag 11 (0x800L): cell.info.empty ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): cell.info.empty ? View.GONE : View.VISIBLE
    flag mapping end*/

}

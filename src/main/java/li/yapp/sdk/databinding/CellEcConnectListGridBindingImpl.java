/*
 * Binds one grid cell of a product list to a YLEcConnectCell and four integer spacing values,
 * pushing item text, favorite state and spacing onto views mapped once at construction. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the bits and runs only the view updates whose masks overlap them, and bit
 * 0x20 makes every update run. Clicks on rootContainer go through mCallback1 to
 * _internalCallbackOnClick, which forwards them to whatever item is bound when the click happens.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellEcConnectListGridBindingImpl extends CellEcConnectListGridBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to binding slots 9 to 12, so these four views are found by id while slots 0 to
     * 8 come from the layout's binding tags; the slot numbers must match the bindings[] indexes
     * the private constructor reads.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.skeleton_image, 9);
        sViewsWithIds.put(R.id.item_image, 10);
        sViewsWithIds.put(R.id.new_icon, 11);
        sViewsWithIds.put(R.id.sale_icon, 12);
    }
    /**
     * Flow helper taken from slot 4; its horizontal and vertical gaps both follow priceItemsGap.
     */
    public final androidx.constraintlayout.helper.widget.Flow mboundView4;
    /**
     * Created once in the constructor with source id 1, and attached to rootContainer only during
     * a full rebind.
     */
    public final android.view.View.OnClickListener mCallback1;
    // dirty flags: 0x1 item, 0x2 labelsSideMargin, 0x4 labelsBottomMargin,
    // 0x8 labelsItemMargin, 0x10 priceItemsGap, 0x20 full rebind
    public long mDirtyFlags = -1L;

    public CellEcConnectListGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 13 slots, indexes 0 to 12, matching the highest index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private CellEcConnectListGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (li.yapp.sdk.view.custom.YLLottieSwitchView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.favorite.setTag(null);
        this.itemName.setTag(null);
        this.itemPrice.setTag(null);
        this.itemStock.setTag(null);
        this.itemSubName.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.helper.widget.Flow) bindings[4];
        this.mboundView4.setTag(null);
        this.priceContainer.setTag(null);
        this.rootContainer.setTag(null);
        this.taxLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets all text, all spacing and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x20 alone already matches every mask in
                // executeBindings. This also replaces the field's initial -1L during construction.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x20, means a rebind is still owed; this binding has
            // no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCell) variable);
        }
        else if (BR.labelsSideMargin == variableId) {
            // The Integer is unboxed into an int parameter, so a null value throws
            // NullPointerException here; the same holds for the three margin and gap branches
            // below.
            setLabelsSideMargin((java.lang.Integer) variable);
        }
        else if (BR.labelsBottomMargin == variableId) {
            setLabelsBottomMargin((java.lang.Integer) variable);
        }
        else if (BR.labelsItemMargin == variableId) {
            setLabelsItemMargin((java.lang.Integer) variable);
        }
        else if (BR.priceItemsGap == variableId) {
            setPriceItemsGap((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCell Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass refreshes text, visibility and favorite state
            // but leaves margins and gaps untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setLabelsSideMargin(int LabelsSideMargin) {
        this.mLabelsSideMargin = LabelsSideMargin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.labelsSideMargin);
        super.requestRebind();
    }
    public void setLabelsBottomMargin(int LabelsBottomMargin) {
        this.mLabelsBottomMargin = LabelsBottomMargin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.labelsBottomMargin);
        super.requestRebind();
    }
    public void setLabelsItemMargin(int LabelsItemMargin) {
        this.mLabelsItemMargin = LabelsItemMargin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.labelsItemMargin);
        super.requestRebind();
    }
    public void setPriceItemsGap(int PriceItemsGap) {
        this.mPriceItemsGap = PriceItemsGap;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.priceItemsGap);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setter that adds a bit after this
            // point leaves it in mDirtyFlags, and its own requestRebind schedules another pass, so
            // the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCell item = mItem;
        int labelsSideMargin = mLabelsSideMargin;
        int labelsBottomMargin = mLabelsBottomMargin;
        int labelsItemMargin = mLabelsItemMargin;
        int priceItemsGap = mPriceItemsGap;
        boolean itemIsEcConnectLite = false;
        boolean itemIsFavorite = false;
        int itemIsEcConnectLiteViewGONEViewVISIBLE = 0;
        java.lang.String itemTaxText = null;
        java.lang.String itemTitle = null;
        java.lang.String itemSubTitle = null;
        java.lang.String itemPrice = null;

        // Example: after setItem alone, dirtyFlags is 0x1, so this block and the text block run
        // while the margin, gap and click blocks are skipped.
        if ((dirtyFlags & 0x21L) != 0) {



                // With a null item the defaults stay: favorite is VISIBLE, the switch is off and
                // every text view gets null.
                if (item != null) {
                    // read item.isEcConnectLite()
                    itemIsEcConnectLite = item.isEcConnectLite();
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getTaxText()
                    itemTaxText = item.getTaxText();
                    // read item.isFavorite()
                    itemIsFavorite = item.isFavorite();
                    // read item.getPrice()
                    itemPrice = item.getPrice();
                    // read item.getSubTitle()
                    itemSubTitle = item.getSubTitle();
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(itemIsEcConnectLite) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.isEcConnectLite() ? View.GONE : View.VISIBLE
                itemIsEcConnectLiteViewGONEViewVISIBLE = ((itemIsEcConnectLite) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.favorite.setVisibility(itemIsEcConnectLiteViewGONEViewVISIBLE);
            li.yapp.sdk.view.binding.YLBindingAdapterKt.setSwitchOn(this.favorite, itemIsFavorite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPrice, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSubName, itemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxLabel, itemTaxText);
        }
        // Mask 0x2a is side margin, item margin or full rebind. The side margin is passed in the
        // first and third positions, the item margin in the second, and the last is null.
        if ((dirtyFlags & 0x2aL) != 0) {
            // relative margins
                li.yapp.sdk.view.binding.YLBindingAdapterKt.setMarginRelative(this.itemName, labelsSideMargin, labelsItemMargin, labelsSideMargin, null);
                li.yapp.sdk.view.binding.YLBindingAdapterKt.setMarginRelative(this.itemStock, labelsSideMargin, labelsItemMargin, labelsSideMargin, null);
                li.yapp.sdk.view.binding.YLBindingAdapterKt.setMarginRelative(this.itemSubName, labelsSideMargin, labelsItemMargin, labelsSideMargin, null);
        }
        // Mask 0x30 is a gap change or a full rebind; one value drives both axes.
        if ((dirtyFlags & 0x30L) != 0) {
                this.mboundView4.setHorizontalGap(priceItemsGap);
                this.mboundView4.setVerticalGap(priceItemsGap);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // Mask 0x22 is a side margin change or a full rebind; the int margin is widened to
                // float for these two adapter calls.
                androidx.databinding.adapters.ViewBindingAdapter.d(this.priceContainer, (float) labelsSideMargin);
                androidx.databinding.adapters.ViewBindingAdapter.c(this.priceContainer, (float) labelsSideMargin);
        }
        // Mask 0x28: only the second position gets a value, the item margin, and the rest are
        // passed as null.
        if ((dirtyFlags & 0x28L) != 0) {
            // relative margins
                li.yapp.sdk.view.binding.YLBindingAdapterKt.setMarginRelative(this.priceContainer, null, labelsItemMargin, null, null);
        }
        // The listener is attached only on a full rebind, which the constructor triggers, so
        // variable changes never reattach it.
        if ((dirtyFlags & 0x20L) != 0) {
                this.rootContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // Mask 0x24 is a bottom margin change or a full rebind.
                androidx.databinding.adapters.ViewBindingAdapter.b(this.rootContainer, labelsBottomMargin);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mItem is read when the click happens, so after setItem a click goes to the new item, and
        // a click with no item bound does nothing.
        li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCell item = mItem;
        if (item != null) {
            item.onClickItem(callbackArg_0);
        }
    }
}

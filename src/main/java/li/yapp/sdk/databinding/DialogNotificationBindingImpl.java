/*
 * Binds a notification dialog view model to its views. The entry LiveData supplies the title and
 * summary, each shown or hidden by whether it is empty, and two click listeners forward taps on
 * the content layer and the close button to the view model. mDirtyFlags records what changed: 0x1
 * entry value, 0x2 view model, 0x4 everything. setViewModel and the LiveData callback set bits and
 * executeBindings consumes them, while the listeners look up the view model at click time.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.fragmented.YLNotifyNotificationJSON;

public class DialogNotificationBindingImpl extends DialogNotificationBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * viewContainer in slot 5 and imageView in slot 6 carry no expressions; slots 0 to 4 hold the
     * tagged views.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Source id 1, installed on the click layer.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Source id 2, installed on the close button.
     */
    @Nullable
    public final View.OnClickListener mCallback3;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewContainer, 5);
        viewIdMap.put(R.id.imageView, 6);
    }

    public DialogNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private DialogNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (Button) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[6]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[5]
                );
        this.clickLayer.setTag(null);
        this.closeButton.setTag(null);
        this.descriptionText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, since the first pass installs them.
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((YLNotificationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YLNotificationDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls under mask 0x7, so the entry is re-read and re-registered from the new
            // view model on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntry((LiveData<YLNotifyNotificationJSON.Entry>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntry(LiveData<YLNotifyNotificationJSON.Entry> ViewModelEntry, int fieldId) {
        // Only BR._all, reported when the LiveData value changes, marks the entry dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntrySummary = null;
        java.lang.String viewModelEntryTitle = null;
        int viewModelEntryTitleIsEmptyViewGONEViewVISIBLE = 0;
        LiveData<YLNotifyNotificationJSON.Entry> viewModelEntry = null;
        YLCommonEntry viewModelEntryGetValue = null;
        boolean viewModelEntryTitleIsEmpty = false;
        boolean viewModelEntrySummaryIsEmpty = false;
        int viewModelEntrySummaryIsEmptyViewGONEViewVISIBLE = 0;
        li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.entry
                    viewModelEntry = viewModel.getEntry();
                }
                // Passing null when there is no view model drops the observer on any earlier entry
                // LiveData.
                updateLiveDataRegistration(0, viewModelEntry);


                if (viewModelEntry != null) {
                    // read viewModel.entry.getValue()
                    viewModelEntryGetValue = viewModelEntry.getValue();
                }


                // With no entry value both title and summary stay null.
                if (viewModelEntryGetValue != null) {
                    // read viewModel.entry.getValue().title
                    viewModelEntryTitle = viewModelEntryGetValue.title;
                    // read viewModel.entry.getValue().summary
                    viewModelEntrySummary = viewModelEntryGetValue.summary;
                }


                // A null title leaves the empty flag false, so the title view shows with no text;
                // only an empty string hides it. Example: title "" gives GONE, title null gives
                // VISIBLE.
                if (viewModelEntryTitle != null) {
                    // read viewModel.entry.getValue().title.isEmpty()
                    viewModelEntryTitleIsEmpty = viewModelEntryTitle.isEmpty();
                }
            // Marks which title case applied, 0x40 for empty and 0x20 otherwise, on the local copy
            // only; mDirtyFlags is untouched.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntryTitleIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (viewModelEntrySummary != null) {
                    // read viewModel.entry.getValue().summary.isEmpty()
                    viewModelEntrySummaryIsEmpty = viewModelEntrySummary.isEmpty();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntrySummaryIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.entry.getValue().title.isEmpty() ? View.GONE : View.VISIBLE
                viewModelEntryTitleIsEmptyViewGONEViewVISIBLE = ((viewModelEntryTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.entry.getValue().summary.isEmpty() ? View.GONE : View.VISIBLE
                viewModelEntrySummaryIsEmptyViewGONEViewVISIBLE = ((viewModelEntrySummaryIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Only a full refresh (0x4) installs the listeners, since they never depend on which view
        // model is set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickLayer.setOnClickListener(mCallback2);
            this.closeButton.setOnClickListener(mCallback3);
        }
        // Text and visibility are applied together for each view, so a summary of "" is set as
        // text and then hidden.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, viewModelEntrySummary);
            this.descriptionText.setVisibility(viewModelEntrySummaryIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, viewModelEntryTitle);
            this.titleText.setVisibility(viewModelEntryTitleIsEmptyViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so a tap reaches whichever view model is current then; if none is
        // set the tap does nothing.
        li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // sourceId matches the id given to each OnClickListener in the constructor: 1 is the
            // click layer, 2 the close button.
            switch(sourceId) {
                case 2: {
                    viewModel.onClickCloseButton();
                    break;
                }
                case 1: {
                    viewModel.onClickContent();
                    break;
                }
            }
        }
            }
}

/*
 * Concrete binding for the cart dialog. It holds no variables or expressions and only resolves
 * views and tracks dirty state. mapBindings walks the root and fills a seven-slot array using
 * sViewsWithIds: slot 0 is the root, cast to ConstraintLayout, and slots 1 to 6 are the six views.
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, and executeBindings resets it to 0.
 * Both take the instance lock, as does hasPendingBindings when it reads the flag.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.R;

public class DialogEcconnectCartBindingImpl extends DialogEcconnectCartBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of this table, not the order of the base constructor's
        // parameters. For example, the success message is slot 1 but the last argument.
        sViewsWithIds.put(R.id.success_message, 1);
        sViewsWithIds.put(R.id.buy_button_container, 2);
        sViewsWithIds.put(R.id.buy_button, 3);
        sViewsWithIds.put(R.id.continue_button_container, 4);
        sViewsWithIds.put(R.id.continue_button_background, 5);
        sViewsWithIds.put(R.id.continue_button, 6);
    }

    public DialogEcconnectCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogEcconnectCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read out of slot order to fit the parameter list: 3, 2, 6, 5, 4, then 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, after the line above clears the root's plain tag.
        setRootTag(root);
        // Leaves a rebind pending from the start, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables are declared for this layout; every ID is accepted without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole of execution, since there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

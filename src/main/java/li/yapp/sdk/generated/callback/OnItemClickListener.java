/*
 * Relays item clicks from an AdapterView to a shared Listener, prefixing the target id fixed at
 * construction so one Listener can serve several adapter views.
 */
package li.yapp.sdk.generated.callback;

public final class OnItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final Listener mListener;
    public final int mTargetId;

    public interface Listener {
        void _internalCallbackOnItemClick(int targetId, android.widget.AdapterView callbackArg_0,
            android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3);
    }

    public OnItemClickListener(Listener listener, int targetId) {
        this.mListener = listener;
        this.mTargetId = targetId;
    }

    @Override
    public void onItemClick(android.widget.AdapterView callbackArg_0,
            android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // The adapter view, clicked row view, position and row id are passed on in the order
        // Android supplies them.
        this.mListener._internalCallbackOnItemClick(this.mTargetId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }
}

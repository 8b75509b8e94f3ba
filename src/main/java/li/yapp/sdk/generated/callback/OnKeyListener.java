/*
 * Relays key events from a view to a shared Listener with the target id fixed at construction, and
 * returns the Listener's answer to Android.
 */
package li.yapp.sdk.generated.callback;

public final class OnKeyListener implements android.view.View.OnKeyListener {
    public final Listener mListener;
    public final int mTargetId;

    public interface Listener {
        boolean _internalCallbackOnKey(int targetId, android.view.View callbackArg_0,
            int callbackArg_1, android.view.KeyEvent callbackArg_2);
    }

    public OnKeyListener(Listener listener, int targetId) {
        this.mListener = listener;
        this.mTargetId = targetId;
    }

    @Override
    public boolean onKey(android.view.View callbackArg_0, int callbackArg_1,
            android.view.KeyEvent callbackArg_2) {
        // Returning true tells Android the key event was consumed, so the Listener alone decides
        // whether the event goes on to other handlers.
        boolean result = this.mListener._internalCallbackOnKey(this.mTargetId, callbackArg_0, callbackArg_1, callbackArg_2);
        return result;
    }
}

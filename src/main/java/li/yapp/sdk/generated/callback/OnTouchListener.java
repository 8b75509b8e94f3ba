/*
 * Relays touch events to a shared Listener with the target id fixed at construction, handing the
 * Listener's boolean back to Android.
 */
package li.yapp.sdk.generated.callback;

public final class OnTouchListener implements android.view.View.OnTouchListener {
    public final Listener mListener;
    public final int mTargetId;

    public interface Listener {
        boolean _internalCallbackOnTouch(int targetId, android.view.View callbackArg_0,
            android.view.MotionEvent callbackArg_1);
    }

    public OnTouchListener(Listener listener, int targetId) {
        this.mListener = listener;
        this.mTargetId = targetId;
    }

    @Override
    public boolean onTouch(android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // A true result marks the touch as consumed; false lets Android continue dispatching the
        // event.
        boolean result = this.mListener._internalCallbackOnTouch(this.mTargetId, callbackArg_0, callbackArg_1);
        return result;
    }
}

/*
 * Forwards focus changes to a shared Listener along with the target id fixed at construction, so
 * one Listener can handle many views and branch on that id.
 */
package li.yapp.sdk.generated.callback;

public final class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {
    public final Listener mListener;
    public final int mTargetId;

    public interface Listener {
        void _internalCallbackOnFocusChange(int targetId, android.view.View callbackArg_0,
            boolean callbackArg_1);
    }

    public OnFocusChangeListener(Listener listener, int targetId) {
        this.mListener = listener;
        this.mTargetId = targetId;
    }

    @Override
    public void onFocusChange(android.view.View callbackArg_0, boolean callbackArg_1) {
        // The view and its new focus state are passed through unchanged, after the id.
        this.mListener._internalCallbackOnFocusChange(this.mTargetId, callbackArg_0, callbackArg_1);
    }
}

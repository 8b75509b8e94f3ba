/*
 * Forwards each click on a view to a shared Listener, passing along the target id fixed at
 * construction so a single Listener can tell apart the views it serves.
 */
package li.yapp.sdk.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mTargetId;

    public interface Listener {
        void _internalCallbackOnClick(int targetId, android.view.View callbackArg_0);
    }

    public OnClickListener(Listener listener, int targetId) {
        this.mListener = listener;
        this.mTargetId = targetId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(this.mTargetId, callbackArg_0);
    }
}

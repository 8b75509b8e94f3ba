// Stand-in for the data-binding runtime (androidx.databinding), not the real library: a ViewStub
// slot of a binding, which binds the layout the stub inflates.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub mViewStub;
    private View mRoot;
    private ViewStub.OnInflateListener mProxyListener;
    /** The inflated layout's binding; null before inflation or for a layout without one. */
    public ViewDataBinding b;
    /** The binding that holds this stub. */
    public ViewDataBinding e;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        viewStub.setOnInflateListener((stub, inflated) -> {
            mRoot = inflated;
            b = DataBindingUtil.bind(e != null ? e.mBindingComponent : null, inflated,
                    stub.getLayoutResource());
            // The library then invalidates and rebinds the holding binding, which this stub does
            // not do.
            mViewStub = null;
            if (mProxyListener != null) {
                mProxyListener.onInflate(stub, inflated);
                mProxyListener = null;
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        e = containingBinding;
    }

    public boolean isInflated() {
        return mRoot != null;
    }

    public View getRoot() {
        return mRoot;
    }

    public ViewDataBinding getBinding() {
        return b;
    }

    public ViewStub getViewStub() {
        return mViewStub;
    }

    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (mViewStub != null) mProxyListener = listener;
    }
}

package li.yapp.sdk.rx.request;

import io.reactivex.functions.Function;

import li.yapp.sdk.interfaces.YLProgressDialogInterface;

import okhttp3.Request;

/**
 * Executes the request through the progress dialog, which decides how the request cache is used.
 */
public class RequestObservable$3 implements Function {
    public final YLProgressDialogInterface progressDialog;

    public RequestObservable$3(RequestObservable requestObservable, YLProgressDialogInterface progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public Object apply(Object o) throws Exception {
        Request.Builder builder = (Request.Builder)o;
        return progressDialog.callRequestCache(builder);
    }
}

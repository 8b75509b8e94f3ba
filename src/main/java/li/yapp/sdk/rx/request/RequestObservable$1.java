package li.yapp.sdk.rx.request;

import io.reactivex.functions.Action;

import li.yapp.sdk.interfaces.YLProgressDialogInterface;

/**
 * Hides the progress dialog once the request stream terminates.
 */
public class RequestObservable$1 implements Action {
    public final YLProgressDialogInterface progressDialog;

    public RequestObservable$1(RequestObservable requestObservable, YLProgressDialogInterface progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() throws Exception {
        progressDialog.hideProgressDialog();
    }
}

package li.yapp.sdk.rx.request;

import io.reactivex.Notification;
import io.reactivex.functions.Consumer;

import li.yapp.sdk.interfaces.YLProgressDialogInterface;

import okhttp3.Request;

/**
 * Shows the progress dialog for any notification; the notification itself is cast but never
 * inspected.
 */
public class RequestObservable$4 implements Consumer {
    public final YLProgressDialogInterface progressDialog;

    public RequestObservable$4(RequestObservable requestObservable, YLProgressDialogInterface progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        Notification<Request.Builder> builderNotification = (Notification<Request.Builder>) o;
        progressDialog.showProgressDialog();
    }
}

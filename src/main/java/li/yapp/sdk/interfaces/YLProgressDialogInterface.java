/*
 * Three calls a request needs from its screen: show progress, hide progress, and run a request
 * builder through the cache as an Observable of responses.
 */
package li.yapp.sdk.interfaces;

import io.reactivex.Observable;

import okhttp3.Request;
import okhttp3.Response;

/**
 * What a screen offers a request it runs: a progress display and the request cache to call
 * through.
 */
public interface YLProgressDialogInterface {
    void showProgressDialog();

    void hideProgressDialog();

    Observable<Response> callRequestCache(Request.Builder builder);
}

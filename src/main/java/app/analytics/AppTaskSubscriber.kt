/*
 * Packs several unrelated callbacks into one class. Each of seven constructors stores three values
 * in the untyped fields first, second and third and sets a mode, and each callback casts those
 * fields back to the types its constructor stored. As a CompletableOnSubscribe it sends screen
 * tracking (modes 0 and 1). As a SingleOnSubscribe it builds a coupon (mode 2) or requests a
 * redirect location (any other mode). onDownload, onAcknowledgePurchaseResponse and onComplete
 * serve modes 4, 5 and 6 without checking mode, so the caller must pair each callback with its
 * matching constructor.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.schedulers.Schedulers
import app.callbacks.ErrorHandlers
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.analytics.constants.YLAnalyticsScreen
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.features.coupon.data.YLCouponLocalDataSource
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.redirect.data.YLRedirectRepository
import li.yapp.sdk.features.redirect.data.YLRedirectRepositoryReloadDataCallback
import li.yapp.sdk.fragment.YLPDFFragment
import li.yapp.sdk.fragment.webview.YLCustomDetailFragment
import li.yapp.sdk.rx.request.RequestCacheObservable
import li.yapp.sdk.support.YLBillingClient
import li.yapp.sdk.support.YLFirebase
import li.yapp.sdk.util.YLNetworkUtil
import okhttp3.Request
import java.io.File
import java.util.Date

class AppTaskSubscriber : CompletableOnSubscribe, SingleOnSubscribe<Any>,
    YLNetworkUtil.OnDownloadPDF, AcknowledgePurchaseResponseListener,
    OnCompleteListener<InstanceIdResult> {

    /**
     * Mode 0 sends FORM2 screen tracking with a plain Context, and title and id get no suffix.
     */
    constructor(context: Context, title: String, id: String) {
        mode = 0
        first = context
        second = title
        third = id
    }

    /**
     * Mode 1 stores the activity first even though it is the last parameter, so the fields keep
     * the context, title, id order that subscribe reads.
     */
    constructor(title: String?, id: String?, activity: Activity) {
        mode = 1
        first = activity
        second = title
        third = id
    }

    /**
     * Mode 2 holds the input for the coupon-building Single path.
     */
    constructor(dataSource: YLCouponLocalDataSource, entry: YLCouponJSON.Entry, date: java.util.Date) {
        mode = 2
        first = dataSource
        second = entry
        third = date
    }

    /**
     * Mode 3 holds the input for the redirect lookup, which any mode other than 2 reaches on the
     * Single path; hostToOpen is passed straight to the API call.
     */
    constructor(repository: YLRedirectRepository, url: String, hostToOpen: Map<String, String>) {
        mode = 3
        first = repository
        second = url
        third = hostToOpen
    }

    /**
     * Mode 5 casts the emitter to SingleCreate.Emitter later, so it must come from SingleCreate.
     * purchaseResult is what gets reported when the acknowledgement response is not OK.
     */
    constructor(emitter: SingleEmitter<*>, purchase: Purchase, purchaseResult: YLBillingClient.YLPurchaseResult) {
        mode = 5
        first = emitter
        second = purchase
        third = purchaseResult
    }

    /**
     * Here the context goes in first and the code in second, the reverse of the parameter order.
     */
    constructor(code: String?, context: Context, requestCacheObservable: RequestCacheObservable) {
        mode = 6
        first = context
        second = code
        third = requestCacheObservable
    }

    /**
     * Mode 4 is declared last although its number is lower; it supplies the listener, URL and
     * label that onDownload reads.
     */
    constructor(downloadListener: YLCustomDetailFragment.MyDownloadListener, pdfUrl: String, label: String?) {
        mode = 4
        first = downloadListener
        second = pdfUrl
        third = label
    }

    /**
     * Only the two subscribe methods branch on this; the three listener callbacks ignore it.
     */
    val mode: Int
    val first: Any?
    val second: Any?
    val third: Any?

    override fun subscribe(emitter: CompletableEmitter) {
        // Mode 0 takes the FORM2 branch. Every other mode, 2 to 6 included, falls to the POPUP_BIO
        // branch, which casts first to Activity.
        when (mode) {
            0 -> {
                val sc = emitter as CompletableCreate.Emitter;
                YLAnalytics.sendScreenTrackingAllServices(
                    first as Context,
                    YLAnalyticsScreen.FORM2,
                    second as String,
                    third as String
                )
                sc.a()
                return
            }
            else -> {
                val sc = emitter as CompletableCreate.Emitter;
                // Title and id both get the （ポップアップ） suffix but differ on null. A null title stays
                // null through let, while a null id becomes the text "null" plus the suffix,
                // because the template turns it into a string. Example: title "Profile" and id
                // null give "Profile（ポップアップ）" and "null（ポップアップ）".
                YLAnalytics.sendScreenTrackingAllServices(
                    first as Activity,
                    YLAnalyticsScreen.POPUP_BIO,
                    second?.let{"$it（ポップアップ）"},
                    "${third}（ポップアップ）"
                )
                sc.a()
                return
            }
        }
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        // Mode 2 answers synchronously with onSuccess. Every other mode passes the emitter into
        // YLRedirectRepositoryReloadDataCallback, so this method never signals the emitter in that
        // branch.
        when (mode) {
            2 -> {
                val sc = emitter as SingleCreate.Emitter<Any>;
                val dataSource: YLCouponLocalDataSource = first as YLCouponLocalDataSource
                val entry = second as YLCouponJSON.Entry
                val receivedDate = third as java.util.Date
                // Clearing first means buildCoupon always starts from an empty couponCache.
                dataSource.couponCache.clear()
                val domainObject = dataSource.couponCache.buildCoupon(dataSource.database, entry, receivedDate)
                sc.onSuccess(domainObject)
                return
            }
            else -> {
                val repository:YLRedirectRepository = first as YLRedirectRepository
                val url = second as String
                val hostToOpen = third as Map<String, String>
                repository.api.requestRedirectLocation(url, hostToOpen).E(YLRedirectRepositoryReloadDataCallback(emitter))
                return
            }
        }
    }

    /**
     * Runs after the PDF download. It hides the progress dialog, then builds a YLPDFFragment whose
     * arguments hold the file's path, and passes it with R.id.content_fragment to a transaction on
     * the parent fragment's child fragment manager.
     */
    override fun onDownload(file: File) {
        val downloadListener = first as YLCustomDetailFragment.MyDownloadListener
        val pdfUrl = second as String
        val label =third as String?
        downloadListener.fragment.hideProgressDialog()
        val fragment = YLPDFFragment() as Fragment
        val args = Bundle()
        args.putString("path", file.path)
        args.putBoolean(
            "deleteOnDestroy",
            false
        )
        fragment.arguments = args
        // requireParentFragment throws IllegalStateException when the detail fragment has no
        // parent fragment, so this only works while that fragment is nested.
        val childFragmentManager = downloadListener.fragment.requireParentFragment().childFragmentManager
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        transaction.k(R.id.content_fragment, fragment)
        // d(null) is called only when a label exists and differs from the URL. With URL "a.pdf",
        // label "Guide" calls it, while label null or "a.pdf" skips it.
        if (pdfUrl != label && label != null) {
            transaction.d(null)
        }
        transaction.e()
        downloadListener.fragment.setPdfFragmentCalled()

    }

    /**
     * Both outcomes end in onSuccess. An OK response code yields a new ITEM_ACKNOWLEDGE result
     * listing just this purchase, and any other code yields the purchaseResult given at
     * construction. Callers can tell the outcomes apart only by result type, since onError is
     * never called here.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {

        val sc = first as SingleCreate.Emitter<Any>
        val purchase = second as Purchase
        val purchaseResultMain =third as YLBillingClient.YLPurchaseResult
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            sc.onSuccess(
                YLBillingClient.YLPurchaseResult(
                    YLBillingClient.YLBillingClientResultType.ITEM_ACKNOWLEDGE,
                    listOf(purchase),
                    null
                )
            )
        } else {
            sc.onSuccess(purchaseResultMain)
        }

    }

    override fun onComplete(task: Task<InstanceIdResult>) {
        val (context, cachedCode) = first as Context to second as String?
        val requestCacheObservable = third as RequestCacheObservable

        // Each early return below ends the callback with nothing sent. The token is posted only
        // when token, activation code and URL are all non-empty; when k() is false, only the
        // exception message is read.
        if (task.k()) {
            "[instanceId][onComplete] task=".plus(task)

            val token = task.result?.a()

            if (token.isNullOrEmpty()) {
                "[instanceId][onComplete] token=".plus(token)
                return
            }

            var code = cachedCode

            // A non-empty code given at construction wins, and the activation code manager is
            // asked only when that code is null or empty.
            if (code.isNullOrEmpty()) {
                // コードを取得
                val activationCodeManager =
                    YLActivationCodeManager.getInstance(context)
                code = activationCodeManager.activationCode
            }

            // コードがなければ終了
            if (code.isNullOrEmpty()) {
                "[instanceId][onComplete] code=".plus(code)
                return
            }

            val urlString = YLFirebase.buildRequestUrl(context, token, code)

            if (urlString.isNullOrEmpty()) {
                "[instanceId][onComplete] urlString=".plus(urlString)
                return
            }

            "[sendToken] token=".plus(token)

            val request = Request.Builder()
                .j(urlString)
                .d()

            // create(request) is chained through t with Schedulers.b, o with the main-thread
            // scheduler, and r with the SEND_TOKEN handlers plus the empty action and consumer.
            // The value r returns is not kept.
            requestCacheObservable
                .create(request)
                .t(Schedulers.b)
                .o(AndroidSchedulers.mainThread())
                .r(
                    ErrorHandlers.SEND_TOKEN_NEXT,
                    ErrorHandlers.SEND_TOKEN_ERROR,
                    Functions.EMPTY_ACTION,
                    Functions.EMPTY_CONSUMER
                )
        } else {
            val exception = task.exception
            "[instanceId][onComplete] task.exception.message=".plus(exception?.message)
        }
    }
}

/*
 * Wraps the Play billing client in RxJava calls for connecting, looking up SKU details, running a
 * purchase flow, listing subscriptions and checking stored signatures. Purchase results reach
 * callers through one shared listener field: queryPurchase installs a listener bound to its own
 * emitter, and the client's update callback maps the response code and forwards the update to
 * whichever listener is installed last. buy, subscribe and restore chain querySkuDetails into
 * queryPurchase and never start the connection themselves, so startConnection must have succeeded
 * first. check and queryAlReadyPurchased start the connection on their own, and shouldSwitchApp
 * uses check to decide whether an app may be switched.
 */
package li.yapp.sdk.support

import android.app.Activity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

import li.yapp.sdk.R
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

class YLBillingClient(val activity: Activity) {

    /**
     * Built once in init with the purchase-update callback already attached, so every purchase
     * flow launched through it reports through that callback.
     */
    val billingClient: BillingClient
    /**
     * Replaced by each queryPurchase call; while it is null, purchase updates are dropped, and a
     * second purchase flow takes over the updates from the first.
     */
    var purchasesUpdatedListener: YLBillingUpdatesListener? = null

    /**
     * Written only by the startConnection callbacks; nothing in this class reads it before making
     * a billing call.
     */
    var connected: Boolean = false

    /**
     * purchases holds every purchase in the update, not only the one for the requested sku, and is
     * null when the result comes from a path that had no update list.
     */
    data class YLPurchaseResult(
        //利用結果
        val result: YLBillingClientResultType,
        //結果の購入情報
        val purchases: List<Purchase>?,
        //購入情報に対応した購入対象情報
        val skuDetails: List<SkuDetails>?
    )

    class YLBillingClientException : Exception {
        constructor(s: String) : super(s)
        constructor() : super()
        constructor(cause: Throwable) : super(cause)
        constructor(s: String, cause: Throwable) : super(s, cause)
        constructor(message: String?, cause: Throwable?, enableSuppression: Boolean, writableStackTrace: Boolean) : super(message, cause, enableSuppression, writableStackTrace)
    }

    enum class YLBillingClientResultType {
        OK,
        USER_CANCELED,
        ITEM_ALREADY_OWNED,
        ITEM_NOT_OWNED,
        ERROR,
        NEED_ACKNOWLEDGE,
        ITEM_ACKNOWLEDGE
    }

    object YLBillingClientSecurity {
        /**
         * Base64-decodes the key and builds an RSA public key from it. A bad key spec is rethrown
         * as IOException, while a Base64 decode failure passes through unchanged.
         */
        fun generatePublicKey(encodedPublicKey: String): PublicKey {
            try {
                val decodedKey = android.util.Base64.decode(encodedPublicKey, android.util.Base64.DEFAULT)
                val keyFactory = KeyFactory.getInstance("RSA")
                return keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
            } catch (e: NoSuchAlgorithmException) {
                // "RSA" is guaranteed to be available.
                throw RuntimeException(e)
            } catch (e: InvalidKeySpecException) {
                // Turned into a checked IOException so that callers such as isSignatureValid can
                // map a bad key to a failed check.
                val msg = "Invalid key specification: $e"
                throw IOException(msg)
            }
        }

        /**
         * Checks an RSA signature over SHA-1 of signedData. Any key, signature or Base64 problem
         * gives false rather than an exception.
         */
        fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
            return try {
                val signatureBytes = android.util.Base64.decode(signature, android.util.Base64.DEFAULT)
                val signatureAlgorithm = Signature.getInstance("SHA1withRSA")
                signatureAlgorithm.initVerify(publicKey)
                // Kotlin's toByteArray uses UTF-8, so the JSON must be passed exactly as it was
                // signed, with no reformatting.
                signatureAlgorithm.update(signedData.toByteArray())

                if (!signatureAlgorithm.verify(signatureBytes)) {
                    return false
                }
                true
            } catch (e: NoSuchAlgorithmException) {
                // "RSA" is guaranteed to be available.
                throw RuntimeException(e)
            } catch (e1: InvalidKeyException) {
                return false
            } catch (e2: SignatureException) {
                return false
            } catch (e3: IllegalArgumentException) {
                // Raised when the signature string is not valid Base64.
                return false
            }

        }

        @Throws(IOException::class)
        fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {

            // If any of the three inputs is empty, the check fails before any key parsing happens.
            if (signedData.isEmpty() || base64PublicKey.isEmpty() || signature.isEmpty()) {
                return false
            }

            val key = generatePublicKey(base64PublicKey)
            return verify(key, signedData, signature)
        }
    }

    init {
        val builder = BillingClient.newBuilder(activity)
        // With pending purchases enabled, a purchase can arrive in PENDING state, and
        // queryPurchase treats that as an error.
        builder.enablePendingPurchases()

        builder.setListener { billingResult, purchases ->
            if (purchasesUpdatedListener == null) {
                return@setListener
            }

            val responseCode = billingResult.responseCode
            // Only four codes keep their meaning. For example, SERVICE_UNAVAILABLE or
            // DEVELOPER_ERROR both become ERROR.
            val type = when (responseCode) {
                BillingClient.BillingResponseCode.OK -> YLBillingClientResultType.OK
                BillingClient.BillingResponseCode.USER_CANCELED -> YLBillingClientResultType.USER_CANCELED
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> YLBillingClientResultType.ITEM_ALREADY_OWNED
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> YLBillingClientResultType.ITEM_NOT_OWNED
                else -> YLBillingClientResultType.ERROR
            }
            purchasesUpdatedListener?.onPurchaseUpdated(type, purchases)
        }
        billingClient = builder.build()
    }

    interface YLBillingUpdatesListener {
        fun onPurchaseUpdated(result: YLBillingClientResultType, purchases: List<Purchase>?)
    }

    /**
     * Emits true once setup returns OK and emits an error for any other setup code. A Single takes
     * only its first signal, so a later disconnect cannot change a result that has already been
     * emitted.
     */
    fun startConnection(): Single<Boolean> {
        return Single.create { emitter ->
            billingClient.startConnection(object : BillingClientStateListener {

                override fun onBillingServiceDisconnected() {
                    connected = false
                    // A disconnect before setup finishes emits false, and check and
                    // queryAlReadyPurchased turn that into an error.
                    emitter.onSuccess(connected)
                }

                override fun onBillingSetupFinished(result: BillingResult) {
                    val responseCode = result.responseCode
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        connected = true
                        emitter.onSuccess(connected)
                    } else {
                        connected = false
                        emitter.onError(YLBillingClientException(activity.getString(R.string.in_app_billing_error_message)))
                    }
                }
            })
        }
    }

    /**
     * Emits the details list whenever it is non-null, even when the response code is not OK. An
     * empty list is still a success, and queryPurchase then fails on it.
     */
    fun querySkuDetails(skuList: List<String>, skuType: String): Single<List<SkuDetails>> {
        return Single.create { emitter ->
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(skuType)
            billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                if (skuDetailsList == null) {
                    emitter.onError(YLBillingClientException())
                } else {
                    emitter.onSuccess(skuDetailsList)
                }
            }
        }
    }

    /**
     * Installs the update listener first and then launches the flow, so the update from this flow
     * reaches this emitter. skuDetails must hold at least one entry; otherwise the index access
     * throws inside Single.create and becomes an error.
     */
    fun queryPurchase(sku: String, skuDetails: List<SkuDetails>, skuType: String): Single<YLPurchaseResult> {
        return Single.create { emitter ->
            purchasesUpdatedListener = object : YLBillingUpdatesListener {

                override fun onPurchaseUpdated(result: YLBillingClientResultType, purchases: List<Purchase>?) {
                    val error = YLBillingClientException(activity.getString(R.string.in_app_billing_purchase_error_message))

                    when (result) {
                        YLBillingClientResultType.OK -> {
                            // Success needs the first purchase whose sku matches, in PURCHASED
                            // state (so PENDING fails) and with a valid signature.
                            val purchase = purchases?.firstOrNull { it.sku == sku }

                            // only a completed, correctly signed purchase of the requested sku counts as success
                            if (purchase == null || purchase.purchaseState != Purchase.PurchaseState.PURCHASED || !isSignatureValid(purchase)) {
                                emitter.onError(error)
                                return
                            }

                            // Any purchase that is not yet acknowledged gets acknowledged here,
                            // and the result is only emitted after that call succeeds; a failed
                            // acknowledgement emits the error.
                            if (!purchase.isAcknowledged) {
                                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.purchaseToken)
                                        .build()
                                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                        emitter.onSuccess(YLPurchaseResult(YLBillingClientResultType.OK, purchases, skuDetails))
                                    } else {
                                        emitter.onError(error)
                                    }
                                }
                            } else {
                                emitter.onSuccess(YLPurchaseResult(YLBillingClientResultType.OK, purchases, skuDetails))
                            }
                        }

                        YLBillingClientResultType.ITEM_ALREADY_OWNED -> {
                            // If the update carries no matching purchase, the client's cached
                            // purchases of skuType are searched for the sku.
                            val owned = purchases?.firstOrNull { it.sku == sku }
                                    ?: billingClient.queryPurchases(skuType).purchasesList?.firstOrNull { it.sku == sku }
                            if (owned == null || !isSignatureValid(owned)) {
                                emitter.onError(error)
                                return
                            }
                            // Reported as OK, not ITEM_ALREADY_OWNED, and it carries the update's
                            // own purchases list, which may be null.
                            emitter.onSuccess(YLPurchaseResult(YLBillingClientResultType.OK, purchases, skuDetails))
                        }

                        else -> {
                            emitter.onError(error)
                        }
                    }
                }
            }

            val params = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails[0])
                    .build()
            // Only the first details entry is purchased, whatever the length of the list.
            billingClient.launchBillingFlow(activity, params)
        }
    }

    /**
     * Connects, then emits the sku of each subscription purchase whose signature verifies, then
     * completes. A failed connection emits an error instead.
     */
    fun check(): Observable<String> {
        return Observable.create { emitter ->
            startConnection().subscribe({ result ->
                if (!result) {
                    //接続失敗
                    emitter.onError(YLBillingClientException())
                } else {
                    // queryPurchases reads the client's local purchase cache synchronously, so
                    // this call only works after a successful connection.
                    val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
                    for (purchase in purchasesResult.purchasesList.orEmpty()) {
                        // skip purchases whose signature does not match the app's public key
                        if (!verifyPurchase2(purchase.originalJson, purchase.signature)) {
                            continue
                        }
                        emitter.onNext(purchase.sku)
                    }
                    emitter.onComplete()
                }
            }, { emitter.onError(it) })
        }
    }

    /**
     * Ends the connection synchronously. After this, the billing client cannot be reconnected.
     */
    fun close(): Completable {
        return Completable.create { emitter ->
            billingClient.endConnection()
            emitter.onComplete()
        }
    }

    /**
     * Uses the public key from the app's string resources, so the check depends on that resource
     * being set for the build.
     */
    fun verifyPurchase2(signedData: String, signature: String) = YLBillingClientSecurity.verifyPurchase(activity.getString(R.string.base64_encoded_public_key), signedData, signature)

    /**
     * Maps a malformed key (IOException) to an invalid signature, so the purchase flow emits its
     * error instead of throwing.
     */
    private fun isSignatureValid(purchase: Purchase): Boolean {
        return try {
            verifyPurchase2(purchase.originalJson, purchase.signature)
        } catch (e: IOException) {
            false
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // アップデート
    ///////////////////////////////////////////////////////////////////////////
    //購入
    fun subscribe(sku: String): Single<YLPurchaseResult> {

        return Single.create<YLPurchaseResult> { emitter ->

            val skuList = mutableListOf(sku)

            // Subscription purchase: looks up the sku as SUBS and then runs the purchase flow for
            // it.
            querySkuDetails(skuList, BillingClient.SkuType.SUBS).subscribe({ skuDetails ->

                queryPurchase(sku, skuDetails, BillingClient.SkuType.SUBS).subscribe({ queryResult ->

                    emitter.onSuccess(queryResult)
                }, { emitter.onError(it) })
            }, { emitter.onError(it) })
        }
    }

    //購入
    fun buy(sku: String): Single<YLPurchaseResult> {

        return Single.create<YLPurchaseResult> { emitter ->

            val skuList = mutableListOf(sku)

            // One-time purchase: looks up the sku as INAPP and then runs the purchase flow for it.
            querySkuDetails(skuList, BillingClient.SkuType.INAPP).subscribe({ skuDetails ->

                queryPurchase(sku, skuDetails, BillingClient.SkuType.INAPP).subscribe({ queryResult ->

                    emitter.onSuccess(queryResult)
                }, { emitter.onError(it) })
            }, { emitter.onError(it) })
        }
    }

    //購入情報の復元
    fun restore(sku: String): Single<YLPurchaseResult> {

        return Single.create<YLPurchaseResult> { emitter ->

            val skuList = mutableListOf(sku)

            // Follows the same INAPP path as buy and launches a purchase flow. An owned item comes
            // back through the ITEM_ALREADY_OWNED branch.
            querySkuDetails(skuList, BillingClient.SkuType.INAPP).subscribe({ skuDetails ->

                queryPurchase(sku, skuDetails, BillingClient.SkuType.INAPP).subscribe({ queryResult ->

                    emitter.onSuccess(queryResult)
                }, { emitter.onError(it) })
            }, { emitter.onError(it) })
        }
    }

    //購入しているかをチェック
    //購入情報を確認する場合
    fun queryAlReadyPurchased(sku: String): Single<YLPurchaseResult> {

        // Looks only at SUBS purchases, whatever kind the sku is, and the skuDetails in the result
        // is always null.
        return startConnection().flatMap { result: Boolean ->

            if (!result) {
                return@flatMap Single.error<List<Purchase>>(YLBillingClientException())
            }

            val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
            return@flatMap Single.just(purchasesResult.purchasesList.orEmpty())
        }.flatMap { purchases ->
            val purchased = purchases.filter { it.sku == sku }
            // Uses an exact sku match. For example, with purchases "a" and "b" and sku "b", the
            // result is OK with a list of one.
            val type = if (purchased.isEmpty()) YLBillingClientResultType.ITEM_NOT_OWNED else YLBillingClientResultType.OK
            return@flatMap Single.just(YLPurchaseResult(type, purchased, null))
        }
    }

    companion object {
        private val TAG = YLBillingClient::class.java.simpleName

        /**
         * Calls result(false, null) in preview mode or when the feed has no contributors.
         * Otherwise it calls result asynchronously after check, and the connection is closed when
         * the check finishes.
         */
        fun shouldSwitchApp(activity: Activity, json: YLTabbarJSON, activationCode: String, result: (Boolean, Throwable?) -> Unit) {
            //デバッグ端末ならタブ表示させる
            if (YLApplication.isPreview(activity)) {
                result(false, null)
                //activationCodeのチェックがサーバでおこなわれているのでcontributorがあれば接続を試す。
            } else {
                val contributors = json.feed.contributor
                val billingClient = contributors?.let {
                    val client = YLBillingClient(activity)
                    // found is true when any verified sku ends with any contributor's inAppId; for
                    // example, sku "app.monthly.x1" matches inAppId "x1". The share_code test is
                    // separate and may match a different contributor.
                    client
                            .check()
                            .doFinally { client.close().subscribe() }
                            .any { inAppId: String -> it.any { contributor -> inAppId.endsWith(contributor.inAppId) } }
                            .subscribe({ found -> result(found && it.any { contributor -> contributor.share_code == activationCode }, null) },
                                    { error -> result(false, error) })
                    client
                }
                // A null contributor list leaves no client to report a result, so the result is
                // reported here. An empty list still runs check, and that yields false.
                if (billingClient == null) {
                    result(false, null)
                }
            }
        }
    }
}

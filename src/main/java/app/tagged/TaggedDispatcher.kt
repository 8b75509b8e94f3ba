/*
 * Bundles fourteen unrelated callbacks into one class: each constructor stores a fixed tag plus
 * two values, and each interface method casts those values back to the types its constructor took.
 * Callbacks that serve a single constructor cast without checking the tag. The three subscribe
 * overloads and run each serve two constructors and pick a branch by comparing the tag. The work
 * covers copying analytics event times, saving a matched activation code, Rx emitters that compare
 * cached JSON or look up purchases and coupons, refreshing the map region, emitting a downloaded
 * PDF's URI, recording a deferred app link, and coupon use and favorite handling.
 */
package app.tagged

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.Purchase
import com.facebook.applinks.AppLinkData
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.MutableFlags
import com.google.android.gms.maps.GoogleMap

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import io.reactivex.ObservableEmitter
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Action

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects

import kotlinx.coroutines.launch

import li.yapp.sdk.R
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRemoteDataSource
import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON
import li.yapp.sdk.features.coupon.data.YLCouponDetailLocalDataSource
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryFragment
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchFragment
import li.yapp.sdk.features.shop.data.YLShopRemoteDataSource
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.fragment.YLPDFFragment
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import li.yapp.sdk.model.gson.fragmented.YLFederation
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.repository.activity.YLBigBangLocalDataSource
import li.yapp.sdk.rx.request.RequestCacheObservable
import li.yapp.sdk.support.YLBillingClient
import li.yapp.sdk.util.YLNetworkUtil

/**
 * One callback object shared by several call sites; [tag], fixed by the constructor used,
 * selects what each callback method does with [target] and [argument].
 */
class TaggedDispatcher : ListenerSet.IterationFinishedEvent<AnalyticsListener>, YLApplication.OnRetrieveTabbarJSONListener, MaybeOnSubscribe<Any>, SingleOnSubscribe<Any>, Action, YLEcConnectCategoryFragment.SearchParamChangeListener, GoogleMap.OnCameraMoveListener, YLNetworkUtil.OnDownloadPDF, CompletableOnSubscribe, AppLinkData.CompletionHandler {
    /**
     * Set once by the constructor, from 0 to 13. Only subscribe and run read it to choose a
     * branch; every other callback assumes it.
     */
    val tag: Int
    /**
     * Typed Any so one class can hold every pair. Each callback casts it back to its constructor's
     * parameter type, so calling a callback that doesn't match the instance's constructor throws
     * ClassCastException.
     */
    val target: Any
    val argument: Any

    /**
     * Tag 0, served only by invoke.
     */
    constructor(target: AnalyticsCollector, argument: Player) {
        this.tag = 0
        this.target = target
        this.argument = argument
    }

    /**
     * Tag 1, served by onRetrieve; the code is compared against tab bar contributor URIs.
     */
    constructor(code: String, manager: YLActivationCodeManager) {
        this.tag = 1
        this.target = code
        this.argument = manager
    }

    /**
     * Tag 2, the else branch of the MaybeEmitter subscribe.
     */
    constructor(dataSource: YLARCoreAugmentedImageRemoteDataSource, json: YLARCoreAugmentedImageJSON) {
        this.tag = 2
        this.target = dataSource
        this.argument = json
    }

    /**
     * Tag 3, the else branch of the SingleEmitter subscribe.
     */
    constructor(feed: YLCouponDetailJSON.Feed, dataSource: YLCouponDetailLocalDataSource) {
        this.tag = 3
        this.target = feed
        this.argument = dataSource
    }

    /**
     * Tag 4, the first branch of run.
     */
    constructor(target: YLCouponDetailViewModel, argument: YLCoupon) {
        this.tag = 4
        this.target = target
        this.argument = argument
    }

    /**
     * Tag 5, the else branch of run; a payload of false sends a favorite event before notifying.
     */
    constructor(payload: Boolean, source: YLCouponDetailViewModel) {
        this.tag = 5
        this.target = payload
        this.argument = source
    }

    /**
     * Tag 6, served by changeParam.
     */
    constructor(target: YLEcConnectSearchFragment, argument: SearchDrillDownInfo) {
        this.tag = 6
        this.target = target
        this.argument = argument
    }

    /**
     * Tag 7, taken by the MaybeEmitter subscribe for any tag other than 2.
     */
    constructor(target: YLShopRemoteDataSource, argument: YLShopJSON) {
        this.tag = 7
        this.target = target
        this.argument = argument
    }

    /**
     * Tag 8, served by onCameraMove.
     */
    constructor(fragment: YLShopMapFragment, map: GoogleMap) {
        this.tag = 8
        this.target = fragment
        this.argument = map
    }

    /**
     * Tag 9, served by onDownload; the emitter receives the file URI.
     */
    constructor(fragment: YLPDFFragment, emitter: ObservableEmitter<String>) {
        this.tag = 9
        this.target = fragment
        this.argument = emitter
    }

    /**
     * Tag 10, the else branch of the CompletableEmitter subscribe.
     */
    constructor(target: YLBootstrapJSON, argument: YLBigBangLocalDataSource) {
        this.tag = 10
        this.target = target
        this.argument = argument
    }

    /**
     * Tag 11, taken by the CompletableEmitter subscribe for any tag other than 10.
     */
    constructor(target: YLBigBangLocalDataSource, argument: YLBigBangJSON) {
        this.tag = 11
        this.target = target
        this.argument = argument
    }

    /**
     * Tag 12, taken by the SingleEmitter subscribe for any tag other than 3. Every map value must
     * be a Purchase.PurchasesResult, and the string is the SKU to look for.
     */
    constructor(manager: Map<*, *>, stringState: String) {
        this.tag = 12
        this.target = manager
        this.argument = stringState
    }

    /**
     * Tag 13, served by onDeferredAppLinkDataFetched; the context must be a YLApplication by the
     * time the callback runs.
     */
    constructor(context: Context, observable: RequestCacheObservable) {
        this.tag = 13
        this.target = context
        this.argument = observable
    }

    override fun invoke(listener: AnalyticsListener, flags: MutableFlags) {
        val target = this.target as AnalyticsCollector
        val events = flags as AnalyticsListener.Events
        val eventTimes = target.n
        // Emptied first because entries are only appended below; keys left from an earlier call
        // would otherwise stay alongside the new ones.
        events.b.clear()
        for (i in 0 until events.a.size()) {
            // Always holds, given the loop bound.
            Assertions.a(i >= 0 && i < events.a.size())
            val eventFlag = events.a.keyAt(i)
            val sparseArray = events.b
            val eventTime = eventTimes.get(eventFlag)
            // A key with no entry in the collector's map throws NullPointerException here, so H is
            // never reached for that listener.
            Objects.requireNonNull(eventTime)
            sparseArray.append(eventFlag, eventTime)
        }
        listener.H()
    }

    override fun onRetrieve(tabbarJSON: YLTabbarJSON) {
        val code = target as String
        val codeManager = argument as YLActivationCodeManager
        val contributors = tabbarJSON.feed.contributor
        for (contributor in contributors) {
            val uri = "native://?code=" + code
            if (contributor.uri == uri) {
                codeManager.preferences.setActivationCode(code)
            }
        }
    }

    override fun changeParam(selectedParam: QueryParamInfo.BaseParam) {
        val fragment = target as YLEcConnectSearchFragment
        val info = argument as SearchDrillDownInfo
        val searchConditionViewModel = fragment.searchConditionViewModel
        // Only the single selected value's id is forwarded, wrapped in a one-element list and
        // keyed by the drill-down section. A param that isn't a SingleSelectionParam throws
        // ClassCastException.
        val selectedIds = listOf((selectedParam as QueryParamInfo.SingleSelectionParam).value.id)
        searchConditionViewModel.setSelectedParam(info.section, selectedIds)
    }

    override fun subscribe(completableEmitter: CompletableEmitter) {
        // Serves tags 10 and 11; any tag other than 10 is treated as 11.
        if (tag != 10) {
            val localDataSource = target as YLBigBangLocalDataSource
            val value = argument as YLBigBangJSON
            try {
                // The ADID is saved under the stored SKU. A null or empty SKU ends the Completable
                // with an error instead, and any throwable from the preferences is passed to
                // onError, not rethrown.
                val sku = localDataSource.preferences.sku

                if (sku == null || sku.length == 0) {
                    val exception = NullPointerException("SKUがnullまたは空文字列")
                    completableEmitter.onError(exception)
                    return
                } else {
                    localDataSource.preferences.setADID(sku, value.adid)
                    completableEmitter.onComplete()
                }
            } catch (throwable: Throwable) {
                completableEmitter.onError(throwable)
            }
        } else {
            val bootstrapJSON = target as YLBootstrapJSON
            val localDataSource = argument as YLBigBangLocalDataSource

            try {
                // Collects every federation whose name equals the KARTE value, but saves only the
                // first one's id. With none, nothing is written and the Completable still
                // completes.
                val federations = bootstrapJSON.federations
                val list = ArrayList<YLFederation>()

                for (federation in federations) {
                    if (federation.name == YLFederation.Name.KARTE.value) {
                        list.add(federation)
                    }
                }

                if (!list.isEmpty()) {
                    localDataSource.preferences.setKarteId(list[0].id)
                }
                completableEmitter.onComplete()
            } catch (throwable: Throwable) {
                completableEmitter.onError(throwable)
            }
        }
    }

    override fun subscribe(maybeEmitter: MaybeEmitter<Any>) {
        // Emits only when the fetched JSON differs from the cached one. On the first fetch, or
        // when the signature changes, the cache is replaced and the value is emitted. An equal
        // signature completes empty, so subscribers never get the same data twice in a row. Any
        // tag other than 2 takes the shop path.
        if (tag != 2) {
            val dataSource = target as YLShopRemoteDataSource
            val value = argument as YLShopJSON

            val data = dataSource.cachedJson
            if (data == null) {
                dataSource.cachedJson = value
                maybeEmitter.onSuccess(value)
            } else {
                if (data.signature() != value.signature()) {
                    dataSource.cachedJson = value
                    maybeEmitter.onSuccess(value)
                } else {
                    maybeEmitter.onComplete()
                }
            }
        } else {
            val dataSource = target as YLARCoreAugmentedImageRemoteDataSource
            val value = argument as YLARCoreAugmentedImageJSON

            // Same cache rule as the shop path, but it stores the whole JSON and emits only its
            // feed.
            val json = dataSource.feedJson
            if (json == null) {
                dataSource.feedJson = value
                val feed = value.feed
                maybeEmitter.onSuccess(feed)
            } else {
                if (json.signature() != value.signature()) {
                    dataSource.feedJson = value
                    val feed = value.feed
                    maybeEmitter.onSuccess(feed)
                } else {
                    maybeEmitter.onComplete()
                }
            }
        }
    }

    override fun subscribe(singleEmitter: SingleEmitter<Any>) {
        // Serves tags 3 and 12; any tag other than 3 is treated as 12.
        if (tag != 3) {
            // Despite its name, this holds Purchase objects gathered from every kept result.
            val skuDetailsList = ArrayList<Purchase>()
            val map = target as Map<*, *>
            val originSku = argument as String
            val values = map.values

            val purchaseResults = ArrayList<Purchase.PurchasesResult>()
            val iterator = values.iterator()

            while (iterator.hasNext()) {
                val purchasesResult = iterator.next() as Purchase.PurchasesResult
                // Only results whose response code is 0 are kept; the rest are dropped without
                // error.
                if (purchasesResult.billingResult.responseCode == 0) {
                    purchaseResults.add(purchasesResult)
                }
            }

            for (purchasesResult in purchaseResults) {
                val purchases = purchasesResult.purchasesList
                // A kept result with a null purchase list adds nothing.
                if (purchases == null) {
                    continue
                }
                skuDetailsList.addAll(purchases)
            }

            val purchaseIterator = skuDetailsList.iterator()
            var purchase: Purchase? = null
            // The first purchase whose sku equals the requested SKU wins, and later duplicates are
            // ignored.
            while (purchaseIterator.hasNext()) {
                val candidate = purchaseIterator.next()
                if (originSku == candidate.sku) {
                    purchase = candidate
                    break
                }
            }

            // a purchase whose state is 4 is not counted as purchased
            if (purchase != null && purchase.purchaseState != Purchase.PurchaseState.PENDING) {
                // A matched, non-pending purchase succeeds with a one-element list:
                // ITEM_ALREADY_OWNED if acknowledged, NEED_ACKNOWLEDGE if not.
                if (purchase.isAcknowledged) {
                    val resultType = YLBillingClient.YLBillingClientResultType.ITEM_ALREADY_OWNED
                    val skuDetails = listOf(purchase)
                    val purchaseResult = YLBillingClient.YLPurchaseResult(resultType, skuDetails, null)
                    singleEmitter.onSuccess(purchaseResult)
                } else {
                    val resultType = YLBillingClient.YLBillingClientResultType.NEED_ACKNOWLEDGE
                    val skuDetails = listOf(purchase)
                    val purchaseResult = YLBillingClient.YLPurchaseResult(resultType, skuDetails, null)
                    singleEmitter.onSuccess(purchaseResult)
                }
            } else {
                // No match, or a pending match, still signals success, carrying an ERROR result
                // and no purchases, so this path never calls onError.
                val resultType = YLBillingClient.YLBillingClientResultType.ERROR
                val purchaseResult = YLBillingClient.YLPurchaseResult(resultType, null, null)
                singleEmitter.onSuccess(purchaseResult)
            }
        } else {
            val feed = target as YLCouponDetailJSON.Feed
            val localDataSource = argument as YLCouponDetailLocalDataSource

            val id = feed.id
            val updated = feed.updated

            // Both values are needed, updated to build the coupon and id to read it back; either
            // being null fails the Single.
            if (id == null || updated == null) {
                val exception = NullPointerException("feed.id または feed.updated が null")
                singleEmitter.onError(exception)
                return
            }
            // Builds the coupon into the store first and then fetches it by id, so the emitted
            // coupon is the stored copy.
            localDataSource.couponStore.buildCoupon(localDataSource.context, feed, updated)
            val coupon = localDataSource.couponStore.getCoupon(id)
            singleEmitter.onSuccess(coupon)
        }
    }

    override fun onCameraMove() {
        val fragment = target as YLShopMapFragment
        val map = argument as GoogleMap
        // Runs on every camera move. The float zoom is truncated toward zero, so 14.7 becomes 14,
        // and is passed with the visible bounds.
        val zoom = map.cameraPosition.zoom.toInt()
        fragment.refreshCameraRegion(zoom, map.projection.visibleRegion.latLngBounds)
    }

    override fun onDownload(file: File) {
        val fragment = target as YLPDFFragment
        val emitter = argument as ObservableEmitter<String>

        fragment.pdfFile = file
        val fileURI = "file://" + file.path
        emitter.onNext(fileURI)
    }

    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        val context = target as Context
        val requestCacheObservable = argument as RequestCacheObservable
        (context as YLApplication).setPendingFacebookDeepLink(appLinkData?.targetUri?.toString())
        requestCacheObservable.setStale(true)
    }

    override fun run() {
        // Serves tags 4 and 5; any tag other than 4 is treated as 5.
        if (tag == 4) {
            val viewmodel = target as YLCouponDetailViewModel
            val coupon = argument as YLCoupon

            val contentName: String
            // Falls back to pendingCode when contentName is null or empty, and to an empty string
            // when that is null too.
            if (viewmodel.contentName.isNullOrEmpty()) {
                contentName = viewmodel.pendingCode ?: ""
            } else {
                contentName = viewmodel.contentName ?: ""
            }
            val callback = viewmodel.callback

            if (callback != null) {
                // The use event's second value is the QR code value when useWithQrCode is set and
                // that value is non-null, otherwise the coupon id.
                val qrCode = if (viewmodel.useWithQrCode) viewmodel.qrCodeValue else null
                val couponId = viewmodel.couponData.value?.coupon?.id ?: ""
                val title = viewmodel.couponData.value?.title ?: ""
                callback.sendUseEvent(contentName, qrCode ?: couponId, couponId, title)
            }
            // One Date is shared, so the coupon's last-used date and the displayed used date are
            // exactly the same moment.
            val date = Date()

            // Marked used before branching, so both the countdown path and the used-coupon path
            // see it as used.
            coupon.setUsed(true)
            coupon.setLastusedDate(date)
            // Direct use starts the countdown. The other path shows the used coupon and sends the
            // notification from a coroutine in viewModelScope, which is cancelled when the view
            // model is cleared.
            if (viewmodel.useCouponDirectly) {
                val content = viewmodel.callback
                if (content != null) {
                    content.useCountdownCoupon()
                }

                val couponData = viewmodel.couponData.value
                if (couponData != null) {
                    viewmodel.useCase.useCountdownCoupon(couponData)
                }
                viewmodel.startCountdown()
            } else {
                val content = viewmodel.callback
                if (content != null) {
                    content.showUsedCoupon()
                }

                viewmodel.viewModelScope.launch {
                    YLCouponDetailViewModel.notifyCouponUsed(coupon)
                }
            }

            // Uses the pattern from the coupon_used_date_format string resource. The usedDate
            // LiveData is updated only when couponData currently has a value.
            val simpleDateFormat = SimpleDateFormat(viewmodel.getApplication<Application>().getString(R.string.coupon_used_date_format))
            val liveData: MutableLiveData<String>? = viewmodel.couponData.value?.usedDate

            liveData?.setValue(simpleDateFormat.format(date))
        } else {
            val isFavorite = target as Boolean
            val viewModel = argument as YLCouponDetailViewModel

            // The favorite event is sent only when the flag is false, but notifyFavoriteChanged is
            // launched either way.
            if (!isFavorite) {
                val contentName: String
                if (viewModel.contentName.isNullOrEmpty()) {
                    contentName = viewModel.pendingCode ?: ""
                } else {
                    contentName = viewModel.contentName ?: ""
                }
                val callback = viewModel.callback
                if (callback != null) {
                    val couponId = viewModel.couponData.value?.coupon?.id ?: ""
                    val title = viewModel.couponData.value?.title ?: ""
                    callback.sendFavoriteEvent(contentName, couponId, title)
                }
            }
            viewModel.viewModelScope.launch {
                YLCouponDetailViewModel.notifyFavoriteChanged()
            }
        }
    }
}

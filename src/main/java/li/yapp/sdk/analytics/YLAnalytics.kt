/*
 * Sends each analytics call to several trackers at once: the in-app yappliAnalytics recorder,
 * YLGoogleAnalytics, YLKarteTracker, YLRepro and YLAppsFlyer, plus YLGTMAnalyticsCompletable for
 * some EC events. Event helpers build category, action and label values and mostly pass them to
 * trackEventAllServices or sendScreenEventAllServices. Screen helpers build a title and id, then
 * call sendScreenTrackingForYappli, sendScreenTrackingToGoogle, sendKarteView and
 * sendReproViewContent in turn. The yappliAnalytics calls are launched as coroutines on this
 * object's IO scope. The other trackers run on the caller's thread unless the whole helper is
 * wrapped in launch or in an RxJava Completable on Schedulers.io. yappliAnalytics is shared state:
 * it is null below Android N or without a YLApplication instance, which turns every call on it
 * into a no-op, and its previous-screen data backs sourceScreenName and sourceScreenNameId.
 */
package li.yapp.sdk.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.constants.YLAnalyticsAction
import li.yapp.sdk.analytics.constants.YLAnalyticsCategory
import li.yapp.sdk.analytics.constants.YLAnalyticsEventTracking
import li.yapp.sdk.analytics.constants.YLAnalyticsScreen
import li.yapp.sdk.analytics.constants.YLAnalyticsWebSource
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.support.YLAppsFlyer
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLRepro
import li.yapp.sdk.util.YLAPIUtil
import li.yapp.sdk.util.YLISO8601Date
import io.reactivex.CompletableOnSubscribe
import tracking.YLGTMAnalyticsCompletable

/**
 * A singleton that is also the CoroutineScope for its own launch calls, so every coroutine it
 * starts is a child of supervisorJob and dispose can stop them together.
 */
object YLAnalytics: CoroutineScope {

    const val NAVIGATION_TITLE = "NAVIGATION_TITLE"

    /**
     * A SupervisorJob, so a failure in one tracking coroutine does not cancel its siblings or the
     * scope. Once dispose cancels it, it cannot be restarted, and later launch calls create
     * children that are cancelled before their bodies run.
     */
    private val supervisorJob: CompletableJob = SupervisorJob()
    /**
     * Every launch in this object uses this context, so that work runs on the IO dispatcher pool
     * and not on the caller's thread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + supervisorJob

    /**
     * Built once, when the object is first initialised. It is null if YLApplication.getInstance()
     * returns null or the device is below API 24 (Build.VERSION_CODES.N). Otherwise it wraps the
     * application, the Gson from YLRetrofitModule and an Orma database opened on the application
     * context. Because the value is fixed at init, a null here stays null for the process, and
     * every yappliAnalytics?. call below then does nothing.
     */
    internal val yappliAnalytics = YLApplication.getInstance()?.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.N }?.let{
        val gson = YLRetrofitModule.provideGson()
        val db = OrmaDatabase.builder(it.applicationContext).build()
        YLYappliAnalytics(it, gson, db)
    }

    /**
     * Cancels the shared supervisor job, which also cancels any coroutine this object still has
     * running. Since the object lives for the whole process, launch-based tracking stays off from
     * then on.
     */
    fun dispose() {
        supervisorJob.cancel()
    }

    /**
     * 法的情報の画面の解析用
     */
    @JvmStatic
    fun clearScreenTrackingLogForLegalDetail() {
        // Does nothing when yappliAnalytics is null; otherwise it resets the previous-screen data
        // that sourceScreenName and sourceScreenNameId read.
        yappliAnalytics?.clearPrevScreenData()
    }

    /**
     * Wraps trackEventAllServices in a coroutine on this scope and returns its Job. date and
     * longValue are accepted but not forwarded. The event is dropped entirely when
     * context.applicationContext is not an Application.
     */
    @Suppress("UNUSED_PARAMETER")
    fun launchSendEvent(
        context: Context,
        tag: YLAnalyticsEventTracking,
        category: String,
        action: String,
        date: Date?,
        label: String? = null,
        longValue: Long?
    ) = launch{
        // 日付とバリューは送付しない
        (context.applicationContext as? Application)?.let {
            // karteLabel is null, so YLKarteTracker gets the plain label. trackEventAllServices
            // launches its own yappliAnalytics send, so that part runs in a nested child
            // coroutine.
            trackEventAllServices(it, tag, category, action, null, label, null, null)
        }
    }

    /**
     * Activity用イベントトラッキングを送付
     *
     * @param activity 処理を行うActivity
     * @param tag トラック対象のタグ
     * @param category GAカテゴリ
     * @param action GAアクション
     * @param date ログを取得した日付
     * @param label GAラベル
     * @param value GAバリュー
     */
    @JvmOverloads
    @JvmStatic
    fun sendEventForActivity(
        activity: Activity,
        tag: YLAnalyticsEventTracking,
        category: String,
        action: String,
        date: Date? = null,
        label: String? = null,
        value: Long? = null
    ) = trackEventAllServices(
        application = activity.application,
        tag = tag,
        category = category,
        action = action,
        date = date,
        label = label,
        value = value,
        karteLabel = null)

    /**
     * すべてのサービスに対してトラッキング処理を行う
     *
     * @param application Applicationオブジェクト
     * @param tag トラック対象のタグ
     * @param category カテゴリ
     * @param action アクション
     * @param date ログを取得した日付
     * @param label ラベル
     * @param value バリュー
     * @param karteLabel KARTEラベル
     */
    @JvmOverloads
    @JvmStatic
    fun trackEventAllServices(
            application: Application,
            tag: YLAnalyticsEventTracking,
            category: String,
            action: String,
            date: Date? = null,
            label: String? = null,
            value: Long? = null,
            karteLabel: String? = null) {

        // dateに値がある場合、"yyyy/MM/dd"で表示、
        // labelの先頭に付与する
        val dateString = date?.let {
            // A non-null date is formatted with slashes in the Asia/Tokyo time zone, whatever the
            // device zone is. A null date leaves dateString null and the label unchanged.
            YLISO8601Date.getDateStringSeparateSlash(it, TimeZone.getTimeZone("Asia/Tokyo"))
        }
        // Puts the date in front of the label with one space: label "Sale" becomes "<date> Sale",
        // and a null label with a date gives "<date> " with a trailing space. This combined value
        // goes to yappliAnalytics, YLGoogleAnalytics and YLAppsFlyer, while YLKarteTracker and
        // YLRepro get the raw label.
        val labelAddedDate = dateString?.let { "$it ${label ?: ""}" } ?: label

        // Only the yappliAnalytics send is launched on the IO scope. The calls below run
        // synchronously on the caller's thread, so they may be issued before this coroutine even
        // starts.
        launch {
            yappliAnalytics?.sendEventTracking(tag.screen, category, action, labelAddedDate, value)
        }

        // GA
        YLGoogleAnalytics.sendEvent(
                application,
                tag.screen,
                category,
                action,
                labelAddedDate,
                value)

        // KARTE
        val karteParams = linkedMapOf<String, Any>("category" to category, "action" to action)
        (karteLabel ?: label)?.let { karteParams["label"] = it }
        // Keys are added only for non-null values, and the LinkedHashMap keeps them in the order
        // category, action, label, value. The label is karteLabel when one is given, else the raw
        // label, never the date-prefixed one.
        value?.let { karteParams["value"] = it }
        // KARTE is keyed by tag.key, while GA and yappliAnalytics receive tag.screen.
        YLKarteTracker.track(application, tag.key, karteParams)

        // REPRO
        val reproParams = linkedMapOf<String, Any>("category" to category, "action" to action)
        label?.let { reproParams["label"] = it }
        value?.let { reproParams["value"] = it }
        // Repro gets the formatted date as its own "date" entry, not inside the label.
        dateString?.let { reproParams["date"] = it }
        YLRepro.track(tag.key, reproParams)

        // Appsflyer
        YLAppsFlyer.sendEvent(application, category, action, labelAddedDate ?: "", value?.toString() ?: "")
    }

    /**
     * Reads straight through to yappliAnalytics. It is null when yappliAnalytics is null;
     * otherwise it is whatever prevScreenName holds at the moment of reading, which the
     * clearPrevScreenData calls in this object reset.
     */
    @JvmStatic
    val sourceScreenName: String?
        get() = yappliAnalytics?.prevScreenName

    /**
     * The same read-through, for the id that pairs with sourceScreenName.
     */
    @JvmStatic
    val sourceScreenNameId: String?
        get() = yappliAnalytics?.prevScreenNameId

    /**
     * KARTEにViewを送付
     *
     * @param context コンテキスト
     * @param screen スクリーン
     * @param title 画面タイトル
     * @param options オプション
     */
    @JvmOverloads
    fun sendKarteView(context: Context, screen: YLAnalyticsScreen, title: String? = null, options: Map<String, Any?>? = null) {
        // A LinkedHashMap, so the parameters reach YLKarteTracker.view in insertion order: the
        // title first, then the options in their iteration order.
        val params = linkedMapOf<String, Any>()
        if (title != null) {
            params["title"] = title
        }
        // Null option values are skipped because the map has non-null values. An option whose key
        // is "title" overwrites the title set above.
        options?.forEach { (key, value) ->
            if (value != null) {
                params[key] = value
            }
        }
        // The view is named by screen.key, not by the title. A null title with null options sends
        // an empty map.
        YLKarteTracker.view(context, screen.key, params)
    }

    /**
     * REPROにViewContentを送付
     *
     * @param name 名称
     * @param content Contentを表す文字列（画像なのかテキストなのか）
     * @param contentId コンテンツに割り振られるID
     * @param options オプション
     */
    @JvmOverloads
    @JvmStatic
    fun sendReproViewContent(name: String?, content: String?, contentId: String? = null, options: Map<String, Any?>? = null) {
        // A null name becomes the empty string; content is passed on as given and may stay null.
        val name = name ?: ""
        // Drops entries whose value is null, then turns an empty result into null, so extras is
        // either absent or non-empty. For example, mapOf("url" to null) gives null extras, and
        // mapOf("url" to "/a", "x" to null) gives {url=/a}.
        val opts: Map<String, Any>? = options?.mapNotNull { (it.value ?: return@mapNotNull null).let { value -> it.key to value } }?.toMap()?.takeIf { it.isNotEmpty() }
        YLRepro.trackViewContent(name, content, null, extras = opts)
    }

    /**
     * Google、AppsFlyerにスクリーントラッキング送付
     *
     * @param context Context
     * @param screen 画面
     * @param title 画面名
     * @param id 画面名が空の場合に使うID
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingToGoogle(context: Context, screen: YLAnalyticsScreen, title: String?, id: String? = null) {
        // Falls back to id only when the title is null or empty. Title "Home" gives "Home", title
        // "" with id "42" gives "42", and with both missing the name is "". The same name goes to
        // GA and to AppsFlyer.
        val screenName = if (!title.isNullOrEmpty()) title else id ?: ""
        // with() makes YLGoogleAnalytics the receiver, so sendGAScreenTracking is called on it
        // with the screen and the resolved name but no Context.
        with(YLGoogleAnalytics) {
            // GA
            sendGAScreenTracking(screen, screenName)
        }
        // Appsflyer
        YLAppsFlyer.sendScreenEvent(context, screenName)
    }

    /* SEND_EVENT関数　*/

    /**
     * SEND_EVENT（AR:スナップ撮影）
     */
    @JvmStatic
    fun sendEventForARSnapRecordVideo(activity : Activity, category: String?, label: String?) =
            sendEventIfValid(activity,
                    YLAnalyticsEventTracking.AR_SNAP_RECORD_VIDEO,
                    category,
                    YLAnalyticsAction.RECORD_VIDEO.value,
                    label)

    /**
     * SEND_EVENT（AR:スナップシェア）
     */
    @JvmStatic
    fun sendEventForARSnapShare(activity : Activity, category: String?, label: String?) =
            sendEventIfValid(activity,
                    YLAnalyticsEventTracking.AR_SNAP_SHARE,
                    category,
                    YLAnalyticsAction.SHARE.value,
                    label)

    /**
     * SEND_EVENT（AR:認識）
     */
    @JvmStatic
    fun sendEventForArRecognition(activity : Activity, category: String?, label: String?) =
            sendEventIfValid(activity,
                    YLAnalyticsEventTracking.AR_RECOGNITION,
                    category,
                    YLAnalyticsAction.RECOGNITION.value,
                    label)

    /**
     * SEND_EVENT（AR:Tap）
     */
    @JvmStatic
    fun sendEventForArTap(activity : Activity, category: String?, label: String?) =
            sendEventIfValid(activity,
                    YLAnalyticsEventTracking.AR_TAP,
                    category,
                    YLAnalyticsAction.TAP.value,
                    label)

    /**
     * SEND_EVENT（認証: Login）
     */
    @JvmStatic
    fun sendEventForAuthLogin(activity : Activity, category: String?, label: String?) =
            sendEventIfValid(activity,
                    YLAnalyticsEventTracking.AUTH_LOGIN,
                    category,
                    YLAnalyticsAction.LOGIN.value,
                    label)

    /**
     * SEND_EVENT（認証: パスワードリセット）
     */
    @JvmStatic
    fun sendEventForAuthResetPassword(activity : Activity, category: String?, label: String?) {
        // Dropped silently when category or action is null or empty (see sendEventIfValid). The
        // action here comes from a constant, so in practice the category decides.
        sendEventIfValid(activity,
            YLAnalyticsEventTracking.AUTH_RESET_PASSWORD,
            category,
            YLAnalyticsAction.RESET_PASSWORD.value,
            label)
    }

    /**
     * SEND_EVENT（電子書籍-詳細: 購入）
     */
    @JvmStatic
    fun sendEventForBookDetailPurchase(activity : Activity, category: String?, action: String?, label: String?) {
        // Unlike the helpers that use sendEventIfValid, a null category or action becomes an empty
        // string and the event is still sent to every service.
        sendEventForActivity(activity, YLAnalyticsEventTracking.BOOK_DETAIL_BUY, category ?: "", action ?: "", label = label)
    }

    /**
     * SEND_EVENT（電子書籍-詳細: 閲覧）
     */
    @JvmStatic
    fun sendEventForBookDetailRead(activity : Activity, category : String?, action: String?, label: String?) {
        sendEventForActivity(activity, YLAnalyticsEventTracking.BOOK_DETAIL_READ, category ?: "", action ?: "", label = label)
    }

    /**
     * SEND_EVENT（電子書籍-Reader: 購入）
     */
    @JvmStatic
    fun sendEventForBookReaderPurchase(activity : Activity, category: String?, action: String?, label: String?) {
        sendEventForActivity(activity, YLAnalyticsEventTracking.BOOK_READER_BUY, category ?: "", action ?: "", label = label)
    }

    /**
     * SEND_EVENT（電子書籍-Reader: シェア）
     */
    @JvmStatic
    fun sendEventForBookReaderShare(activity : Activity, category: String?, action: String?) {
        sendEventForActivity(activity, YLAnalyticsEventTracking.BOOK_READER_SHARE, category ?: "", action ?: "")
    }

    /**
     * SEND_EVENT（コードリーダ:読み取り）
     */
    @JvmStatic
    fun sendEventForCodeReaderRead(activity : Activity, label: String?) {
        // Category and action are fixed constants; only the label changes from one read to the
        // next.
        sendEventForActivity(activity,
                YLAnalyticsEventTracking.CODE_READER_READ,
                YLAnalyticsCategory.CODE_READER.value,
                YLAnalyticsAction.READ_SUCCESS.value,
                label = label)
    }

    /**
     * SEND_EVENT（クーポン-落選クーポン詳細: お気に入り追加）
     */
    @JvmStatic
    fun sendEventForCouponDetailFavorite(activity: Activity, category: String, couponId: String, couponTitle: String) = trackEventAllServices(
            application = activity.application,
            tag = YLAnalyticsEventTracking.COUPON_DETAIL_FAVORITE,
            category = category,
            action = YLAnalyticsAction.BUTTON_FAVORITE.value,
            date = null,
            label = couponId,
            value = null,
            karteLabel = if (couponTitle.isEmpty()) couponId else couponTitle)

    /**
     * SEND_EVENT（クーポン-落選クーポン詳細: 利用する）
     */
    @Suppress("DeferredResultUnused")
    @JvmStatic
    fun sendEventForCouponDetailUse(context: Context, label: String?): Job = launchSendEvent(context, YLAnalyticsEventTracking.COUPON_DETAIL_TAP, YLAnalyticsCategory.COUPON.value, YLAnalyticsAction.BUTTON_USE.value, label = label, date = null, longValue = null)

    /**
     * SEND_EVENT（クーポン-配布バナークーポン詳細: 利用する）
     */
    @Suppress("DeferredResultUnused")
    @JvmStatic
    fun sendEventForCouponDetailUse(activity : Activity, category: String, label: String?, couponId: String, couponTitle: String) = trackEventAllServices(
            application = activity.application,
            tag = YLAnalyticsEventTracking.COUPON_DETAIL_SWIPE,
            category = category,
            action = YLAnalyticsAction.BUTTON_USE.value,
            date = null,
            label = label ?: couponId,
            value = null,
            karteLabel = if (couponTitle.isEmpty()) couponId else couponTitle)

    /**
     * SEND_EVENT（クーポン-落選クーポン一覧: お気に入り追加）
     */
    @JvmStatic
    fun sendEventForCouponMasterFavorite(activity: Activity, category: String, couponId: String, couponTitle: String) = trackEventAllServices(
            application = activity.application,
            tag = YLAnalyticsEventTracking.COUPON_MASTER_FAVORITE,
            category = category,
            action = YLAnalyticsAction.BUTTON_FAVORITE.value,
            date = null,
            label = couponId,
            value = null,
            karteLabel = if (couponTitle.isEmpty()) couponId else couponTitle)

    /**
     * SEND_EVENT（EC商品詳細: カートに追加）
     */
    fun sendEventForEcAddCart(activity: Activity, category: String, action: String, label: String, value: Long? = null): Disposable =
            Completable.create(YLGTMAnalyticsCompletable(activity, category, action, label, value, 0)).subscribeOn(Schedulers.io()).subscribe()

    /**
     * SEND_EVENT（EC商品詳細: 色を変える）
     */
    fun sendEventForEcColorChange(activity: Activity, category: String, action: String, label: String, value: Long? = null): Disposable =
            Completable.create(YLGTMAnalyticsCompletable(activity, category, action, label, value, 1)).subscribeOn(Schedulers.io()).subscribe()

    /**
     * SEND_EVENT（EC商品詳細: 画像を拡大）
     */
    fun sendEventForEcImageExpand(activity: Activity, category: String, action: String, label: String, value: Long? = null): Disposable =
            Completable.create(YLGTMAnalyticsCompletable(activity, category, action, label, value, 2)).subscribeOn(Schedulers.io()).subscribe()

    /**
     * SEND_EVENT（EC商品詳細: カートへ移動）
     */
    fun sendEventForEcMoveCart(activity: Activity, category: String, action: String, label: String, value: Long? = null): Disposable =
            Completable.create(YLGTMAnalyticsCompletable(activity, category, action, label, value, 4)).subscribeOn(Schedulers.io()).subscribe()

    /**
     * SEND_EVENT（EC商品詳細: サイズを変える）
     */
    fun sendEventForEcSizeChange(activity: Activity, category: String, action: String, label: String, value: Long? = null): Disposable =
            Completable.create(YLGTMAnalyticsCompletable(activity, category, action, label, value, 3)).subscribeOn(Schedulers.io()).subscribe()

    /**
     * SEND_EVENT（フォーム: 入力編集）
     */
    @JvmStatic
    fun sendEventForForm2EditInput(application : Application, category: String, label: String) = trackEventAllServices(
            application = application,
            tag = YLAnalyticsEventTracking.FORM2,
            category = category,
            action = YLAnalyticsAction.EDIT_INPUT.value,
            date = null,
            label = label,
            value = null,
            karteLabel = null)

    /**
     * SEND_EVENT（フォーム: 閉じる）
     */
    fun sendEventForForm2Close(application : Application, category: String, label: String) = trackEventAllServices(
            application = application,
            tag = YLAnalyticsEventTracking.FORM2,
            category = category,
            action = YLAnalyticsAction.CLOSE.value,
            date = null,
            label = label,
            value = null,
            karteLabel = null)

    /**
     * SEND_EVENT（フォーム: 新規入力）
     */
    @JvmStatic
    fun sendEventForForm2NewInput(application : Application, category: String, label: String) = trackEventAllServices(
            application = application,
            tag = YLAnalyticsEventTracking.FORM2,
            category = category,
            action = YLAnalyticsAction.NEW_INPUT.value,
            date = null,
            label = label,
            value = null,
            karteLabel = null)

    /**
     * SEND_EVENT（フォーム: 次ページへ）
     */
    @JvmStatic
    fun sendEventForForm2NextButtonTapped(application : Application, category: String, label: String) = trackEventAllServices(
            application = application,
            tag = YLAnalyticsEventTracking.FORM2,
            category = category,
            action = YLAnalyticsAction.NEXT_BUTTON_TAPPED.value,
            date = null,
            label = label,
            value = null,
            karteLabel = null)

    /**
     * SEND_EVENT（フォーム: 前ページへ）
     */
    @JvmStatic
    fun sendEventForForm2PrevButtonTapped(application : Application, category: String, label: String) = trackEventAllServices(
            application = application,
            tag = YLAnalyticsEventTracking.FORM2,
            category = category,
            action = YLAnalyticsAction.PREV_BUTTON_TAPPED.value,
            date = null,
            label = label,
            value = null,
            karteLabel = null)

    /**
     * SEND_EVENT（フォーム: 会員登録）
     */
    @JvmStatic
    fun sendEventForForm2RegisterButtonTapped(application : Application, category: String, label: String) = trackEventAllServices(
            application = application,
            tag = YLAnalyticsEventTracking.FORM2,
            category = category,
            action = YLAnalyticsAction.REGISTER_BUTTON_TAPPED.value,
            date = null,
            label = label,
            value = null,
            karteLabel = null)

    /**
     * SEND_EVENT（フォーム: 会員登録（スキップ））
     */
    @JvmStatic
    fun sendEventForForm2SkipRegisterButtonTapped(application : Application, category: String, label: String) = trackEventAllServices(
            application = application,
            tag = YLAnalyticsEventTracking.FORM2,
            category = category,
            action = YLAnalyticsAction.SKIP_REGISTER_BUTTON_TAPPED.value,
            date = null,
            label = label,
            value = null,
            karteLabel = null)

    /**
     * SEND_EVENT（ポイントカード2: リンクタップ）
     */
    fun sendEventForPointCard2LinkTap(application : Application, category: String, label: String) = trackEventAllServices(
            application = application,
            tag = YLAnalyticsEventTracking.POINT_CARD2_LINK,
            category = category,
            action = YLAnalyticsAction.POINT_CARD2_LINK.value,
            date = null,
            label = label,
            value = null,
            karteLabel = null)

    /**
     * SEND_EVENT（GPSチェックイン）
     */
    @JvmStatic
    fun sendEventForGPSCheckin(activity: Activity, event: YLAnalyticsEvent?) {

        // Returns without sending anything when the event is null.
        val actualEvent = (event ?: return)

        // The elvis returns in the arguments leave the whole function, before sendEventForActivity
        // runs, when category or action is null. value is a string and is parsed with
        // toLongOrNull: "12" becomes 12, while "1.5" or "abc" becomes null, so no value is sent
        // instead of the call failing.
        sendEventForActivity(
                activity = activity,
                tag = YLAnalyticsEventTracking.CHECK_IN,
                category = actualEvent.category ?: return,
                action = actualEvent.action ?: return,
                label = actualEvent.label,
                value = actualEvent.value?.toLongOrNull())
    }

    /**
     * The album title becomes the category and the enum's str the action, so a null or empty album
     * title drops the event through sendEventIfValid.
     */
    @JvmStatic
    @JvmOverloads
    fun sendEventForMusicPlayer(activity : Activity, albumTitle: String?, trackTitle: String?, event: MusicPlayerEvent) {
        sendEventIfValid(
                activity=activity,
                tag = YLAnalyticsEventTracking.MUSIC_PLAYER,
                category = albumTitle,
                action = event.str,
                label = trackTitle)
    }

    /**
     * Each constant carries the Japanese text that is sent as the action string. Changing a str
     * changes the action value that trackers receive.
     */
    @Suppress("AddVarianceModifier")
    enum class MusicPlayerEvent(val str: String) {
        PLAY("再生"),
        PAUSE("一時停止"),
        NEXT_TRACK("曲送り"),
        PREVIOUS_TRACK("曲戻し"),
        FAST_FORWARD("早送り"),
        FAST_BACKWARD("早戻し")
    }

    /**
     * SEND_EVENT（プッシュ: 通知履歴イベント）
     */
    @JvmStatic
    fun sendEventForNotificationDetail(activity: Activity, label: String?, date: Date) = sendEventForActivity(
            activity = activity,
            tag = YLAnalyticsEventTracking.NOTIFICATION,
            category = YLAnalyticsCategory.HISTORY.value,
            action = YLAnalyticsAction.HISTORY_DETAIL.value,
            date = date,
            label = label)

    /**
     * SEND_EVENT（プッシュ: 通知履歴イベント開く）
     */
    @JvmStatic
    fun sendEventForNotificationOpen(activity: Activity, label: String?, date: Date) {
        // Uses the HISTORY tag, while sendEventForNotificationDetail uses NOTIFICATION; both use
        // the HISTORY category. The required date is put in front of the label by
        // trackEventAllServices.
        sendEventForActivity(activity,
                YLAnalyticsEventTracking.HISTORY,
                YLAnalyticsCategory.HISTORY.value,
                YLAnalyticsAction.HISTORY_OPEN.value,
                date,
                label)
    }

    /**
     * SEND_EVENT（写真: 画像の詳細画面の操作）
     */
    @JvmStatic
    @JvmOverloads
    fun sendEventForPhotoDetailToolbar(activity: Activity, category: String?, action: String?) = sendEventForActivity(
            activity = activity,
            tag = YLAnalyticsEventTracking.PHOTO_DETAIL,
            category = category ?: "",
            action = action ?: "",
            date = null,
            label = null,
            value = null)

    /**
     * SEND_EVENT（フレーム: フレームライブラリ）
     */
    @JvmStatic
    fun sendEventForPhotoFrameLibrary(activity: Activity, category: String?, label: String?) {
        // The action is fixed to LIBRARY, and the event is skipped when the category is null or
        // empty.
        sendEventIfValid(activity,
                YLAnalyticsEventTracking.PHOTO_FRAME_LIBRARY,
                category,
                YLAnalyticsAction.LIBRARY.value,
                label)

    }

    /**
     * SEND_EVENT（フレーム: 画像を共有）
     */
    @JvmStatic
    fun sendEventForPhotoFrameShare(activity: Activity, category: String?, label: String?) {
        sendEventIfValid(activity,
                YLAnalyticsEventTracking.PHOTO_FRAME_SHARE,
                category,
                YLAnalyticsAction.SHARE.value,
                label)
    }

    /**
     * SEND_EVENT（フレーム: 撮影）
     */
    @JvmStatic
    fun sendEventForPhotoFrameTakePicture(activity: Activity, category: String?, label: String?) {
        sendEventIfValid(activity,
                YLAnalyticsEventTracking.PHOTO_FRAME_TAKE_PICTURE,
                category,
                YLAnalyticsAction.TAKE_PICTURE.value,
                label)
    }

    /**
     * SEND_EVENT（商品詳細画面：アクションタップ）
     */
    @JvmStatic
    @JvmOverloads
    fun sendEventForProductDetailAction(activity: Activity, category: String?, action: String?) = sendEventForActivity(
            activity = activity,
            tag = YLAnalyticsEventTracking.PRODUCT_DETAIL_ACTION_TAP,
            category = category ?: "",
            action = action ?: "")

    /**
     * SEND_EVENT（商品詳細画面：その他ボタンタップ）
     */
    @JvmStatic
    @JvmOverloads
    fun sendEventForProductDetailButton(activity: Activity, category: String?, action: String?, label: String?) = sendEventForActivity(
            activity = activity,
            tag = YLAnalyticsEventTracking.PRODUCT_DETAIL_OTHER_TAP,
            category = category ?: "",
            action = action ?: "",
            label = label)

    /**
     * SEND_EVENT（商品詳細画面：電話ボタンタップ）
     */
    @JvmStatic
    @JvmOverloads
    fun sendEventForProductDetailCall(activity: Activity, category: String?, action: String?, label: String?) = sendEventForActivity(
            activity = activity,
            tag = YLAnalyticsEventTracking.PRODUCT_DETAIL_CALL,
            category = category ?: "",
            action = action ?: "",
            label = label)

    /**
     * SEND_EVENT（商品詳細画面：お問い合わせボタンタップ）
     */
    @JvmStatic
    @JvmOverloads
    fun sendEventForProductDetailInquire(activity: Activity, category: String?, action: String?, label: String?) = sendEventForActivity(
            activity = activity,
            tag = YLAnalyticsEventTracking.PRODUCT_DETAIL_INFO_TAP,
            category = category ?: "",
            action = action ?: "",
            label = label)

    /**
     * SEND_EVENT（店舗-店舗詳細: ボタン）
     */
    @JvmStatic
    @JvmOverloads
    fun sendEventForShopButton(activity: Activity, category: String?, action: String?, label: String?) = sendScreenEventAllServices(activity, YLAnalyticsScreen.SHOP_DETAIL, category, action, label)

    /**
     * SEND_EVENT（店舗-店舗詳細: お気に入り）
     */
    @JvmStatic
    fun sendEventForShopFavorite(activity : Activity, category: String?, label: String?, isFavorite: Boolean = false) {
        // Appends "ON" or "OFF" to the favorite action text according to isFavorite. The default
        // false reports OFF.
        val action = YLAnalyticsAction.FAVORITE.value + if (isFavorite) "ON" else "OFF"
        sendEventIfValid(
            activity,
            YLAnalyticsEventTracking.SHOP_FAVORITE,
            category,
            action,
            label
        )
    }

    /**
     * SEND_EVENT（店舗-店舗マップ: マップ表示）
     */
    @JvmStatic
    fun sendEventForShopMapDisplay(activity : Activity, category: String?, label: String?) {
        // Goes through sendScreenEventAllServices, which tags the event with the SHOP_MAP screen
        // instead of an event-tracking tag and sends no value or date.
        sendScreenEventAllServices(activity, YLAnalyticsScreen.SHOP_MAP, category, YLAnalyticsAction.DISPLAY.value, label)
    }

    /**
     * SEND_EVENT（店舗-店舗マップ: ピン）
     */
    @JvmStatic
    fun sendEventForShopMapPin(activity : Activity, category: String?, label: String?) = sendScreenEventAllServices(activity, YLAnalyticsScreen.SHOP_MAP, category, YLAnalyticsAction.PIN.value, label)

    /**
     * SEND_EVENT（店舗-店舗詳細: アクセス）
     */
    @JvmStatic
    fun sendEventForShopRouteButton(activity : Activity, category: String?, label: String?) = sendScreenEventAllServices(activity, YLAnalyticsScreen.SHOP_DETAIL, "$category（詳細）", YLAnalyticsAction.ROUTE.value, label)

    /**
     * SEND_EVENT（ジオフェンスプッシュ: 発信イベント）
     */
    @Suppress("DeferredResultUnused")
    @JvmStatic
    fun sendEventGeoPushNotify(context: Context, label: String?): Job = launchSendEvent(context, YLAnalyticsEventTracking.GEOFENCE_SEND, YLAnalyticsCategory.GEOFENCE.value, YLAnalyticsAction.NOTIFY.value, label = label, date = null, longValue = null)

    /**
     * SEND_EVENT（ジオフェンスプッシュ: 通知イベント開く）
     *
     * @param message メッセージ
     * @param date ログを取得した日付
     * @param id PushID
     */
    @JvmStatic
    fun sendEventGeoPushOpen(activity: Activity, message: String?, date: Date, id: String?) {
        // Joins the message and the push id with the literal separator #@sep@#. Message "Hi" with
        // id "7" gives "Hi#@sep@#7", a null message with id "7" gives "#@sep@#7", and a null id
        // sends the message unchanged, possibly null.
        val label = if (id == null) message else "${message ?: ""}#@sep@#$id"
        // trackEventAllServices puts the date in front of this combined label, so the final label
        // reads "<date> Hi#@sep@#7".
        sendEventForActivity(activity, YLAnalyticsEventTracking.GEOFENCE_OPEN, YLAnalyticsCategory.GEOFENCE.value, YLAnalyticsAction.NOTIFY_OPEN.value, date, label)
    }

    /**
     * SEND_EVENT（プッシュ: ダイアログ閉じる）
     */
    @JvmStatic
    fun sendEventPushClose(activity: Activity, label: String?, date: Date) = sendEventForActivity(
            activity = activity,
            tag = YLAnalyticsEventTracking.PUSH_DIALOG_CLOSE,
            category = YLAnalyticsCategory.PUSH.value,
            action = YLAnalyticsAction.NOTIFY_CLOSE.value,
            date = date,
            label = label)

    /**
     * SEND_EVENT（プッシュ: プッシュ通知）
     */
    @JvmStatic
    fun sendEventPushDetail(activity: Activity, label: String?, date: Date) = sendEventForActivity(
            activity = activity,
            tag = YLAnalyticsEventTracking.PUSH_TAP_DETAIL,
            category = YLAnalyticsCategory.PUSH.value,
            action = YLAnalyticsAction.NOTIFY_DETAIL.value,
            date = date,
            label = label)

    /**
     * SEND_EVENT（プッシュ: プッシュ送信完了）
     */
    @JvmStatic
    fun sendEventPushNotify(application : Application, label: String?) = trackEventAllServices(
            application = application,
            tag = YLAnalyticsEventTracking.PUSH_NOTIF_CENTER,
            category = YLAnalyticsCategory.PUSH.value,
            action = YLAnalyticsAction.NOTIFY.value,
            date = null,
            label = label,
            value = null,
            karteLabel = null)

    /**
     * SEND_EVENT（プッシュ: プッシュ通知イベント開く）
     *
     * @param message メッセージ
     * @param date ログを取得した日付
     * @param id PushID
     */
    @JvmStatic
    fun sendEventPushOpen(activity: Activity, message: String?, date: Date, id: String?) {
        // Same label format as sendEventGeoPushOpen; only the tag and the category differ.
        val label = if (id == null) message else "${message ?: ""}#@sep@#$id"
        sendEventForActivity(activity, YLAnalyticsEventTracking.PUSH_DIALOG, YLAnalyticsCategory.PUSH.value, YLAnalyticsAction.NOTIFY_OPEN.value, date, label)
    }

    /**
     * SEND_EVENT（スタンプカード-スタンプカード詳細: 完了）
     */
    @JvmStatic
    fun sendEventWeldeTorComplete(activity: Activity, event: YLAnalyticsEvent?) {
        // A missing event or screenName leaves only the suffix, so the label is "完了".
        val label = (event?.screenName ?: "") + "完了"
        sendEventForActivity(activity, YLAnalyticsEventTracking.STAMP_CARD_COMPLETE, YLAnalyticsCategory.STAMP.value, YLAnalyticsAction.COMPLETE.value, label = label)
    }

    /**
     * SEND_EVENT（スタンプカード-スタンプカード詳細: 特典確認）
     */
    @Suppress("DeferredResultUnused")
    @JvmStatic
    fun sendEventWeldeTorPrizeDetail(context: Context, event: YLAnalyticsEvent?): Job {
        // A label of "3" becomes "3個目の特典詳細"; a null event or label becomes "?個目の特典詳細".
        val label = (event?.label ?: "?") + "個目の特典詳細"
        val tracking = YLAnalyticsEventTracking.STAMP_CARD_RECEIPT
        val category = YLAnalyticsCategory.STAMP.value
        val action = YLAnalyticsAction.PRIZE_DETAIL.value
        // Returns the Job from launchSendEvent, so callers can wait for the send or cancel it.
        return launchSendEvent(context, tracking, category, action, label = label, date = null, longValue = null)
    }

    /**
     * SEND_EVENT（スタンプカード-スタンプカード詳細: 特典表示）
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun sendEventWeldeTorPrizeDisplay(activity: Activity, event: YLAnalyticsEvent?) {
        // Same label scheme as the prize-detail event, but sent synchronously through
        // sendEventForActivity.
        val label = (event?.label ?: "?") + "個目の特典表示"
        sendEventForActivity(activity, YLAnalyticsEventTracking.STAMP_CARD_INCENTIVE, YLAnalyticsCategory.STAMP.value, YLAnalyticsAction.PRIZE_DISPLAY.value, label = label)
    }

    /* SEND_SCREEN_TRACKING関数*/

    /**
     * AR画面トラッキング
     */
    @JvmStatic
    fun sendScreenTrackingForAR(activity: Activity, title: String?, id: String?) {
        // The usual screen sequence: yappliAnalytics (launched), then GA and AppsFlyer, KARTE,
        // then Repro. The id reaches only yappliAnalytics here. Repro is named by screen.key, with
        // the title as content.
        val screen = YLAnalyticsScreen.AR
        sendScreenTrackingForYappli(screen, title, id)
        sendScreenTrackingToGoogle(activity, screen, title)
        sendKarteView(activity, screen, title)
        sendReproViewContent(screen.key, title)
    }

    /**
     * スナップ画像認識画面トラッキング
     */
    @JvmStatic
    fun sendScreenTrackingForARSnap(activity: Activity, title: String?, id: String?) {
        // Same sequence as sendScreenTrackingForAR, using the AR_SNAP screen.
        val screen = YLAnalyticsScreen.AR_SNAP
        sendScreenTrackingForYappli(screen, title, id)
        sendScreenTrackingToGoogle(activity, screen, title)
        sendKarteView(activity, screen, title)
        sendReproViewContent(screen.key, title)
    }

    /**
     * Bio画面のトラッキング
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForBio(activity: Activity, title: String?, id: String? = null) = sendScreenTrackingAllServices(activity, YLAnalyticsScreen.BIO, title, id)

    /**
     * 電子書籍-詳細画面トラッキング
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForBookDetail(activity: Activity, title: String?, id: String? = null) = sendScreenTrackingAllServices(activity, YLAnalyticsScreen.BOOK_DETAIL, title, id)

    /**
     * 電子書籍-一覧画面トラッキング
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForBookMaster(activity: Activity, title: String?, id: String? = null) = sendScreenTrackingAllServices(activity, YLAnalyticsScreen.BOOK_MASTER, title, id)

    /**
     * 電子書籍-Reader画面トラッキング
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForBookReader(context: Context, title: String?, id: String? = null) = sendScreenTrackingAllServices(context, YLAnalyticsScreen.BOOK_READER, title, id)

    /**
     * コードリーダー画面トラッキング
     */
    @JvmStatic
    fun sendScreenTrackingForCodeReader(activity: Activity) {
        // The title and the yappli id are fixed literals, so this screen reports the same values
        // on every visit.
        sendScreenTrackingForYappli(YLAnalyticsScreen.CODE_READER_START, "コードリーダー","urn:yappli:00000-00000000-400-CODEREADER")
        sendScreenTrackingToGoogle(activity, YLAnalyticsScreen.CODE_READER_START, "コードリーダー")
        sendKarteView(activity, YLAnalyticsScreen.CODE_READER_START, "コードリーダー")
        sendReproViewContent(YLAnalyticsScreen.CODE_READER_START.key, "コードリーダー")
    }

    /**
     * コードリーダー履歴画面トラッキング
     */
    @JvmStatic
    fun sendScreenTrackingForCodeReaderHistory(activity: Activity) {
        // Same pattern as the code reader screen, with the history screen and its own fixed id.
        sendScreenTrackingForYappli(YLAnalyticsScreen.CODE_READER_HISTORY, "コードリーダー（履歴）", "urn:yappli:00000-00000000-400-CODEREADERHISTORY")
        sendScreenTrackingToGoogle(activity, YLAnalyticsScreen.CODE_READER_HISTORY, "コードリーダー（履歴）")
        sendKarteView(activity, YLAnalyticsScreen.CODE_READER_HISTORY, "コードリーダー（履歴）")
        sendReproViewContent(YLAnalyticsScreen.CODE_READER_HISTORY.key, "コードリーダー（履歴）")
    }

    /**
     * クーポンカウントダウンスクリーン送付
     *
     * @param activity Activity
     * @param title タイトル
     * @param id ID
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForCouponCountdown(activity: Activity, title: String?, id: String? = null): Job = launch {
        // The body runs in a coroutine on the IO scope. GA, AppsFlyer and KARTE are therefore
        // called off the caller's thread, and sendScreenTrackingForYappli launches a nested child.
        // Repro is not called.
        val screen = YLAnalyticsScreen.BIO
        sendScreenTrackingForYappli(screen, title, id)
        sendScreenTrackingToGoogle(activity, screen, title, id)
        // KARTE is given COUPON_COUNT_DOWN as its screen, unlike the two sends above.
        sendKarteView(activity, YLAnalyticsScreen.COUPON_COUNT_DOWN, title)
    }

    /**
     * 未使用クーポン詳細画面のトラッキング送付
     *
     * @param activity Activity
     * @param title タイトル
     * @param id ID
     * @return 処理Job
     */
    @JvmStatic
    fun sendScreenTrackingForCouponDetail(activity: Activity, title: String?, id: String?): Job =  launch {
        // This also runs on the IO scope. GA receives a null title, so its screen name becomes the
        // id, or "". KARTE gets the title, and Repro is named by the id with no content.
        val screen = YLAnalyticsScreen.COUPON_DETAIL_BASIC
        sendScreenTrackingForYappli(screen, title, id)
        sendScreenTrackingToGoogle(activity, screen, null, id)
        sendKarteView(activity, screen, title)
        sendReproViewContent(id, null)
    }

    /**
     * 落選クーポン一覧画面のトラッキング
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForCouponMaster(activity: Activity, title: String?, id: String? = null) = sendScreenTrackingAllServices(activity, YLAnalyticsScreen.COUPON_MASTER, title, id)

    /**
     * カスタムページのトラッキング送付
     *
     * @param activity Activity
     * @param title タイトル
     * @param id ID
     * @param url 次のURL
     * @param source YLAnalyticsWebSource
     */
    @JvmStatic
    fun sendScreenTrackingForCustom(activity: Activity, title: String?, id: String?, url: String?, source: YLAnalyticsWebSource) {
        // With neither a title nor an id, the URL alone names the page. Otherwise the title, or
        // the id when the title is empty, is joined with the URL.
        if (title == null && id == null) {
            // A URL of "/news" gives "ウェブビュー ＞ /news". The yappli id below is the fixed urn prefix
            // followed by the same URL.
            val screenTitle = "ウェブビュー ＞ $url"
            // source.needYappliAnalytics decides both whether this record is made and whether the
            // previous-screen data is cleared at the end.
            if (source.needYappliAnalytics) {
                val screenId = "urn:yappli:00000-00000000-006-$url"
                sendScreenTrackingForYappli(YLAnalyticsScreen.CUSTOM, screenTitle, screenId)
            }
            // GA and AppsFlyer are sent whatever the source flags say, and so is Repro below.
            sendScreenTrackingToGoogle(activity, YLAnalyticsScreen.CUSTOM, screenTitle)
            if (source.needKarte) {
                sendKarteView(activity, YLAnalyticsScreen.CUSTOM, null, mapOf("url" to url))
            }
            // Repro is named by the URL, which also goes into extras. A null URL gives the name ""
            // and no extras, because null option values are filtered out.
            sendReproViewContent(url, null, options = mapOf("url" to url))
        } else {
            // Null parts become empty strings, so the text built from them never contains "null".
            val titleText = title ?: ""
            val idText = id ?: ""
            val urlText = url ?: ""

            // Title "News" with URL "/a" gives "News ＞ /a"; an empty title with id "12" gives "12
            // ＞ /a".
            val screenTitle = if (titleText.isNotEmpty()) "$titleText ＞ $urlText" else "$idText ＞ $urlText"
            // In this branch the yappli id is idText itself, without the URL.
            if (source.needYappliAnalytics) {
                sendScreenTrackingForYappli(YLAnalyticsScreen.CUSTOM, screenTitle, idText)
            }
            sendScreenTrackingToGoogle(activity, YLAnalyticsScreen.CUSTOM, screenTitle)
            if (source.needKarte) {
                // KARTE gets the raw title as its view title, with the title and URL also passed
                // as the contentName and url options.
                sendKarteView(activity, YLAnalyticsScreen.CUSTOM, titleText, mapOf("contentName" to titleText, "url" to urlText))
            }
            // Repro gets id plus URL as the name and title plus URL as the content, for example
            // "12 ＞ /a" and "News ＞ /a".
            sendReproViewContent("$idText ＞ $urlText", "$titleText ＞ $urlText")
        }

        // When this page was not sent to yappliAnalytics, its stored previous-screen data is
        // cleared; sourceScreenName and sourceScreenNameId read that data.
        if (!source.needYappliAnalytics) {
            yappliAnalytics?.clearPrevScreenData()
        }
    }

    /**
     * ホーム画面トラッキング
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForHome(activity: Activity, title: String?, id: String? = null) = sendScreenTrackingAllServices(activity, YLAnalyticsScreen.HOME, title, id)

    /**
     * イントロページのトラッキング送付
     *
     * @param activity Activity
     * @param url 次のURL
     */
    @JvmStatic
    fun sendScreenTrackingForIntroduction(activity: Activity, url: String) {
        val contentPath = url.replace("https://${YLAPIUtil.endpoint(activity).host}/api/content", "")
        val screenTitle = "イントロ ＞ $contentPath"
        // The yappli id is the fixed urn prefix followed by the stripped path, so the title and
        // the id both carry the same contentPath.
        val screenId = "urn:yappli:00000-00000000-006-$contentPath"
        val screen = YLAnalyticsScreen.INTRO
        sendScreenTrackingForYappli(screen, screenTitle, screenId)
        sendScreenTrackingToGoogle(activity, screen, screenTitle)
        // KARTE gets the full url, not the stripped path.
        sendKarteView(activity, screen, null, mapOf("url" to url))
        sendReproViewContent(screen.key, screenTitle)
    }

    /**
     * 法的情報画面のトラッキング送付
     *
     * @param activity Activity
     * @param title タイトル
     * @param id ID
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForLegalMaster(activity: Activity, title: String?, id: String? = null) = sendScreenTrackingAllServices(activity, YLAnalyticsScreen.LEGAL_MASTER, title, id)

    /**
     * もっと見る画面のトラッキング送付
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForMore(activity: Activity, title: String?, id: String? = null) {
        val screen = YLAnalyticsScreen.MORE
        // The yappli id is a fixed literal. The id parameter is used only as GA's fallback name
        // when the title is empty.
        sendScreenTrackingForYappli(screen, title, "urn:yappli:00000-00000000-300")
        sendScreenTrackingToGoogle(activity, screen, title, id)
        sendKarteView(activity, screen, title)
        sendReproViewContent(screen.key, title)
    }

    /**
     * 音楽一覧画面のトラッキング送付
     *
     * @param activity Activity
     * @param albumTitle アルバム名
     * @param id ID
     */
    @JvmStatic
    fun sendScreenTrackingForMusicList(activity: Activity, albumTitle: String?, id: String?) {
        // The album title with （一覧） appended becomes the title for every target.
        val screenTitle = "$albumTitle（一覧）"
        val screen = YLAnalyticsScreen.MUSIC
        sendScreenTrackingForYappli(screen, screenTitle, id)
        sendScreenTrackingToGoogle(activity, screen, screenTitle)
        sendKarteView(activity, screen, screenTitle)
        sendReproViewContent(screen.name, screenTitle)
    }

    /**
     * 音楽プレイヤー画面のトラッキング送付
     *
     * @param activity Activity
     * @param albumTitle アルバム名
     * @param trackTitle トラック名
     * @param id ID
     */
    @JvmStatic
    fun sendScreenTrackingForMusicPlayer(activity: Activity, albumTitle: String?, trackTitle: String?, id: String?) {
        // The album and track titles are joined by a hyphen: "A" and "T" give "A-T".
        val screenTitle = "$albumTitle-$trackTitle"
        val screen = YLAnalyticsScreen.MUSIC_PLAYER
        sendScreenTrackingForYappli(screen, screenTitle, id)
        sendScreenTrackingToGoogle(activity, screen, screenTitle)
        sendKarteView(activity, screen, screenTitle)
        sendReproViewContent(screen.name, screenTitle)
    }

    /**
     * プッシュ一覧画面のトラッキング送付
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForNotification(activity: Activity, title: String?, id: String? = null) = sendScreenTrackingAllServices(activity, YLAnalyticsScreen.NOTIFICATION, title, id)

    /**
     * PR詳細画面のトラッキング
     *
     * @param activity Activity
     * @param title タイトル
     * @param id ID
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForPRDetail(activity: Activity, title: String?, id: String? = null) = sendScreenTrackingAllServices(activity, YLAnalyticsScreen.PR_DETAIL, title, id)

    /**
     * 写真-アルバム画面のトラッキング送付
     *
     * @param activity Activity
     * @param title タイトル
     * @param id ID
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForPhotoAlbum(activity: Activity, title: String?, id: String? = null) = sendScreenTrackingAllServices(activity, YLAnalyticsScreen.PHOTO_ALBUM, title, id)

    /**
     * 写真-画像の詳細画面のトラッキング
     *
     * @param activity Activity
     * @param title タイトル
     * @param id ID
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForPhotoDetail(activity: Activity, title: String?, id: String? = null) = sendScreenTrackingAllServices(activity, YLAnalyticsScreen.PHOTO_DETAIL, title, id)

    /**
     * フレーム-フレーム表示画面のトラッキング
     *
     * @param activity Activity
     * @param title タイトル
     * @param id ID
     */
    @JvmStatic
    fun sendScreenTrackingForPhotoFrame(activity: Activity, title: String?, id: String?) {
        val screen = YLAnalyticsScreen.PHOTO_FRAME
        sendScreenTrackingForYappli(screen, title, id)
        sendScreenTrackingToGoogle(activity, screen, title)
        sendKarteView(activity, screen, title)
        sendReproViewContent(screen.key, title)
    }

    /**
     * 写真-マスター画面のトラッキング
     *
     * @param activity Activity
     * @param title タイトル
     * @param id ID
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForPhotoMaster(activity: Activity, title: String?, id: String? = null) = sendScreenTrackingAllServices(activity, YLAnalyticsScreen.PHOTO_MASTER, title, id)

    /**
     * ポイントカード画面のトラッキング送付
     */
    @JvmStatic
    fun sendScreenTrackingForPointsCard(activity: Activity, title: String?, id: String? = null) {
        // This screen is not sent to yappliAnalytics; its previous-screen data is cleared instead,
        // before the other sends.
        yappliAnalytics?.clearPrevScreenData()
        val screen = YLAnalyticsScreen.MY_PAGE
        sendScreenTrackingToGoogle(activity, screen, title, id)
        sendKarteView(activity, screen, title)
        // Repro is named by the id with the title as content, unlike the helpers that use
        // screen.key.
        sendReproViewContent(id, title)
    }

    /**
     * ポイントカード2画面のトラッキング送付
     *
     * @param application Application
     * @param title タイトル
     * @param id ID
     */
    fun sendScreenTrackingForPointCard2(application : Application, title: String, id: String) {
        // Takes an Application, so it needs no Activity. GA is not given the id, so an empty title
        // reports an empty name there.
        val screen = YLAnalyticsScreen.POINT_CARD2
        sendScreenTrackingForYappli(screen, title, id)
        sendScreenTrackingToGoogle(application, screen, title)
        sendKarteView(application, screen, title)
        sendReproViewContent(screen.key, title)
    }

    /**
     * ポイントカードトラッキング送付
     *
     * @param activity Activity
     * @param url 次のURL
     */
    @JvmStatic
    fun sendScreenTrackingForPointsCardUrl(activity: Activity, url: String) {
        // Uri.parse does not validate the string. The path, query and fragment are read separately
        // and put back together below.
        val uri = Uri.parse(url)
        // "/api/content" is removed from the path wherever it appears, whatever the host. The
        // result is null when the URI has no path.
        val path = uri.path?.replace("/api/content", "")
        var pathWithQuery = path
        val query = uri.query
        val fragment = uri.fragment
        if (query != null) {
            pathWithQuery = "$pathWithQuery?$query"
        }
        pathWithQuery = if (fragment != null) "$pathWithQuery#$fragment" else pathWithQuery
        val screenTitle = "ポイントカード ＞ $pathWithQuery"

        // As in sendScreenTrackingForPointsCard, yappliAnalytics gets no record; its
        // previous-screen data is cleared.
        yappliAnalytics?.clearPrevScreenData()
        val screen = YLAnalyticsScreen.MY_PAGE
        sendScreenTrackingToGoogle(activity, screen, screenTitle)
        // KARTE gets the original url unchanged.
        sendKarteView(activity, screen, null, mapOf("url" to url))
        sendReproViewContent(screen.key, screenTitle)
    }

    /**
     * 詳細系ポップアップのトラッキング
     *
     * @param activity Activity
     * @param title タイトル
     * @param id ID
     * @return タスクの完了のDisposable
     */
    @JvmStatic
    fun sendScreenTrackingForPopupBio(activity: Activity, title: String?, id: String? = null): Disposable = Completable.create { sendScreenTrackingAllServices(activity, YLAnalyticsScreen.POPUP_BIO, title?.let { "$it（ポップアップ）" }, "$id（ポップアップ）"); it.onComplete() }.subscribeOn(Schedulers.io()).subscribe()

    /**
     * 記事一覧画面のトラッキング
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForPrMaster(activity: Activity, title: String?, id: String? = null) = sendScreenTrackingAllServices(activity, YLAnalyticsScreen.PR_MASTER, title, id)

    /**
     * 記事一覧画面（コンテンツ名付き）のトラッキング
     *
     * @param activity Activity
     * @param contentName コンテンツ名
     * @param id ID
     * @param title タイトル
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForPrMasterWithContentName(activity: Activity, contentName: String?, id: String? = null, title: String?) {
        // The title is contentName, or the id when contentName is null or empty, followed by a タブ
        // suffix holding the title. contentName "News" with title "Top" gives "News（Topタブ）"; an
        // empty contentName with id "9" gives "9（Topタブ）".
        val screenTitle = (if (contentName == null || contentName.isEmpty()) (id ?: "") else contentName) +
                "（${title ?: ""}タブ）"
        val screen = YLAnalyticsScreen.PR_MASTER
        sendScreenTrackingForYappli(screen, screenTitle, id)
        sendScreenTrackingToGoogle(activity, screen, screenTitle, null)
        // KARTE and Repro each receive two views. The first uses the combined screenTitle. The
        // second uses the tab title with contentName as an option for KARTE, and strings of id
        // plus tab and contentName plus tab for Repro.
        sendKarteView(activity, screen, screenTitle)
        // A null name becomes "" inside sendReproViewContent.
        sendReproViewContent(null, screenTitle)
        sendKarteView(activity, screen, title, mapOf("contentName" to contentName))
        sendReproViewContent("${id ?: ""}（${title ?: ""}タブ）", "${contentName ?: ""}（${title ?: ""}タブ）")
    }

    /**
     * 商品詳細画面のトラッキング
     *
     * @param activity Activity
     * @param title タイトル
     * @param id ID
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForProductDetail(activity: Activity, title: String?, id: String? = null) = sendScreenTrackingAllServices(activity, YLAnalyticsScreen.PRODUCT_DETAIL, title, id)

    /**
     * 商品詳細（スワイプあり）画面のトラッキング送付
     *
     * @param activity Activity
     * @param title タイトル
     * @param id ID
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForProductDetailSwipe(activity: Activity, title: String?, id: String? = null) {
        val screen = YLAnalyticsScreen.PRODUCT_DETAIL_SWIPE
        sendScreenTrackingForYappli(screen, title, id)
        sendScreenTrackingToGoogle(activity, screen, title, id)
        sendKarteView(activity, screen, title)

        // Repro content is the title with a swipe_ prefix, for example "swipe_Shirt"; a null title
        // gives "swipe_".
        sendReproViewContent(id, "swipe_${title ?: ""}")
    }

    /**
     * 商品一覧画面のトラッキング
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForProductMaster(activity: Activity, title: String?, id: String? = null) = sendScreenTrackingAllServices(activity, YLAnalyticsScreen.PRODUCT_MASTER, title, id)

    /**
     * スクロールメニュー画面のトラッキング
     *
     * @param activity Activity
     * @param contentName コンテンツ名
     * @param contentID コンテンツID
     * @param title タイトル
     * @param id ID
     */
    @JvmOverloads
    @SuppressWarnings("RedundantIfStatement")
    @JvmStatic
    fun sendScreenTrackingForScrollMenu(activity: Activity, contentName: String?, contentID: String?,
                                        title: String?, id: String? = null) {
        // The menu part is contentName, or contentID when contentName is null or empty, or "" when
        // both are missing.
        val menuName  = if (contentName == null || contentName.isEmpty()) (contentID ?: "") else contentName
        // The sub part follows the same rule, using the title and the id.
        val subT = if (title == null || title.isEmpty()) {
             id ?: ""
        } else {
            title
        }
        // contentName "Menu" with title "Top" gives "Menu ＞ Top"; with both empty, contentID "c1"
        // and id "5" give "c1 ＞ 5".
        val screenTitle = "$menuName ＞ $subT"

        val screen = YLAnalyticsScreen.SCROLL_MENU
        // The yappli id joins contentID and id with a colon, for example "c1:5".
        sendScreenTrackingForYappli(screen, screenTitle, "$contentID:$id")
        sendScreenTrackingToGoogle(activity, screen, screenTitle)
        sendKarteView(activity, screen, title, mapOf("contentName" to contentName))
        sendReproViewContent(null, screenTitle)
        // A second Repro view, named by the id, with contentName as content; null option values
        // are dropped from extras.
        sendReproViewContent(id, contentName, options = mapOf("contentID" to contentID, "contentName" to contentName))
    }

    /**
     * 店舗詳細画面のトラッキング
     *
     * @param activity Activity
     * @param title タイトル
     * @param id ID
     */
    @JvmStatic
    fun sendScreenTrackingForShopDetail(activity: Activity, title: String?, id: String?) {
        // Repro is named by screen.key with the title as content; the id reaches only
        // yappliAnalytics.
        val screen = YLAnalyticsScreen.SHOP_DETAIL
        sendScreenTrackingForYappli(screen, title, id)
        sendScreenTrackingToGoogle(activity, screen, title)
        sendKarteView(activity, screen, title)
        sendReproViewContent(screen.key, title)
    }

    /**
     * 店舗マップ画面のトラッキング
     *
     * @param activity Activity
     * @param title タイトル
     * @param id ID
     */
    @JvmStatic
    fun sendScreenTrackingForShopMap(activity: Activity, title: String?, id: String?) {
        // "Shops" becomes "Shops（マップ）" for every target.
        val screenTitle = "$title（マップ）"
        val screen = YLAnalyticsScreen.SHOP_MAP
        sendScreenTrackingForYappli(screen, screenTitle, id)
        sendScreenTrackingToGoogle(activity, screen, screenTitle)
        sendKarteView(activity, screen, screenTitle)
        sendReproViewContent(screen.key, screenTitle)
    }

    /**
     * 店舗検索画面のトラッキング
     *
     * @param activity Activity
     * @param title タイトル
     * @param id ID
     */
    @JvmStatic
    fun sendScreenTrackingForShopSearch(activity: Activity, title: String?, id: String?) {
        // The same scheme with （検索）, reported under the SHOP_MASTER screen.
        val screenTitle = "$title（検索）"
        val screen = YLAnalyticsScreen.SHOP_MASTER
        sendScreenTrackingForYappli(screen, screenTitle, id)
        sendScreenTrackingToGoogle(activity, screen, screenTitle)
        sendKarteView(activity, screen, screenTitle)
        sendReproViewContent(screen.key, screenTitle)
    }

    /**
     * スタンプカード詳細画面のトラッキング
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForWeldeTor(activity: Activity, title: String?, id: String? = null) = sendScreenTrackingAllServices(activity, YLAnalyticsScreen.STAMP_CARD_DETAIL, title, id)

    /**
     * 動画再生画面のトラッキング
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForVideoPlay(activity: Activity, title: String?, id: String? = null) = sendScreenTrackingAllServices(activity, YLAnalyticsScreen.VIDEO_PLAY, title, id)

    /**
     * 動画ウィンドウ画面のトラッキング
     */
    @JvmOverloads
    @JvmStatic
    fun sendScreenTrackingForVideoWindow(activity: Activity, title: String?, id: String? = null) = sendScreenTrackingAllServices(activity, YLAnalyticsScreen.VIDEO_WINDOW, title, id)

    /**
     * The guard used by event helpers whose category and action are nullable. If either is null or
     * empty nothing is sent; otherwise the smart-cast non-null values go to sendEventForActivity
     * with no date or value.
     */
    fun sendEventIfValid(activity: Activity, tag: YLAnalyticsEventTracking, category: String?, action: String?, label: String?) {
        if (category.isNullOrEmpty() || action.isNullOrEmpty()) {
            return
        }
        sendEventForActivity(activity, tag, category, action, label = label)
    }

    /**
     * The event counterpart keyed by a screen instead of an event-tracking tag. The same guard
     * applies; then yappliAnalytics, GA, KARTE, Repro and AppsFlyer receive category, action and
     * label, with no value and no date.
     */
    fun sendScreenEventAllServices(activity: Activity, screen: YLAnalyticsScreen, category: String?, action: String?, label: String?) {
        if (category.isNullOrEmpty() || action.isNullOrEmpty()) {
            return
        }
        val application = activity.application

        // Launched on the IO scope, while the other sends run on the caller's thread.
        launch {
            yappliAnalytics?.sendEventTracking(screen, category, action, label, null)
        }

        // GA
        YLGoogleAnalytics.sendEvent(application, screen, category, action, label, null)

        // KARTE
        val karteParams = linkedMapOf<String, Any>("category" to category, "action" to action)
        label?.let { karteParams["label"] = it }
        // KARTE and Repro are keyed by screen.key here, where trackEventAllServices uses tag.key.
        YLKarteTracker.track(application, screen.key, karteParams)

        // Repro
        val reproParams = linkedMapOf<String, Any>("category" to category, "action" to action)
        label?.let { reproParams["label"] = it }
        // The Repro params hold no value or date. AppsFlyer below gets "" as its value, and "" in
        // place of a null label.
        YLRepro.track(screen.key, reproParams)

        // Appsflyer
        YLAppsFlyer.sendEvent(application, category, action, label ?: "", "")
    }

    /**
     * すべてのサービスに対してスクリーントラッキングを送付
     *
     * @param context Context
     * @param screen 画面
     * @param title タイトル
     * @param id ID
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun sendScreenTrackingAllServices(context: Context, screen: YLAnalyticsScreen, title: String?, id: String?) {
        // The default four-target sequence. Repro is named by the id with the title as content,
        // and GA falls back to the id when the title is empty.
        sendScreenTrackingForYappli(screen, title, id)
        sendScreenTrackingToGoogle(context, screen, title, id)
        sendKarteView(context, screen, title)
        sendReproViewContent(id, title)
    }

    fun sendScreenTrackingForForm2(context: Context, title: String, id: String) {
        // Runs the sends on an RxJava io thread. The resulting Disposable is discarded, so the
        // caller has no handle to cancel the work.
        Completable.create { sendScreenTrackingAllServices(context, YLAnalyticsScreen.FORM2, title, id); it.onComplete() }.subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * GA gets no id fallback, and Repro is named by screen.key with the title as content.
     */
    fun sendScreenTrackingForAuth(activity: Activity, title: String?, id: String?) {
        val screen = YLAnalyticsScreen.AUTH
        sendScreenTrackingForYappli(screen, title, id)
        sendScreenTrackingToGoogle(activity, screen, title)
        sendKarteView(activity, screen, title)
        sendReproViewContent(screen.key, title)
    }

    /**
     * Wraps screenView in a Completable subscribed on an io thread. The returned Disposable lets
     * the caller dispose of it before it runs.
     */
    fun sendScreenTrackingForEcDetail(activity: Activity, title: String, id: String, screenNameId: String): Disposable =
            Completable.create(screenView(YLAnalyticsScreen.EC_DETAIL, activity, title, id, screenNameId)).subscribeOn(Schedulers.io()).subscribe()


    /**
     * Same as sendScreenTrackingForEcDetail, using the EC_MASTER screen.
     */
    fun sendScreenTrackingForEcMaster(activity: Activity, title: String, id: String, screenNameId: String): Disposable =
            Completable.create(screenView(YLAnalyticsScreen.EC_MASTER, activity, title, id, screenNameId)).subscribeOn(Schedulers.io()).subscribe()

    // ScreenViewCompletable's branches (that class stays out of the build); its call of the
    // missing sendScreenNameToTrackers is sendScreenTrackingToGoogle.
    private fun screenView(screen: YLAnalyticsScreen, activity: Activity, title: String, id: String, screenNameId: String) = CompletableOnSubscribe {
        // screenNameId, not id, is the yappli id here; the id serves as GA's fallback name and as
        // Repro's name. onComplete is signalled only after all four calls have returned.
        sendScreenTrackingForYappli(screen, title, screenNameId)
        sendScreenTrackingToGoogle(activity, screen, title, id)
        sendKarteView(activity, screen, title)
        sendReproViewContent(id, title)
        it.onComplete()
    }

    /**
     * Returns the launched Job. The record is made on the IO scope and skipped when
     * yappliAnalytics is null.
     */
    fun sendScreenTrackingForYappli(screen: YLAnalyticsScreen, title: String?, id: String?) = launch{ yappliAnalytics?.sendScreenTracking(screen, title, id) }
}

/*
 * Turns values arriving in RxJava chains into the next value, stream or side effect for the
 * coupon, AR, favorite, news, shop, bootstrap, billing and main-screen features. Each public
 * constructor pairs one kind of target with a fixed kind code, and apply uses that code to choose
 * how to cast both the incoming value and the target. Some branches return plain data, and others
 * return a new Rx source (Maybe, Single or Completable) for the caller to flatten. Kinds 1, 7 and
 * 8 read and overwrite a cached JSON held on their target, so the outcome for a value depends on
 * what that target saw before it. The upstream value must have the type that branch casts to, or
 * apply throws ClassCastException.
 */
package app.callbacks

import android.graphics.Color
import android.view.View
import com.google.gson.reflect.TypeToken
import coupons.CouponLookupFunction
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.maybe.MaybeCreate
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleMap
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRemoteDataSource
import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponMigrateRequest
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.YLCouponData
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailData
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.data.api.YLPrJSON
import li.yapp.sdk.features.shop.data.YLShopRemoteDataSource
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import li.yapp.sdk.repository.activity.YLBigBangRepository
import li.yapp.sdk.rx.request.RequestCacheObservable
import li.yapp.sdk.usecase.activity.YLMainUseCase
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Response
import com.android.billingclient.api.Purchase
import li.yapp.sdk.support.YLBillingClient

/**
 * The primary constructor is private, so kind always comes from one of the typed overloads below
 * and is always one of 0 to 11. The target is kept as Any and cast back inside apply, so one class
 * can serve every feature.
 */
class ActionFunction private constructor(val kind: Int, val target: Any) : Function<Any, Any> {
    constructor(target: RequestCacheObservable) : this(0, target)

    /**
     * The kind codes do not follow declaration order, and only the code matters: the list of
     * migrate requests maps to code 2, while the AR data source below it maps to code 1.
     */
    constructor(target: List<YLCouponMigrateRequest>) : this(2, target)

    constructor(target: YLARCoreAugmentedImageRemoteDataSource) : this(1, target)

    constructor(target: YLCouponManager) : this(3, target)

    constructor(target: YLCouponDetailUseCase) : this(4, target)

    constructor(target: YLCouponUseCase) : this(5, target)

    constructor(target: YLFavoriteRemoteDataSource) : this(6, target)

    constructor(target: YLPrDetailRepository) : this(7, target)

    constructor(target: YLShopRemoteDataSource) : this(8, target)

    constructor(target: YLBigBangRepository) : this(9, target)

    /**
     * A plain String target selects the billing branch, where it is matched against each
     * purchase's sku.
     */
    constructor(target: String) : this(10, target)

    /**
     * Code 11 has no case of its own in apply; it reaches the final else branch, which is the only
     * code that gets there.
     */
    constructor(target: YLMainUseCase) : this(11, target)

    /**
     * Each branch returns a value of a different type, so callers must know which constructor they
     * used and cast the result. Any cast or thrown exception here surfaces as an error in the Rx
     * chain that invoked the function.
     */
    override fun apply(obj: Any): Any {
       return when (kind) {
            0 -> {
                val it= obj as String
                val target = target as RequestCacheObservable
                // The incoming string is used as the URL of a GET request, and the result is
                // whatever RequestCacheObservable.create builds for that request.
                target.create(Request.Builder().url(it).get())
            }
            1 -> {
                val targetResponse = obj as YLARCoreAugmentedImageJSON
                val target = target as YLARCoreAugmentedImageRemoteDataSource
                // TaggedDispatcher's tag 2 (out of the build): the feed, when new or changed
                MaybeCreate<Any> { e ->
                    if (target.feedJson?.signature() != targetResponse.signature()) {
                        // The cache is updated before emitting, so an identical feed delivered
                        // later takes the onComplete path and the downstream sees nothing.
                        target.feedJson = targetResponse
                        e.onSuccess(targetResponse.feed)
                    } else e.onComplete()
                }
            }
            2 -> {
                val response = obj as Response<*>
                val requests = target as List<YLCouponMigrateRequest>
                // On success the response body is ignored, and the result is the urn of every
                // migrate request this function was built with, in list order.
                if (response.isSuccessful) {
                    requests.map { it.urn }
                } else {
                    // The raw HTTP status message becomes the exception text. Rx routes the throw
                    // to onError instead of emitting a list.
                    throw Exception(response.raw().message)
                }
            }
            3 -> {
                val id = obj as String
                val target = target as YLCouponManager
                // The database query runs at apply time, not on subscription, because Single.just
                // wraps a list that has already been computed.
                val coupons = Single.just(target.database.relationOfYLCoupon().selector().couponIdEq(id).toList())
                // The matching coupons are passed through CouponLookupFunction and then reduced to
                // a Completable, so the mapped value is dropped and only completion or an error
                // reaches the subscriber.
                CompletableFromSingle(SingleMap(coupons, CouponLookupFunction(target, id)))
            }
            4 -> {
                val target = target as YLCouponDetailUseCase
                val response = obj as YLCouponDetailJSON
                // A missing feed or entry list throws an exception with the localized no-data
                // message, and that text becomes the error the UI receives.
                val feed = response.feed ?: throw Exception(target.context.getString(R.string.no_data_found))
                val entries = feed.entry ?: throw Exception(target.context.getString(R.string.no_data_found))
                var detailEntries: List<YLCouponDetailJSON.Entry>

                if (entries.isEmpty()) {
                    throw Exception(target.context.getString(R.string.no_data_found))
                } else {
                    // The first entry describes the coupon itself, and every later entry becomes
                    // an information row. With a single entry there are no rows. With three
                    // entries, rows come from indices 1 and 2.
                    if (entries.size > 1) {
                        detailEntries = entries.subList(1, entries.size)
                    } else {
                        detailEntries = emptyList()
                    }
                }

                // blockingGet blocks the current thread until the repository returns, so this
                // branch must run off the main thread.
                val coupon = target.repository.getCoupon(feed).blockingGet()
                // Disabled coupons are rejected as an error instead of being rendered, using the
                // already-disabled message.
                if (coupon.isAvailable == false) {
                    throw Exception(target.context.getString(R.string.coupon_already_disabled))
                }

                val json = feed.getParsedCategory(target.context)
                val entryJson = entries[0].getParsedCategory(target.context)

                // A feed with no category, or one whose categories give no style, is treated as
                // having no data.
                val couponStyle = feed.category?.let { YLCouponJSON.CouponStyle.getStyleFromCategories(it) }
                if (couponStyle == null) {
                    throw Exception(target.context.getString(R.string.no_data_found))
                }
                //marign設定
                val margin = json.margin
                //content
                val contentUrl = entries[0].contentImageUrl
                // The content image view and the fallback background below are complementary. When
                // the URL is empty the image is GONE and the drawable is VISIBLE, and the reverse
                // when it is present.
                val contentVisibility = if (contentUrl.isEmpty())  View.GONE else View.VISIBLE
                //クーポンタイトル背景画像
                val defaultResources : Int = run {
                    // The fallback background is picked from the coupon id so it stays the same
                    // across loads. The id is left-padded with zeros and cut to its last 8
                    // characters: "123" becomes "00000123", and "ABCDEFGHIJ" becomes "CDEFGHIJ".
                    val idString: String = feed.id ?: "00000000"
                    val trimmedID : String = if (idString.length < 8) {
                        "00000000$idString".takeLast(8)
                    } else {
                        idString.takeLast(8)
                    }
                    // The first 8 bytes of that string seed java.util.Random, so the same id
                    // always gives the same nextInt(5) result. Because nextInt(5) returns only 0
                    // to 4, the else branch below is never taken.
                    val imageResources =  when (Random(ByteBuffer.wrap(trimmedID.toByteArray()).getLong()).nextInt(5)) {
                        0 -> {
                            R.drawable.bg_coupon_01
                        }
                        1 -> {
                            R.drawable.bg_coupon_02
                        }
                        2 -> {
                            R.drawable.bg_coupon_03
                        }
                        3 -> {
                            R.drawable.bg_coupon_04
                        }
                        4 -> {
                            R.drawable.bg_coupon_05
                        }
                        else -> {
                            R.drawable.bg_coupon_01
                        }
                    }
                    imageResources
                }
                val defaultImageVisibility = if (contentUrl.isEmpty())  View.VISIBLE else View.GONE
                //titleBackgroundColor
                val titleBackgroundColor = entryJson.background_color
                //クーポンタイトル
                val title = entries[0].title ?: ""
                //titleColor
                val noImageTitleColor = entryJson.title_color
                //font color
                val color = YLCouponDetailUseCase.DESIGN_COLOR_IMAGE_TITLE
                //クーポンタイトルの表示（画像あるときのみ
                val titleVisibility : Int = if (title.isEmpty()) View.GONE else {
                    // The title overlay is shown only when there is both a title and a content
                    // image. Without an image, the title is expected to be drawn on the fallback
                    // background instead.
                    if (contentUrl.isEmpty()) View.GONE else View.VISIBLE
                }
                //お気に入り
                val isFavorite = coupon.isFavorite().blockingGet()
                // The favorite control depends only on the style flags, while the favorite state
                // itself comes from the blocking isFavorite call above.
                val favoriteVisibility = if (couponStyle.has(YLCouponJSON.CouponStyle.STYLE_FAVORITE)) View.VISIBLE else View.GONE

                // カウントダウン・使い切りUI関連処理
                val isCountdown = json.countdown == 1
                val isInCountdown = json.in_countdown == 1
                val isConsumable = (json.consumable == 1)
                // Used status depends on the mode. While a countdown is running, only the server's
                // used flag counts. For a countdown coupon that is not running, only the local
                // record counts. For a consumable coupon, either source counts. Otherwise, only
                // the local record counts.
                val isUsed = if (isCountdown) {
                    if (isInCountdown) { json.used == true } else coupon.isUsed
                } else {
                    if (isConsumable) { coupon.isUsed || json.used == true } else coupon.isUsed
                }

                //discriminate colors
                val discriminateTitleColors= json.tint_color
                //opacity 20%
                val alpha = ( Color.alpha(discriminateTitleColors) * 0.2 ).toInt()
                val red = Color.red(discriminateTitleColors)
                val green = Color.green(discriminateTitleColors)
                val blue = Color.blue(discriminateTitleColors)
                //discriminate background claim color 20% opacity
                val discriminateBackgroundClaimColor = Color.argb(alpha, red, green, blue)
                //subTitle
                val subTitle = feed.subtitle ?: ""
                val subTitleDesignColor = json.detail_title_color
                val expirationDate = coupon.expiredMessage ?: ""
                //discriminate font colors
                val rowColor = json.detail_text_color
                // クーポンが短い期間で有効の場合、有効期期限カウントダウンの色をCOLOR_EXPIRATION_DATE_SHORT_TIMEに設定
                val expirationDateColor = if (coupon.type == YLCoupon.Type.REMAIN && coupon.remain / (1000 * 3600 * 24) <= 0)
                    YLCouponUseCase.COLOR_EXPIRATION_DATE_SHORT_TIME
                else
                    rowColor
                //expiration visibility
                val isValid = if (isUsed) View.GONE else View.VISIBLE
                // This value and usedVisibility below are exact opposites. The expiration block
                // shows only when the coupon is neither used nor ended, and the used block shows
                // in every other case.
                val expiredVisibility = if (!isUsed && !coupon.isEnd) View.VISIBLE else View.GONE

                val usedVisibility = if (!isUsed && !coupon.isEnd) View.GONE else View.VISIBLE

                //discriminate font colors for usedDate
                val designUsedDateFont = json.detail_text_color
                //usedDate string
                val usedDate = if (isUsed) {
                    // The date pattern comes from a string resource and is formatted in the
                    // device's default locale and time zone.
                    val usedDateFormatStr = target.context.getString(R.string.coupon_used_date_format)
                    val dateFormat = SimpleDateFormat(usedDateFormatStr)
                    // A local use record takes priority. Otherwise the server's action_use_time is
                    // formatted, and if the server gave none the used date stays empty.
                    if (coupon.isUsed) {
                        dateFormat.format(Date(coupon.lastUsedDate))
                    } else {
                        json.action_use_time?.date?.let { dateFormat.format(it) } ?: ""
                    }
                } else {
                    ""
                }
                //discriminate font colors for terms
                val designFontTermTitle = json.detail_title_color
                // Once the coupon has ended, the terms section is hidden.
                val termVisibility = if (coupon.isEnd) View.GONE else View.VISIBLE

                //「使用済み」文字設定
                val usedLabelText = if (coupon.isEnd) feed.state?.expiredText ?: "" else feed.state?.usedText ?: ""

                //confirmText
                val confirmText = feed.confirm?.useText ?: ""
                val finalDesignFontTermTitle = YLCouponDetailUseCase.DESIGN_COLOR_NO_IMAGE_TITLE
                val termTitle = feed.confirm?.title ?: ""
                val termSubTitle = feed.confirm?.summaryTitle ?: ""
                val termDetail = feed.confirm?.summary ?: ""

                val finalDesignTagFontColor = YLCouponDetailUseCase.DESIGN_COLOR_USED_LABEL
                val finalDesignTagColor = YLCouponDetailUseCase.DESIGN_COLOR_USED_BACKGROUND

                //action use time　取得
                val actionTime = json.action_use_time?.date

                val limitationTime = json.countdown_limitation_sec
                val remainHms = json.countdown_remaining_sec
                val nowTime = json.now_time?.date

                // The remaining seconds are split into days, hours, minutes and seconds with
                // integer division. For 93,784 seconds this gives 1 day, 2 hours, 3 minutes and 4
                // seconds. For 3,725 seconds it gives 0 days, 1 hour, 2 minutes and 5 seconds.
                val remainDays = remainHms / 60 / 60 / 24
                val remainRowHours = (remainHms / 60) / 60 % 24
                val remainRowMinutes = (remainHms / 60) % 60
                val remainRowSeconds = remainHms % 60

                // With one or more whole days left, only the day count is shown. Below a day, the
                // hours, minutes and seconds format is used instead, so 93,784 seconds displays as
                // 1 day.
                val remainString = if (remainDays > 0) {
                    target.context.getString(R.string.coupon_detail_countdown_timer_days, remainDays)
                } else {
                    target.context.getString(R.string.coupon_detail_countdown_timer_hours, remainRowHours, remainRowMinutes, remainRowSeconds)
                }

                val remainDesignColor = YLCouponDetailUseCase.COLOR_DETAIL_REMAIN_ACTIVE
                val removeDesignColor = YLCouponDetailUseCase.COLOR_DETAIL_CELL_REMAIN_DONE

                // Zero still counts as active. Only a negative remaining value switches to the
                // done color.
                val countdownTimeColor = if (remainHms >= 0 ) remainDesignColor else removeDesignColor

                //countDownImage
                val imgSrc = feed.countdown?.content?._src ?: ""
                // The countdown image and title are shown independently, but the combined detail
                // block below needs both to be non-empty.
                val imgCountdownVisibility = if (imgSrc.isEmpty()) View.GONE else View.VISIBLE
                //countDownTitle
                val imgDetail = feed.countdown?.title ?: ""
                val textDesignColor = YLCouponDetailUseCase.COLOR_DETAIL_REMAIN_TITLE
                val textVisibility = if (imgDetail.isEmpty()) View.GONE else View.VISIBLE
                //remainDetail
                val remainDetailVisibility = if (imgSrc.isEmpty() || imgDetail.isEmpty()) View.GONE else View.VISIBLE

                val confirmButtonFillColor = json.tint_color

                val isQrCoupon = couponStyle.has(YLCouponJSON.CouponStyle.STYLE_QR)

                // Whether the countdown applies is decided by the use case from these
                // visibilities, the QR style, the time limit and the expiration. Both the
                // countdown display and the use button depend on that answer.
                val availableVisibility = target.isAvailableIn(imgCountdownVisibility, textVisibility, isQrCoupon, limitationTime, json.expiration)

                //時間限限定区分が設定されている場合
                val remainVisibility = if (isCountdown && isInCountdown && !isUsed) {
                    if (availableVisibility)  View.VISIBLE else View.GONE
                } else View.INVISIBLE

                val discriminateFontColorConfirm = json.tint_text_color

                // The use button is hidden when the coupon is used or lacks the use style. It is
                // also hidden while a countdown is running with time left but the use case reports
                // it as unavailable.
                val confirmButtonVisibility = if (isUsed ||
                    couponStyle.has(YLCouponJSON.CouponStyle.STYLE_USE).not() ||
                    (isCountdown && isInCountdown && remainHms > 0 && availableVisibility == false)
                    ) View.GONE else View.VISIBLE

                //confirmCancelText
                val confirmCancelText = feed.confirm?.cancelText ?: ""

                var confirmButtonOpacity = 1.0F
                val shouldConfirmButtonEnable :Boolean
                var confirmButtonElevation: Float
                //startDateWaitVisibility
                val startDateWaitVisibility : Int

                // Before the coupon's term has started, the use button is dimmed to 30 percent
                // opacity, flattened to zero elevation and disabled, and the start-date wait text
                // is shown. Otherwise it keeps full opacity and takes its elevation from a
                // dimension resource.
                if (coupon.isOutOfTerm) {
                    confirmButtonOpacity = 0.3f
                    confirmButtonElevation = 0f
                    startDateWaitVisibility = View.VISIBLE
                    shouldConfirmButtonEnable = false
                } else {
                    confirmButtonElevation = target.context.resources.getDimension(
                        R.dimen.coupon_detail_use_button_elevation)
                    startDateWaitVisibility = View.GONE
                    shouldConfirmButtonEnable = true
                }
                val subTitlesDesignColor = json.detail_text_color
                val subHeaders = ArrayList<YLCouponDetailInformationCell>()

                // map is called only for its side effect of filling subHeaders, and the list it
                // returns is discarded. Each row hides its title or its text when that part is
                // empty.
                detailEntries.map {

                    val designTitle = it.title ?: ""
                    val designSubtitle = json.detail_title_color
                    val entryTitleVisibility = if (designTitle.isEmpty()) View.GONE else View.VISIBLE
                    val designText = it.summary ?: ""
                    val designBody = json.detail_text_color
                    val entryTextVisibility = if (designText.isEmpty()) View.GONE else View.VISIBLE

                    subHeaders.add(
                        YLCouponDetailInformationCell(designTitle, designSubtitle, entryTitleVisibility, designText, designBody, entryTextVisibility)
                    )
                }

                // Arguments are positional, so their order must match the DesignConfig constructor
                // exactly. Swapping two colors here would compile and silently recolor the UI.
                val designConfig = YLCouponDetailCell.DesignConfig(
                    finalDesignFontTermTitle,
                    titleBackgroundColor,
                    noImageTitleColor,
                    color,
                    discriminateBackgroundClaimColor,
                    subTitleDesignColor,
                    rowColor,
                    YLCouponUseCase.COLOR_EXPIRATION_DATE_SHORT_TIME,
                    designUsedDateFont,
                    designFontTermTitle,
                    discriminateTitleColors,
                    discriminateFontColorConfirm,
                    finalDesignTagFontColor,
                    finalDesignTagColor,
                    textDesignColor,
                    confirmButtonFillColor,
                    remainDesignColor,
                    removeDesignColor,
                    subTitlesDesignColor
                )

                // postValue is used instead of setValue because this code may run on a background
                // thread. The values reach observers later, on the main thread.
                designConfig.expirationDateColor.postValue(expirationDateColor)
                designConfig.countdownTimeColor.postValue(countdownTimeColor)

                val couponCell = YLCouponDetailCell(
                    coupon,
                    margin,
                    contentUrl,
                    contentVisibility,
                    defaultResources,
                    defaultImageVisibility,
                    title,
                    titleVisibility,
                    favoriteVisibility,
                    json.expiration,
                    subTitle,
                    isValid,
                    expiredVisibility,
                    isUsed,
                    usedVisibility,
                    termVisibility,
                    termTitle,
                    termSubTitle,
                    termDetail,
                    confirmText,
                    confirmCancelText,
                    isCountdown,
                    isInCountdown,
                    actionTime,
                    limitationTime,
                    remainHms,
                    nowTime,
                    imgSrc,
                    imgCountdownVisibility,
                    remainDetailVisibility,
                    imgDetail,
                    textVisibility,
                    isQrCoupon,
                    shouldConfirmButtonEnable,
                    designConfig
                )

                // The expiration container is always posted as VISIBLE here, regardless of the
                // used or ended visibilities computed above.
                couponCell.expirationContainerVisibility.postValue(View.VISIBLE)
                couponCell.expirationDate.postValue(expirationDate)
                couponCell.usedDate.postValue(usedDate)
                couponCell.usedLabelText.postValue(usedLabelText)
                couponCell.useButtonVisibility.postValue(confirmButtonVisibility)
                couponCell.useButtonAlpha.postValue(confirmButtonOpacity)
                couponCell.countdownRemain.postValue(remainString)
                couponCell.countdownVisibility.postValue(remainVisibility)
                couponCell.startDateWaitTextVisibility.postValue(startDateWaitVisibility)
                couponCell.useButtonElevation.postValue(confirmButtonElevation)

                // The favorite flag, the main cell, the information rows and the feed title and id
                // are bundled as the branch result.
                YLCouponDetailData(isFavorite, couponCell, subHeaders, feed.title, feed.id)
            }
            5 -> {
                val couponDataSuccess = ArrayList<YLCouponCell>()
                val couponJSON = obj as YLCouponJSON
                val target = target as YLCouponUseCase
                val feed = couponJSON.feed
                // A response without a feed is not an error. It gives an empty coupon list with a
                // null name and id.
                if (feed == null) {
                    YLCouponData(couponDataSuccess, null, null)
                } else {
                    val couponName = feed.title
                    val couponId = feed.id
                    val updated = feed.updated
                    val categories = feed.category


                    //updateがない場合またはcategoryがない場合チェック
                    if (updated == null || categories == null) {
                        YLCouponData(couponDataSuccess, couponName, couponId)
                    } else {

                        // Only feed links whose rel is "alternate" are passed on to each cell.
                        val links = feed.link.filter { it._rel == "alternate" }
                        //couponStyleを決める
                        val couponStyle = YLCouponJSON.CouponStyle.getStyleFromCategories(categories)
                        val entries = feed.entry
                        //個別クーポンに対する処理
                        entries?.map {

                            //クーポン本体
                            val coupon = target.repository.getCoupon(it, updated).blockingGet()

                            //有効クーポンのみに対応
                            if (coupon.isAvailable && coupon.isEnd == false) {
                                val json = it.getParsedCategory(target.context)
                                //marign設定
                                val margin = json.margin
                                //content
                                val content = it.content?._src ?: ""
                                val contentVisibility = if (content.isEmpty())  View.GONE else View.VISIBLE

                                //クーポンタイトル背景画像
                                val defaultResources : Int = run {
                                    // This uses the same padding and seeding as the detail branch,
                                    // but takes the id from the coupon rather than the feed. The
                                    // list and detail screens agree only if those two ids match.
                                    val idString: String = coupon.id ?: "00000000"
                                    val trimmedID : String = if (idString.length < 8) {
                                        "00000000$idString".takeLast(8)
                                    } else {
                                        idString.takeLast(8)
                                    }
                                    val imageResources =  when (Random(ByteBuffer.wrap(trimmedID.toByteArray()).getLong()).nextInt(5)) {
                                        0 -> {
                                            R.drawable.bg_coupon_01
                                        }
                                        1 -> {
                                            R.drawable.bg_coupon_02
                                        }
                                        2 -> {
                                            R.drawable.bg_coupon_03
                                        }
                                        3 -> {
                                            R.drawable.bg_coupon_04
                                        }
                                        4 -> {
                                            R.drawable.bg_coupon_05
                                        }
                                        else -> {
                                            R.drawable.bg_coupon_01
                                        }
                                    }
                                    imageResources
                                }
                                val defaultImageVisibility = if (content.isEmpty())  View.VISIBLE else View.GONE
                                //クーポンタイトル
                                val title = it.title ?: ""
                                //titleColor
                                val noImageTitleColor = json.title_color
                                //font color
                                val color = YLCouponUseCase.DESIGN_COLOR_NO_IMAGE_TITLE
                                val designBackgroundColor = json.background_color
                                //クーポンタイトルの表示（画像あるときのみ
                                val titleVisibility = if (title.isEmpty()) View.GONE else {
                                    if (content.isEmpty()) View.GONE else View.VISIBLE
                                }

                                //お気に入り
                                val favoriteImageUnselected = feed.icon ?: ""
                                // The selected icon is derived by replacing a trailing ".png" with
                                // "-selected.png", so "star.png" becomes "star-selected.png". An
                                // icon name without that suffix is left as it is.
                                val favoriteImageSelected = if (favoriteImageUnselected.isEmpty()) "" else "\\.png$".toRegex().replaceFirst(favoriteImageUnselected, "-selected.png")
                                val favoriteVisibility = if (couponStyle.has(YLCouponJSON.CouponStyle.STYLE_FAVORITE)) View.VISIBLE else View.GONE

                                // カウントダウン・使い切りUI関連処理
                                val isCountdown = json.countdown == 1
                                val isInCountdown = json.in_countdown == 1
                                //制限時間
                                val limitationTime = json.countdown_limitation_sec
                                //残り秒数
                                val remainHms = json.countdown_remaining_sec
                                val isConsumable = (json.consumable == 1)
                                // Used status follows the same four cases as the detail branch, so
                                // the list and the detail screen agree on it.
                                val isUsed = if (isCountdown) {
                                    if (isInCountdown) { json.used == true } else coupon.isUsed
                                } else {
                                    if (isConsumable) { coupon.isUsed || json.used == true } else coupon.isUsed
                                }


                                val expirationColor = YLCouponUseCase.YYL_DEFAULT_EXPIRATION_COLOR

                                //subTitle
                                val subTitle = feed.subtitle ?: ""
                                //expirationValue
                                val remainDay = remainHms / 60 / 60 / 24
                                // While a countdown is running, under one day shows the hours,
                                // minutes and seconds. A day or more shows the day count only when
                                // limitationTime is above -1, and otherwise falls back to the
                                // coupon's expiry message. For example, 200,000 seconds with a
                                // limit of 600 shows 2 days.
                                val expirationValue = if (isCountdown && isInCountdown) {
                                    val remainRowHours = (remainHms / 60) / 60 % 24
                                    val remainRowMinutes = (remainHms / 60) % 60
                                    val remainRowSeconds = remainHms % 60

                                    if (remainDay <= 0) {
                                        target.context.getString(R.string.coupon_remain_hours, remainRowHours, remainRowMinutes, remainRowSeconds)
                                    } else {
                                        if (-1 < limitationTime) {
                                            target.context.getString(R.string.coupon_remain_days, remainDay)
                                        } else {
                                            coupon.expiredMessage ?: ""
                                        }
                                    }
                                } else {
                                    coupon.expiredMessage ?: ""
                                }
                                // クーポンが短い期間で有効の場合、有効期限カウントダウンの色をCOLOR_EXPIRATION_DATE_SHORT_TIMEに設定
                                // カウントダウンの場合も判定
                                val expirationDateColor = if ((coupon.type == YLCoupon.Type.REMAIN && coupon.remain < 1000 * 3600 * 24) ||
                                    (isCountdown && isInCountdown && remainHms < 86400)) {
                                    YLCouponUseCase.COLOR_EXPIRATION_DATE_SHORT_TIME
                                }
                                else {
                                    expirationColor
                                }
                                //discriminate font colors for usedLabel
                                val designUsedLabelFont = YLCouponUseCase.DESIGN_COLOR_USED_LABEL
                                //used background
                                val designUsedBackground = YLCouponUseCase.DESIGN_COLOR_USED_BACKGROUND
                                //usedDate string
                                val usedDate = if (isUsed) {
                                    val usedDateFormatStr = target.context.getString(R.string.coupon_used_date_format)
                                    val dateFormat = SimpleDateFormat(usedDateFormatStr)
                                    // Only the locally recorded last-use time is formatted here,
                                    // even when the used status came from the server flag.
                                    dateFormat.format(Date(coupon.lastUsedDate))
                                } else {
                                    ""
                                }
                                //discriminate font colors for usedDate
                                val designUsedDateFont = YLCouponUseCase.DESIGN_COLOR_USED_DATE
                                val designUsedDateTextFont = YLCouponUseCase.DESIGN_COLOR_USED_DATE_TEXT
                                val usedText = feed.state?.usedText ?: ""
                                val expiredText = feed.state?.expiredText ?: ""
                                //used Visibility
                                val usedVisibility = if (isUsed) View.VISIBLE else View.INVISIBLE  //使用済みラベル
                                // マスク色（0はマスクなし）
                                val maskColor = if (isUsed) {
                                    YLCouponUseCase.COLOR_USED_MASK
                                } else {
                                    // 使い切りじゃなければ、 会員登録動作後確認の判定へ
                                    if (json.registration_required) {   //会員登録後使用可能
                                        val defaultSetting = YLDefaultManager(target.context)
                                        val isRegistered = defaultSetting.getRegistered()
                                        if (isRegistered) {
                                            0
                                        } else {
                                            YLCouponUseCase.COLOR_REGISTRATION_MASK
                                        }
                                    } else {
                                        0
                                    }
                                }

                                val disableFontColor = YLCouponUseCase.COLOR_REGISTRATION_MASK
                                val registerRequieredBackGroundColor = YLCouponUseCase.YYL_DEFAULT_WHITE
                                // discriminate  message color
                                val registerRequieredMessageColor = YLCouponUseCase.YYL_DEFAULT_GRAY
                                // discriminate  link color
                                val registerRequieredLinkColor = YLCouponUseCase.YYL_DEFAULT_BLUE_LINK
                                //mask Visibility
                                val maskVisibility = if (maskColor != 0) View.VISIBLE else View.GONE

                                // couponのlink
                                val entryLinks = it.link
                                // The first entry link is used. When the list is null or empty, or
                                // its first element is null, an empty YLLink is used instead.
                                val couponAlternateLink = if (entryLinks != null && entryLinks.isEmpty() == false) entryLinks[0] ?: YLLink() else YLLink()

                                val remainCountDownToDisplay = if (isCountdown && isInCountdown) {
                                    // During a running countdown with no time limit (-1) and at
                                    // least a day left, -1 is passed instead of the seconds, which
                                    // matches the expiry-message fallback above.
                                    if (-1 == limitationTime && remainDay > 0) { -1 } else { remainHms }
                                } else {
                                    remainHms
                                }

                                // The registration prompt appears only for unused coupons that
                                // need registration, and only while the user is not registered.
                                val registerCouponVisibility = if (isUsed || json.registration_required == false) {
                                    View.GONE
                                } else {
                                    val defaultSetting = YLDefaultManager(target.context)
                                    val isRegistered = defaultSetting.getRegistered()
                                    if (isRegistered) View.GONE else View.VISIBLE
                                }
                                //全て変数作り終わったら
                                val designConfig = YLCouponCell.DesignConfig(expirationColor,
                                    YLCouponUseCase.COLOR_EXPIRATION_DATE_SHORT_TIME,
                                    YLCouponUseCase.COLOR_USED_MASK,
                                    disableFontColor)

                                designConfig.titleBackgroundColor.postValue(designBackgroundColor)
                                designConfig.titleColor.postValue(noImageTitleColor)
                                designConfig.titleNoImageColor.postValue(color)
                                designConfig.expirationBackgroundColor.postValue(designUsedBackground)
                                designConfig.expirationLabelColor.postValue(designUsedLabelFont)
                                designConfig.expirationDateColor.postValue(expirationDateColor)
                                designConfig.usedLabelColor.postValue(designUsedDateFont)
                                designConfig.usedDateColor.postValue(designUsedDateTextFont)

                                designConfig.maskColor.postValue(maskColor)
                                designConfig.registrationBackgroundColor.postValue(registerRequieredBackGroundColor)
                                designConfig.registrationMessageColor.postValue(registerRequieredMessageColor)
                                designConfig.registrationLinkColor.postValue(registerRequieredLinkColor)

                                val cell = YLCouponCell(
                                    coupon,
                                    margin,
                                    favoriteImageUnselected,
                                    favoriteImageSelected,
                                    isCountdown,
                                    isInCountdown,
                                    remainCountDownToDisplay,
                                    usedText,
                                    expiredText,
                                    json.registration_required,
                                    links,
                                    couponAlternateLink,
                                    designConfig
                                )


                                //setValue
                                cell.imageUrl.postValue(content)
                                cell.imageVisibility.postValue(contentVisibility)
                                cell.textOnlyImageId.postValue(defaultResources)
                                cell.textOnlyImageVisibility.postValue(defaultImageVisibility)

                                cell.title.postValue(title)
                                cell.titleVisibility.postValue(titleVisibility)
                                cell.favoriteVisibility.postValue(favoriteVisibility)

                                cell.expirationDateLabel.postValue(subTitle)
                                cell.expirationDate.postValue(expirationValue)

                                cell.usedDate.postValue(usedDate)
                                cell.usedVisibility.postValue(usedVisibility)
                                cell.usedLabelText.postValue(usedText)
                                cell.maskVisibility.postValue(maskVisibility)
                                cell.registrationVisibility.postValue(registerCouponVisibility)
                                // A cell is added only for a coupon that passed the availability
                                // check above.
                                couponDataSuccess.add(cell)
                            }
                        }
                        // The collected cells are returned in feed order, together with the feed's
                        // name and id.
                        YLCouponData(couponDataSuccess, couponName, couponId)
                    }
                }
            }
            6 -> {
                val response = obj as Response<*>
                val target = target as YLFavoriteRemoteDataSource
                // A successful response with a non-empty body is parsed by Gson into a map from
                // String to Int, keeping the original HTTP code. An empty or null body gives an
                // empty map instead.
                if(response.isSuccessful) {
                    val body = response.body() as CharSequence?
                    if (!body.isNullOrEmpty()) {
                        Response.success(response.raw().code, target.gson.fromJson<Map<String, Int>>(response.body() as String, object : TypeToken<Map<String, Int>>() {}.type))
                    } else {
                        Response.success<Map<String, Int>>(response.raw().code, mapOf())
                    }
                } else {
                    // On failure, the status code and error body are passed through. A missing
                    // error body is replaced with an empty one so Response.error always gets a
                    // body.
                    Response.error<List<*>>(response.code(), response.errorBody() ?: ResponseBody.create(null, ""))
                }
            }
            7 -> {
                val repository = target as YLPrDetailRepository
                val bodyJson = obj as YLPrJSON
                val previousJson = repository.lastJson
                // The Pair reports a change when nothing was cached or the signatures differ.
                // Unlike the shop and AR branches, it always emits, so the consumer decides what
                // to do with an unchanged value.
                val hasChanged = previousJson == null || previousJson.signature() != bodyJson.signature()
                // The cache is overwritten on every call, even when nothing changed, so the next
                // comparison is always against the latest JSON.
                repository.lastJson = bodyJson
                Pair(hasChanged, bodyJson)
            }
            8 -> {
                val targetObj = obj as YLShopJSON
                val target = target as YLShopRemoteDataSource
                // TaggedDispatcher's tag 7 (out of the build): the JSON, when new or changed
                MaybeCreate<Any> { e ->
                    if (target.cachedJson?.signature() != targetObj.signature()) {
                        target.cachedJson = targetObj
                        e.onSuccess(targetObj)
                    } else e.onComplete()
                }
            }
            9 -> {
                val bootstrapJson = obj as YLBootstrapJSON
                val target = target as YLBigBangRepository
                // The result of this branch is whatever saveFederatedIds returns for the bootstrap
                // JSON.
                target.dataSource.saveFederatedIds(bootstrapJson)
            }
            10 -> {
                // Only the map's values are used, and each one must be a PurchasesResult. The keys
                // are ignored.
                val purchasesResults = obj as Map<*, *>
                val target = target as String
                // TaggedDispatcher's tag 12 (out of the build): the SKU's purchase among the good results
                SingleCreate<Any> { e ->
                    val purchase = purchasesResults.values.map { it as Purchase.PurchasesResult }
                        .filter { it.billingResult.responseCode == 0 }
                        .flatMap { it.purchasesList ?: emptyList() }
                        .firstOrNull { it.sku == target }
                        ?.takeIf { it.purchaseState != Purchase.PurchaseState.PENDING }
                    // A missing or still-pending purchase becomes ERROR. An acknowledged purchase
                    // becomes already owned, and any other purchase still needs acknowledging.
                    val type = when {
                        purchase == null -> YLBillingClient.YLBillingClientResultType.ERROR
                        purchase.isAcknowledged -> YLBillingClient.YLBillingClientResultType.ITEM_ALREADY_OWNED
                        else -> YLBillingClient.YLBillingClientResultType.NEED_ACKNOWLEDGE
                    }
                    // The purchase list is null when nothing matched, and otherwise holds exactly
                    // the one purchase found.
                    e.onSuccess(YLBillingClient.YLPurchaseResult(type, purchase?.let { listOf(it) }, null))
                }
            }
            else -> {
                val userCoupons = obj as List<String>
                val target = target as YLMainUseCase
                // An empty list skips the repository entirely and returns a Single of an empty
                // list, so no share request is made.
                if (userCoupons.isNotEmpty()) {
                    target.repository.shareCouponData(userCoupons)
                } else {
                    Single.just(emptyList<Any>())
                }
            }
        }
    }
}

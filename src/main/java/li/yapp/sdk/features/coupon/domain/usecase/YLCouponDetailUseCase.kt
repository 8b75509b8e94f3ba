package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.view.View
import io.reactivex.Completable
import io.reactivex.Single
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailData
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell
import li.yapp.sdk.util.YLISO8601Date

class YLCouponDetailUseCase(application: Application, val repository: YLCouponDetailRepository) {
    val context: Context = application

    /** The detail of url; fails when the coupon is disabled. */
    fun reloadData(url: String): Single<YLCouponDetailData> = repository.getCouponDetail(url).map(::detailData)

    fun useCoupon(couponId: String): Completable = repository.useCoupon(couponId)

    /** A countdown coupon just used: its countdown shows and its use button goes. */
    fun useCountdownCoupon(cell: YLCouponDetailCell) {
        cell.countdownVisibility.value = View.VISIBLE
        cell.useButtonVisibility.value = View.GONE
        cell.designConfig.countdownTimeColor.value = COLOR_DETAIL_REMAIN_ACTIVE
    }

    /**
     * Whether a running countdown is shown: a QR coupon always, any other when it has an image or
     * a title to show with it and a time limit or an expiration.
     */
    fun isAvailableIn(imageVisibility: Int, titleVisibility: Int, isQrCoupon: Boolean, limitationTime: Int, expiration: YLISO8601Date?): Boolean =
        isQrCoupon || ((imageVisibility == View.VISIBLE || titleVisibility == View.VISIBLE) &&
            (limitationTime != -1 || expiration?.date != null))

    /**
     * The cells of the detail. The same logic as ActionFunction's kind 4, which stays out of the
     * build with TaggedDispatcher; blockingGet needs a thread off the main one.
     */
    private fun detailData(response: YLCouponDetailJSON): YLCouponDetailData {
        val feed = response.feed ?: throw Exception(context.getString(R.string.no_data_found))
        val entries = feed.entry ?: throw Exception(context.getString(R.string.no_data_found))
        var detailEntries: List<YLCouponDetailJSON.Entry>

        if (entries.isEmpty()) {
            throw Exception(context.getString(R.string.no_data_found))
        } else {
            if (entries.size > 1) {
                detailEntries = entries.subList(1, entries.size)
            } else {
                detailEntries = emptyList()
            }
        }

        val coupon = repository.getCoupon(feed).blockingGet()
        if (coupon.isAvailable == false) {
            throw Exception(context.getString(R.string.coupon_already_disabled))
        }

        val json = feed.getParsedCategory(context)
        val entryJson = entries[0].getParsedCategory(context)

        val couponStyle = feed.category?.let { YLCouponJSON.CouponStyle.getStyleFromCategories(it) }
        if (couponStyle == null) {
            throw Exception(context.getString(R.string.no_data_found))
        }
        val margin = json.margin
        val contentUrl = entries[0].contentImageUrl
        val contentVisibility = if (contentUrl.isEmpty())  View.GONE else View.VISIBLE
        val defaultResources : Int = run {
            val idString: String = feed.id ?: "00000000"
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
        val defaultImageVisibility = if (contentUrl.isEmpty())  View.VISIBLE else View.GONE
        val titleBackgroundColor = entryJson.background_color
        val title = entries[0].title ?: ""
        val noImageTitleColor = entryJson.title_color
        val color = YLCouponDetailUseCase.DESIGN_COLOR_IMAGE_TITLE
        val titleVisibility : Int = if (title.isEmpty()) View.GONE else {
            if (contentUrl.isEmpty()) View.GONE else View.VISIBLE
        }
        val isFavorite = coupon.isFavorite().blockingGet()
        val favoriteVisibility = if (couponStyle.has(4)) View.VISIBLE else View.GONE

        val isCountdown = json.countdown == 1
        val isInCountdown = json.in_countdown == 1
        val isConsumable = (json.consumable == 1)
        val isUsed = if (isCountdown) {
            if (isInCountdown) { json.used == true } else coupon.isUsed
        } else {
            if (isConsumable) { coupon.isUsed || json.used == true } else coupon.isUsed
        }

        val discriminateTitleColors= json.tint_color
        val alpha = ( Color.alpha(discriminateTitleColors) * 0.2 ).toInt()
        val red = Color.red(discriminateTitleColors)
        val green = Color.green(discriminateTitleColors)
        val blue = Color.blue(discriminateTitleColors)
        val discriminateBackgroundClaimColor = Color.argb(alpha, red, green, blue)
        val subTitle = feed.subtitle ?: ""
        val subTitleDesignColor = json.detail_title_color
        val expirationDate = coupon.expiredMessage ?: ""
        val rowColor = json.detail_text_color
        val isoDate8601 = if (coupon.type == YLCoupon.Type.REMAIN && coupon.remain / (1000 * 3600 * 24) <= 0)
            YLCouponUseCase.COLOR_EXPIRATION_DATE_SHORT_TIME
        else
            rowColor
        val isValid = if (isUsed) View.GONE else View.VISIBLE
        val expiredVisibility = if (!isUsed && !coupon.isEnd) View.VISIBLE else View.GONE

        val usedVisibility = if (!isUsed && !coupon.isEnd) View.GONE else View.VISIBLE

        val designUsedDateFont = json.detail_text_color
        val usedDate = if (isUsed) {
            val usedDateFormatStr = context.getString(R.string.coupon_used_date_format)
            val dateFormat = SimpleDateFormat(usedDateFormatStr)
            if (coupon.isUsed) {
                dateFormat.format(Date(coupon.lastUsedDate))
            } else {
                json.action_use_time?.date?.let { dateFormat.format(it) } ?: ""
            }
        } else {
            ""
        }
        val designFontTermTitle = json.detail_title_color
        val expiredVisibility2 = if (coupon.isEnd) View.GONE else View.VISIBLE

        val info1 = if (coupon.isEnd) feed.state?.expiredText ?: "" else feed.state?.usedText ?: ""

        val confirmText = feed.confirm?.useText ?: ""
        val finalDesignFontTermTitle = YLCouponDetailUseCase.DESIGN_COLOR_NO_IMAGE_TITLE
        val termTitle = feed.confirm?.title ?: ""
        val termSubTitle = feed.confirm?.summaryTitle ?: ""
        val termDetail = feed.confirm?.summary ?: ""

        val finalDesignTagFontColor = YLCouponDetailUseCase.DESIGN_COLOR_USED_LABEL
        val finalDesignTagColor = YLCouponDetailUseCase.DESIGN_COLOR_USED_BACKGROUND

        val actionTime = json.action_use_time?.date

        val limitationTime = json.countdown_limitation_sec
        val remainHms = json.countdown_remaining_sec
        val nowTime = json.now_time?.date

        val remainDays = remainHms / 60 / 60 / 24
        val remainRowHours = (remainHms / 60) / 60 % 24
        val remainRowMinutes = (remainHms / 60) % 60
        val remainRowSeconds = remainHms % 60

        val remainString = if (remainDays > 0) {
            context.getString(R.string.coupon_detail_countdown_timer_days, remainDays)
        } else {
            context.getString(R.string.coupon_detail_countdown_timer_hours, remainRowHours, remainRowMinutes, remainRowSeconds)
        }

        val remainDesignColor = YLCouponDetailUseCase.COLOR_DETAIL_REMAIN_ACTIVE
        val removeDesignColor = YLCouponDetailUseCase.COLOR_DETAIL_CELL_REMAIN_DONE

        val countdownTimeColor = if (remainHms >= 0 ) remainDesignColor else removeDesignColor

        val imgSrc = feed.countdown?.content?._src ?: ""
        val imgCountdownVisibility = if (imgSrc.isEmpty()) View.GONE else View.VISIBLE
        val imgDetail = feed.countdown?.title ?: ""
        val textDesignColor = YLCouponDetailUseCase.COLOR_DETAIL_REMAIN_TITLE
        val textVisibility = if (imgDetail.isEmpty()) View.GONE else View.VISIBLE
        val remainDetailVisibility = if (imgSrc.isEmpty() || imgDetail.isEmpty()) View.GONE else View.VISIBLE

        val confirmButtonFillColor = json.tint_color

        val limitItCoupon = couponStyle.has(64)

        val availableVisibility = isAvailableIn(imgCountdownVisibility, textVisibility, limitItCoupon, limitationTime, json.expiration)

        val remainVisibility = if (isCountdown && isInCountdown && !isUsed) {
            if (availableVisibility)  View.VISIBLE else View.GONE
        } else View.INVISIBLE

        val discriminateFontColorConfirm = json.tint_text_color

        val confirmButtonVisibility = if (isUsed ||
            couponStyle.has(2).not() ||
            (isCountdown && isInCountdown && remainHms > 0 && availableVisibility == false)
            ) View.GONE else View.VISIBLE

        val confirmCancelText = feed.confirm?.cancelText ?: ""

        var confirmButtonOpacity = 1.0F
        val shouldConfirmButtonEnable :Boolean
        var confirmButtonElevation: Float
        val startDateWaitVisibility : Int

        if (coupon.isOutOfTerm) {
            confirmButtonOpacity = 0.3f
            confirmButtonElevation = 0f
            startDateWaitVisibility = View.VISIBLE
            shouldConfirmButtonEnable = false
        } else {
            confirmButtonElevation = context.resources.getDimension(
                R.dimen.coupon_detail_use_button_elevation)
            startDateWaitVisibility = View.GONE
            shouldConfirmButtonEnable = true
        }
        val subTitlesDesignColor = json.detail_text_color
        val subHeaders = ArrayList<YLCouponDetailInformationCell>()

        detailEntries.map {

            val designTitle = it.title ?: ""
            val designSubtitle = json.detail_title_color
            val titleVisibility2 = if (designTitle.isEmpty()) View.GONE else View.VISIBLE
            val designText = it.summary ?: ""
            val designBody = json.detail_text_color
            val textVisibility2 = if (designText.isEmpty()) View.GONE else View.VISIBLE

            subHeaders.add(
                YLCouponDetailInformationCell(designTitle, designSubtitle, titleVisibility2, designText, designBody, textVisibility2)
            )
        }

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

        designConfig.expirationDateColor.postValue(isoDate8601)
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
            expiredVisibility2,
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
            limitItCoupon,
            shouldConfirmButtonEnable,
            designConfig
        )

        couponCell.expirationContainerVisibility.postValue(View.VISIBLE)
        couponCell.expirationDate.postValue(expirationDate)
        couponCell.usedDate.postValue(usedDate)
        couponCell.usedLabelText.postValue(info1)
        couponCell.useButtonVisibility.postValue(confirmButtonVisibility)
        couponCell.useButtonAlpha.postValue(confirmButtonOpacity)
        couponCell.countdownRemain.postValue(remainString)
        couponCell.countdownVisibility.postValue(remainVisibility)
        couponCell.startDateWaitTextVisibility.postValue(startDateWaitVisibility)
        couponCell.useButtonElevation.postValue(confirmButtonElevation)

        return YLCouponDetailData(isFavorite, couponCell, subHeaders, feed.title, feed.id)
    }

    companion object {
        const val DESIGN_COLOR_IMAGE_TITLE = 0xffffffff.toInt()
        const val DESIGN_COLOR_NO_IMAGE_TITLE = 0xff212121.toInt()
        const val DESIGN_COLOR_USED_LABEL = 0xffffffff.toInt()
        const val DESIGN_COLOR_USED_BACKGROUND = 0xff9e9e9e.toInt()
        const val COLOR_DETAIL_REMAIN_ACTIVE = 0xffe53935.toInt()
        const val COLOR_DETAIL_CELL_REMAIN_DONE = 0xff9e9e9e.toInt()
        const val COLOR_DETAIL_REMAIN_TITLE = 0xff212121.toInt()
    }
}

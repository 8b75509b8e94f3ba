package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import android.content.Context
import android.view.View
import io.reactivex.Single
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.coupon.data.YLCouponRepository
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.YLCouponData
import li.yapp.sdk.model.gson.YLLink

class YLCouponUseCase(application: Application, val repository: YLCouponRepository) {
    val context: Context = application

    /** The list of url: its available coupons that have not ended. */
    fun reloadData(url: String): Single<YLCouponData> = repository.getCouponList(url).map(::couponData)

    /**
     * The cells of the list. The same logic as ActionFunction's kind 5, which stays out of the
     * build with TaggedDispatcher.
     */
    private fun couponData(couponJSON: YLCouponJSON): YLCouponData {
        val couponDataSuccess = ArrayList<YLCouponCell>()
        val feed = couponJSON.feed
        return if (feed == null) {
            YLCouponData(couponDataSuccess, null, null)
        } else {
            val couponName = feed.title
            val couponId = feed.id
            val updated = feed.updated
            val categories = feed.category

            if (updated == null || categories == null) {
                YLCouponData(couponDataSuccess, couponName, couponId)
            } else {

                val links = feed.link.filter { it._rel == "alternate" }
                val couponStyle = YLCouponJSON.CouponStyle.getStyleFromCategories(categories)
                val entries = feed.entry
                entries?.map {

                    val coupon = repository.getCoupon(it, updated).blockingGet()

                    if (coupon.isAvailable && coupon.isEnd == false) {
                        val json = it.getParsedCategory(context)
                        val margin = json.margin
                        val content = it.content?._src ?: ""
                        val contentVisibility = if (content.isEmpty())  View.GONE else View.VISIBLE

                        val defaultResources : Int = run {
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
                        val title = it.title ?: ""
                        val noImageTitleColor = json.title_color
                        val color = YLCouponUseCase.DESIGN_COLOR_NO_IMAGE_TITLE
                        val designBackgroundColor = json.background_color
                        val titleVisibility = if (title.isEmpty()) View.GONE else {
                            if (content.isEmpty()) View.GONE else View.VISIBLE
                        }

                        val favoriteImageUnselected = feed.icon ?: ""
                        val favoriteImageSelected = if (favoriteImageUnselected.isEmpty()) "" else "\\.png$".toRegex().replaceFirst(favoriteImageUnselected, "-selected.png")
                        val favoriteVisibility = if (couponStyle.has(4)) View.VISIBLE else View.GONE

                        val isCountdown = json.countdown == 1
                        val isInCountdown = json.in_countdown == 1
                        val limitationTime = json.countdown_limitation_sec
                        val remainHms = json.countdown_remaining_sec
                        val isConsumable = (json.consumable == 1)
                        val isUsed = if (isCountdown) {
                            if (isInCountdown) { json.used == true } else coupon.isUsed
                        } else {
                            if (isConsumable) { coupon.isUsed || json.used == true } else coupon.isUsed
                        }

                        val expirationColor = YLCouponUseCase.YYL_DEFAULT_EXPIRATION_COLOR

                        val subTitle = feed.subtitle ?: ""
                        val remainDay = remainHms / 60 / 60 / 24
                        val expirationValue = if (isCountdown && isInCountdown) {
                            val remainRowHours = (remainHms / 60) / 60 % 24
                            val remainRowMinutes = (remainHms / 60) % 60
                            val remainRowSeconds = remainHms % 60

                            if (remainDay <= 0) {
                                context.getString(R.string.coupon_remain_hours, remainRowHours, remainRowMinutes, remainRowSeconds)
                            } else {
                                if (-1 < limitationTime) {
                                    context.getString(R.string.coupon_remain_days, remainDay)
                                } else {
                                    coupon.expiredMessage ?: ""
                                }
                            }
                        } else {
                            coupon.expiredMessage ?: ""
                        }
                        val isoCountdownDate8601 = if ((coupon.type == YLCoupon.Type.REMAIN && coupon.remain < 1000 * 3600 * 24) ||
                            (isCountdown && isInCountdown && remainHms < 86400)) {
                            YLCouponUseCase.COLOR_EXPIRATION_DATE_SHORT_TIME
                        }
                        else {
                            expirationColor
                        }
                        val designUsedLabelFont = YLCouponUseCase.DESIGN_COLOR_USED_LABEL
                        val designUsedBackground = YLCouponUseCase.DESIGN_COLOR_USED_BACKGROUND
                        val usedDate = if (isUsed) {
                            val usedDateFormatStr = context.getString(R.string.coupon_used_date_format)
                            val dateFormat = SimpleDateFormat(usedDateFormatStr)
                            dateFormat.format(Date(coupon.lastUsedDate))
                        } else {
                            ""
                        }
                        val designUsedDateFont = YLCouponUseCase.DESIGN_COLOR_USED_DATE
                        val designUsedDateTextFont = YLCouponUseCase.DESIGN_COLOR_USED_DATE_TEXT
                        val info1 = feed.state?.usedText ?: ""
                        val info2 = feed.state?.expiredText ?: ""
                        val info1Visibility = if (isUsed) View.VISIBLE else View.INVISIBLE  //使用済みラベル
                        val maskColor = if (isUsed) {
                            YLCouponUseCase.COLOR_USED_MASK
                        } else {
                            if (json.registration_required) {   //会員登録後使用可能
                                val defaultSetting = YLDefaultManager(context)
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
                        val registerRequieredMessageColor = YLCouponUseCase.YYL_DEFAULT_GRAY
                        val registerRequieredLinkColor = YLCouponUseCase.YYL_DEFAULT_BLUE_LINK
                        val info2Visibility = if (maskColor != 0) View.VISIBLE else View.GONE

                        val entryLinks = it.link
                        val couponAlternateLink = if (entryLinks != null && entryLinks.isEmpty() == false) entryLinks[0] ?: YLLink() else YLLink()

                        val remainCountDownToDisplay = if (isCountdown && isInCountdown) {
                            if (-1 == limitationTime && remainDay > 0) { -1 } else { remainHms }
                        } else {
                            remainHms
                        }

                        val registerCouponVisibility = if (isUsed || json.registration_required == false) {
                            View.GONE
                        } else {
                            val defaultSetting = YLDefaultManager(context)
                            val isRegistered = defaultSetting.getRegistered()
                            if (isRegistered) View.GONE else View.VISIBLE
                        }
                        val designConfig = YLCouponCell.DesignConfig(expirationColor,
                            YLCouponUseCase.COLOR_EXPIRATION_DATE_SHORT_TIME,
                            YLCouponUseCase.COLOR_USED_MASK,
                            disableFontColor)

                        designConfig.titleBackgroundColor.postValue(designBackgroundColor)
                        designConfig.titleColor.postValue(noImageTitleColor)
                        designConfig.titleNoImageColor.postValue(color)
                        designConfig.expirationBackgroundColor.postValue(designUsedBackground)
                        designConfig.expirationLabelColor.postValue(designUsedLabelFont)
                        designConfig.expirationDateColor.postValue(isoCountdownDate8601)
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
                            info1,
                            info2,
                            json.registration_required,
                            links,
                            couponAlternateLink,
                            designConfig
                        )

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
                        cell.usedVisibility.postValue(info1Visibility)
                        cell.usedLabelText.postValue(info1)
                        cell.maskVisibility.postValue(info2Visibility)
                        cell.registrationVisibility.postValue(registerCouponVisibility)
                        couponDataSuccess.add(cell)
                    }
                }
                YLCouponData(couponDataSuccess, couponName, couponId)
            }
        }
    }

    companion object {
        const val DESIGN_COLOR_NO_IMAGE_TITLE = 0xffffffff.toInt()
        const val YYL_DEFAULT_EXPIRATION_COLOR = 0xff757575.toInt()
        const val COLOR_EXPIRATION_DATE_SHORT_TIME = 0xffe53935.toInt()
        const val DESIGN_COLOR_USED_LABEL = 0xffffffff.toInt()
        const val DESIGN_COLOR_USED_BACKGROUND = 0xff9e9e9e.toInt()
        const val DESIGN_COLOR_USED_DATE = 0xffffffff.toInt()
        const val DESIGN_COLOR_USED_DATE_TEXT = 0xffffffff.toInt()
        const val COLOR_USED_MASK = 0x99000000.toInt()
        const val COLOR_REGISTRATION_MASK = 0xccffffff.toInt()
        const val YYL_DEFAULT_WHITE = 0xffffffff.toInt()
        const val YYL_DEFAULT_GRAY = 0xff757575.toInt()
        const val YYL_DEFAULT_BLUE_LINK = 0xff1e88e5.toInt()
    }
}

package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

/**
 * One analytics record as the API takes it; dataJson is a [Data] stored as JSON.
 */
data class YLAnalyticsRequest(
    val udid: String?,
    val sku: String?,
    @SerializedName("activation_code") val activationCode: String,
    @SerializedName("data") val dataJson: String?,
    val timestamp: String?,
    val os: String,
    @SerializedName("os_version") val osVersion: String?,
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("advertising_id") val advertisingId: String
) {
    /** An event (category, action, label, value) or a screen view (names of this and the previous screen). */
    data class Data(
        val category: String? = null,
        val action: String? = null,
        val label: String? = null,
        val value: Long? = null,
        @SerializedName("screen_name") val screenName: String? = null,
        @SerializedName("screen_name_id") val screenNameId: String? = null,
        @SerializedName("prev_screen_name") val prevScreenName: String? = null,
        @SerializedName("prev_screen_name_id") val prevScreenNameId: String? = null
    )
}

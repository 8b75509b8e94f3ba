/*
 * Builds a Gson-serialized request body with a coupon's urn and its open and used dates, which are
 * sent as strings made by the shared UTC formatter in the companion.
 */
package li.yapp.sdk.features.coupon.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Keep
data class YLCouponMigrateRequest(
    val urn: String,
    @SerializedName("open_date")
    val openDate: String,
    @SerializedName("used_date")
    val usedDate: String
) {
    companion object {
        /**
         * One formatter serves every call, and its UTC zone keeps the output the same whatever the
         * device's time zone.
         */
        private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        /**
         * For example, 0 millis gives "1970-01-01 00:00:00".
         */
        fun convertParamDate(millis: Long): String {
            return sdf.format(Date(millis))
        }
    }
}

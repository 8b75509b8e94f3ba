/*
 * Turns a code reader's list of formats into a bit mask of ZXing formats.
 */
package li.yapp.sdk.util

import com.google.zxing.BarcodeFormat

object YLBarcodeUtil {
    /**
     * The "codetype" of a code reader link, ZXing format names separated by commas
     * ("QR_CODE,EAN_13", any case), as a mask with bit (1 shl ordinal) set for each format.
     * 0 (null, empty or no known name) means every format.
     */
    @JvmStatic
    fun parseBarcodeType(barcodeType: String?): Int {
        var mask = 0
        barcodeType?.split(",")?.forEach { name ->
            BarcodeFormat.values().find { it.name.equals(name.trim(), ignoreCase = true) }?.let {
                // Names are trimmed and unknown ones skipped; a repeated name sets the same bit
                // again. Example: formats with ordinals 0 and 2 give 1 or 4 = 5.
                mask = mask or (1 shl it.ordinal)
            }
        }
        return mask
    }
}

/*
 * Maps the feed's code type strings to ZXing barcode formats, with UNKNOWN carrying no format.
 */
package li.yapp.sdk.features.point2.domain.value

import com.google.zxing.BarcodeFormat

/** The symbology of a card's code; UNKNOWN (no or an unknown type) hides it. */
enum class CodeType(val format: BarcodeFormat?) {
    UNKNOWN(null),
    CODE128(BarcodeFormat.CODE_128),
    CODE39(BarcodeFormat.CODE_39),
    EAN13(BarcodeFormat.EAN_13),
    EAN8(BarcodeFormat.EAN_8),
    ITF(BarcodeFormat.ITF),
    CODABAR(BarcodeFormat.CODABAR),
    QR(BarcodeFormat.QR_CODE);

    companion object {
        /** "code128", "ean13", "qr"...; case and "-" or "_" do not count. */
        fun from(value: String?): CodeType {
            // Only separators and case are dropped. "ean-13" gives EAN13, but "qr_code" gives
            // QRCODE, which matches nothing and yields UNKNOWN; null does too.
            val name = value.orEmpty().replace("-", "").replace("_", "").uppercase()
            return values().firstOrNull { it.name == name } ?: UNKNOWN
        }
    }
}

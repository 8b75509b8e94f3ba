/*
 * Gson model of a form layout: pages of typed components, each with a key and one shared params
 * bag whose fields each type reads as it needs. Every field is nullable because the server may
 * leave any of them out.
 */
package li.yapp.sdk.features.form2.data.api

import com.google.gson.annotations.SerializedName

/**
 * The layout of a form as the server sends it. mode "list" opens the form on the list of its inputs;
 * the component types are text, image, input_text, date, bottom_sheet, bottom_sheet_shop, name and
 * address. submit_url is absolute or relative to the API endpoint. Colours are "#RRGGBB", sizes sp
 * (text) or dp (image height).
 */
data class Form2LayoutJSON(
    val title: String?,
    val mode: String?,
    @SerializedName("submit_url") val submitUrl: String?,
    val appearance: Appearance?,
    val pages: List<Page>?,
) {
    /**
     * Any field may be absent; the mappers substitute default colours, button strings and flags.
     */
    data class Appearance(
        @SerializedName("main_color") val mainColor: String?,
        @SerializedName("text_color") val textColor: String?,
        @SerializedName("error_color") val errorColor: String?,
        @SerializedName("next_button_text") val nextButtonText: String?,
        @SerializedName("confirm_button_text") val confirmButtonText: String?,
        @SerializedName("send_button_text") val sendButtonText: String?,
        @SerializedName("back_button_text") val backButtonText: String?,
        @SerializedName("show_indicator") val showIndicator: Boolean?,
        @SerializedName("show_close_button") val showCloseButton: Boolean?,
    )

    /**
     * A page with no title takes the form's title.
     */
    data class Page(val title: String?, val components: List<Component>?)

    /**
     * type picks the mapper. key names the sent value and, for name and address, is the prefix of
     * several keys.
     */
    data class Component(val type: String?, val key: String?, val params: Params?)

    /**
     * The defaults let the mappers build an empty Params and copy it when the server sends none.
     */
    data class Params(
        val title: String? = null,
        val text: String? = null,
        val url: String? = null,
        val size: Float? = null,
        val placeholder: String? = null,
        val required: Boolean? = null,
        val keyboard: String? = null,
        @SerializedName("max_length") val maxLength: Int? = null,
        val barcode: Boolean? = null,
        val multiple: Boolean? = null,
        val items: List<Item>? = null,
    )

    /**
     * area, lat and lng default to null, so plain choices such as the prefectures built in
     * AddressParamsMapper can give only an id and a label.
     */
    data class Item(
        val id: String?,
        val label: String?,
        val area: String? = null,
        val lat: Double? = null,
        val lng: Double? = null,
    )
}

package li.yapp.sdk.fragment.webview

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteSetting

/** The form values read from the page at [url], as the one item the repository saves. */
internal class FormDataSettings(url: String, fields: List<WebFormAutoCompleteSetting.Item.Field>) :
    ArrayList<WebFormAutoCompleteSetting.Item>(listOf(WebFormAutoCompleteSetting.Item(url, fields.toList())))

/*
 * Gathers one form field value per callback into a list shared with the collectors for the other
 * keys. The list is saved with the page URL when the callback for the last key index fires and at
 * least one field has been stored.
 */
package app.webview

import android.webkit.ValueCallback
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteSetting
import li.yapp.sdk.fragment.webview.FormDataSettings
import li.yapp.sdk.fragment.webview.YLCustomDetailFragment

// Internal: it takes the repository's internal form fields.
internal class FormDataCollector(
    private val formData: ArrayList<WebFormAutoCompleteSetting.Item.Field>,
    private val key: String,
    private val index: Int,
    private val keys: Array<String>,
    private val client: YLCustomDetailFragment.BaseWebViewClient,
    private val url: String
) : ValueCallback<String> {

    override fun onReceiveValue(value: String) {
        var data = value
        // 返ってくる文字列の最初と最後に "(ダブルクォート) が入る場合は削除する
        if (data.startsWith("\"") && data.endsWith("\"")) {
            // The surrounding quotes are stripped, so a value of "abc" in quotes becomes abc.
            data = data.substring(1, data.length - 1)
        }
        if (data.isNotEmpty()) {
            // The literal text null counts as no value and is not stored.
            if (data != "null") {
                formData.add(WebFormAutoCompleteSetting.Item.Field(key, data))
            }
        }
        // 最後のキー名で回した場合にsaveSettings()を呼ぶ
        if (index == keys.size - 1 && formData.size > 0) {
            // With three keys, only the collector with index 2 saves, and nothing is saved if no
            // field was collected.
            client.webFormAutoCompleteRepository.saveSettings(FormDataSettings(url, formData))
        }
    }
}

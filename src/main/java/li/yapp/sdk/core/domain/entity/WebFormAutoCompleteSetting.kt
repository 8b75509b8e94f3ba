/*
 * Describes web form auto-complete data: the two encryption keys plus, for each target URL, a list
 * of field keys and values.
 */
package li.yapp.sdk.core.domain.entity

internal data class WebFormAutoCompleteSetting(
    val encryptionSettings: EncryptionSettings,
    val items: List<Item>
) {
    data class EncryptionSettings(
        val overrideUrlKey: String,
        val credentialJsonKey: String
    )

    data class Item(
        val targetUrl: String,
        val fields: List<Field>
    ) {
        data class Field(
            val itemKey: String,
            val value: String
        )
    }
}

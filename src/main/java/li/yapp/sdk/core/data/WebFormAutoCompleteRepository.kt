/*
 * Keeps web form auto-complete credentials in the Android account store, one account per URL under
 * the account type named by the package_name string resource. An account's name is its URL
 * encrypted with overrideUrlKey, and its password is the field map as JSON encrypted with
 * credentialJsonKey. setEncryptionSettings must supply both keys first, or loading and saving do
 * nothing; removeAll needs no keys.
 */
package li.yapp.sdk.core.data

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import com.google.gson.reflect.TypeToken
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteSetting
import li.yapp.sdk.model.YLSecurity
import li.yapp.sdk.util.YLGsonUtil
import li.yapp.sdk.util.YLUri

internal class WebFormAutoCompleteRepository(
    private val context: Context,
    private val accountManager: AccountManager
) {
    /**
     * Both keys stay null until setEncryptionSettings is called; hasEncryptionKeys requires each
     * to be non-empty.
     */
    var overrideUrlKey: String? = null
    var credentialJsonKey: String? = null

    // Account names hold the encrypted target URL of each saved form
    private fun findAccount(accountType: String, url: String): Account? =
        accountManager.getAccountsByType(accountType).find {
            val accountUrl = YLSecurity().decrypt(overrideUrlKey, null, it.name)
            // Returns the first account whose decrypted URL matches by origin and path or covers
            // the given URL.
            YLUri(context = context, url = accountUrl).isSameOriginAndPathOnAccountType(url) || isUnderUrl(url, accountUrl)
        }

    // A saved URL covers the URL itself and the pages below it, never a longer host name
    private fun isUnderUrl(url: String, baseUrl: String): Boolean {
        if (baseUrl.isEmpty() || !url.startsWith(baseUrl)) return false
        if (url.length == baseUrl.length || baseUrl.endsWith("/")) return true
        return url[baseUrl.length] in "/?#"
    }

    private fun hasEncryptionKeys() = overrideUrlKey.isNullOrEmpty().not() && credentialJsonKey.isNullOrEmpty().not()

    fun loadSettingForUrl(url: String): WebFormAutoCompleteSetting.Item? =
        if (hasEncryptionKeys().not()) {
            null
        } else {
            val accountType = context.getString(R.string.package_name)
            val target = findAccount(accountType, url)
            if (target == null) {
                null
            } else {
                // The stored password is decrypted and parsed back into the key-to-value map
                // written by saveSettings.
                val credentials = YLGsonUtil.gson().fromJson<Map<String, String>>(
                    YLSecurity().decrypt(
                        credentialJsonKey,
                        null,
                        accountManager.getPassword(target)
                    ), object : TypeToken<Map<String, String>>() {}.type
                ) as Map<String, String>

                // targetUrl is the requested URL, not the saved one, which may be a parent path.
                WebFormAutoCompleteSetting.Item(
                    targetUrl = url,
                    fields = credentials.map {
                        WebFormAutoCompleteSetting.Item.Field(it.key, it.value)
                    }
                )
            }
        }

    fun removeAll() {
        val accountType = context.getString(R.string.package_name)
        val accounts = accountManager.getAccountsByType(accountType)
        for (account in accounts) {
            // Removes every account of this type, whether or not encryption keys are set.
            accountManager.removeAccount(account, null, null, null)
        }
    }

    fun saveSettingForUrlWithJson(url: String, json: String) {
        if (!hasEncryptionKeys()) return
        val accountType = context.getString(R.string.package_name)
        val target = findAccount(accountType, url)
        val encryptedJson = YLSecurity().encrypt(credentialJsonKey, null, json)

        // An existing match, possibly a parent URL, only gets its password replaced; otherwise a
        // new account is created with the encrypted URL as its name.
        when (target) {
            null -> {
                val encryptedUrl = YLSecurity().encrypt(overrideUrlKey, null, url)
                val baseAccount = Account(encryptedUrl, accountType)
                accountManager.addAccountExplicitly(baseAccount, encryptedJson, null)
            }
            else -> accountManager.setPassword(target, encryptedJson)
        }
    }

    fun saveSettings(settings: List<WebFormAutoCompleteSetting.Item>) {
        if (!hasEncryptionKeys()) return
        for (setting in settings) {
            // Fields become one JSON object; if two fields share an itemKey, the later value wins.
            saveSettingForUrlWithJson(
                url = setting.targetUrl,
                json = YLGsonUtil.gson().toJson(
                    setting.fields.map { it.itemKey to it.value }.toMap()
                )
            )
        }
    }

    fun setEncryptionSettings(encryptionSettings: WebFormAutoCompleteSetting.EncryptionSettings) {
        overrideUrlKey = encryptionSettings.overrideUrlKey
        credentialJsonKey = encryptionSettings.credentialJsonKey
    }
}

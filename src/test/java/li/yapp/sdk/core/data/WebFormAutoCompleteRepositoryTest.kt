/*
 * Checks that WebFormAutoCompleteRepository stores form-fill fields under a URL and returns them
 * for that URL, its query variants and the paths below it, but only once encryption keys are set.
 * The repository is built on the Robolectric application and its AccountManager. The second test
 * reads the accounts to confirm that nothing was written without keys.
 */
package li.yapp.sdk.core.data

import android.accounts.AccountManager
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebFormAutoCompleteRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = WebFormAutoCompleteRepository(context, AccountManager.get(context))
    private val field = WebFormAutoCompleteSetting.Item.Field("id", "user1")

    @Test
    fun savedFieldsComeBackForTheUrlAndPagesBelowIt() {
        repository.setEncryptionSettings(WebFormAutoCompleteSetting.EncryptionSettings("url-key", "json-key"))
        repository.saveSettings(listOf(WebFormAutoCompleteSetting.Item("https://shop.example/login", listOf(field))))

        // A query string or a deeper path segment still matches the saved URL.
        assertEquals(listOf(field), repository.loadSettingForUrl("https://shop.example/login?next=1")?.fields)
        assertEquals(listOf(field), repository.loadSettingForUrl("https://shop.example/login/step2")?.fields)
        // A longer path with no separating slash is not below the saved URL, so no setting comes
        // back.
        assertNull(repository.loadSettingForUrl("https://shop.example/loginx"))
    }

    @Test
    fun nothingWithoutKeys() {
        repository.saveSettings(listOf(WebFormAutoCompleteSetting.Item("https://shop.example/login", listOf(field))))
        // With no EncryptionSettings set, saving leaves the AccountManager with zero accounts.
        assertEquals(0, AccountManager.get(context).accounts.size)
        assertNull(repository.loadSettingForUrl("https://shop.example/login"))
    }
}

/*
 * Checks that search history is kept per page address and capped at the twenty newest keywords. A
 * repeated keyword is moved to the end rather than stored twice, and other pages' entries stay
 * untouched.
 */
package li.yapp.sdk.repository.fragment

import li.yapp.sdk.core.data.db.OrmaDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class YLSearchBarHistoryLocalDataSourceTest {
    private val dataSource = YLSearchBarHistoryLocalDataSource(OrmaDatabase.builder(RuntimeEnvironment.getApplication()).build())

    private fun keywords(url: String) = dataSource.getHistories(url).blockingGet().map { it.keyword }

    @Test
    fun keepsTwentyNewestPerPageAndMovesRepeatedToEnd() {
        dataSource.saveHistory("other", "x").blockingAwait()
        (1..21).forEach { dataSource.saveHistory("page", "k$it").blockingAwait() }
        dataSource.saveHistory("page", "k5").blockingAwait()

        // Saving k1 to k21 drops k1 and leaves k2 to k21. Saving k5 again takes it out of its
        // place and appends it, so the list is still twenty long with k5 last.
        assertEquals((2..21).map { "k$it" }.minus("k5").plus("k5"), keywords("page"))
        assertEquals(listOf("x"), keywords("other"))
    }
}

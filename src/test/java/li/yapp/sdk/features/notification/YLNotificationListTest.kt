/*
 * Tests the notification list in two ways. In the running app, the third tab shows
 * YLNotificationFragment, whose RecyclerView rows are bound by hand and clicked. On its own, the
 * view model must leave an error and empty cells after a failed reload. That view model is built
 * from the remote source over the server's service, a local source with YLDefaultManager, the
 * repository and the use case.
 */
package li.yapp.sdk.features.notification

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import contentserver.ContentServer
import li.yapp.sdk.R
import li.yapp.sdk.TestContentServer
import li.yapp.sdk.TestContentServer.Companion.waitFor
import li.yapp.sdk.await
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.currentScreen
import li.yapp.sdk.databinding.CellNotificationBinding
import li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource
import li.yapp.sdk.features.notification.data.YLNotificationRemoteDataSource
import li.yapp.sdk.features.notification.data.YLNotificationRepository
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel
import li.yapp.sdk.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class YLNotificationListTest {
    @Test
    fun newsTabListsTheNotificationsAndATapOpensOne() {
        // A content server on port 8080 is needed by the running app; it is shut down in finally.
        val content = ContentServer().apply { start(8080) }
        try {
            val main = launch()
            // The third tab button opens the notification list.
            main.tabBar!!.tabs[2].tabButton.performClick()
            // Yields null until the notification fragment is current and has its list.
            val list = { (currentScreen(main) as? YLNotificationFragment)?.view?.findViewById<RecyclerView>(R.id.list) }
            await { list()?.adapter?.itemCount == 2 }
            // The adapter's holder type is not known here, so it is cast to the base type to call
            // createViewHolder and bindViewHolder with a plain ViewHolder.
            @Suppress("UNCHECKED_CAST")
            val adapter = list()!!.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            // Rows are created and bound outside the RecyclerView, so their views exist without a
            // layout pass; both rows use view type 0.
            val holder = adapter.createViewHolder(list()!!, 0).also { adapter.bindViewHolder(it, 0) }
            // Rows are data-bound, so the binding is recovered from the row's item view.
            val row = DataBindingUtil.getBinding<CellNotificationBinding>(holder.itemView)!!
            assertEquals("New coupon", row.title.text.toString())
            assertEquals("A coupon for you", row.body.text.toString())
            // A row without a link opens nothing.
            val bare = adapter.createViewHolder(list()!!, 0).also { adapter.bindViewHolder(it, 1) }
            DataBindingUtil.getBinding<CellNotificationBinding>(bare.itemView)!!.contentContainer.performClick()
            // The list stays the current screen after the tap on the row without a link.
            assertTrue(currentScreen(main) is YLNotificationFragment)
            row.contentContainer.performClick()
            // Tapping the linked row opens the coupon link on the current screen.
            await { currentScreen(main)?.tabbarLink?._href == "http://localhost:8080/api/tab/coupon/summer" }
        } finally {
            content.shutdown()
        }
    }

    @Test
    fun failedListIsAnError() {
        val app = RuntimeEnvironment.getApplication()
        // use closes the server after the check, even when it fails.
        TestContentServer().use { server ->
            val viewModel = YLNotificationViewModel(app, YLNotificationUseCase(YLNotificationRepository(
                YLNotificationRemoteDataSource(server.service), YLNotificationLocalDataSource(app, YLDefaultManager(app)), app)))
            viewModel.reload(server.url + "api/tab/notification/none")
            // A read of an id with no list ends in an error and leaves an empty cell list.
            waitFor { viewModel.error.value != null }
            assertEquals(emptyList<Any>(), viewModel.cells.value)
        }
    }
}

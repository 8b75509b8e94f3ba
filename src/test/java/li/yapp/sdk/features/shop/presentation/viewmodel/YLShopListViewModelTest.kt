/*
 * Drives the shop list view model built by the shared test environment rule. A tab's list is
 * loaded and checked as section headers followed by their shops. It is then searched and cleared,
 * reloaded from a queued mock server, and finally a single shop's page is read and marked as a
 * favourite. Each test calls reloadData with a feed address and reads the LiveData values right
 * after, with no waiting. So each loaded value must already be set when reloadData returns. The
 * favourite test also needs the favourite state to outlive one view model, since a second one
 * reads it back.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.graphics.Color
import android.location.Location
import li.yapp.sdk.features.shop.ShopTestEnvironment
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLShopListViewModelTest {
    @get:Rule
    val env = ShopTestEnvironment()

    /**
     * Flattens the shown cells into strings so a whole list can be compared in one assertion. A
     * section header becomes its title in brackets, and every other cell is cast to a shop cell
     * and gives its name. Any third kind of cell would throw a ClassCastException here.
     */
    private fun names(viewModel: YLShopListViewModel) =
        viewModel.cells.value!!.map { if (it is YLShopSectionCell) "[${it.title}]" else (it as YLShopListCell).name }

    @Test
    fun listShowsSectionsWithDistancesAndColours() {
        val viewModel = env.viewModel()
        // The device position is set before loading so that each shop row gets a distance string.
        // Rows near this point come out in metres, and rows farther away come out in kilometres.
        viewModel.location = Location("gps").apply { latitude = 35.6595; longitude = 139.7005 }
        viewModel.reloadData(env.base + "api/tab/shop")

        // Each section header comes first, then its shops, with the sections in feed order.
        assertEquals(listOf("[Tokyo]", "Shibuya", "Shinjuku", "[Osaka]", "Umeda", "Namba"), names(viewModel))
        // Headers are dropped here, so the indexes below count shops only: 0 is Shibuya, 2 is
        // Umeda and 3 is Namba.
        val cells = viewModel.cells.value!!.filterIsInstance<YLShopListCell>()
        assertTrue(cells[0].distanceString.matches(Regex("\\d+m")))
        assertTrue(cells[2].distanceString.endsWith("km"))
        // Colours from the feed's design settings are compared as parsed ARGB ints, not as the hex
        // strings.
        assertEquals(Color.parseColor("#212121"), viewModel.cellDesignConfig.listNameColor.value)
        assertEquals(Color.parseColor("#1565c0"), viewModel.designConfig.cancelButtonTextColor.value)
        assertEquals(Color.parseColor("#cfd8dc"), (viewModel.cells.value!![0] as YLShopSectionCell).backgroundColor)
        // A row's section is what the map shows, the row at its index there.
        val namba = cells[3]
        assertEquals(listOf("Umeda", "Namba"), viewModel.getSectionCells(namba).map { it.name })
        assertEquals(1, namba.sectionIndex)
    }

    @Test
    fun searchFiltersAndCancelShowsAllAgain() {
        val viewModel = env.viewModel()
        viewModel.reloadData(env.base + "api/tab/shop")
        // The lower-case keyword still finds Umeda, and only the section that holds a match keeps
        // its header.
        viewModel.search("umeda")
        assertEquals(listOf("[Osaka]", "Umeda"), names(viewModel))
        // The section handed back is built from the filtered list, so it holds Umeda alone, at
        // index 0.
        assertEquals(0, viewModel.getSectionCells(viewModel.cells.value!![1] as YLShopListCell).single().sectionIndex)

        // Cancelling empties the keyword and restores all six cells: two headers and four shops.
        viewModel.onCancelClick()
        assertEquals("", viewModel.keyword.value)
        assertEquals(6, viewModel.cells.value!!.size)
    }

    @Test
    fun unchangedFeedIsNotShownAgainAndFailedOneReportsError() {
        val server = MockWebServer()
        // A one-entry feed with a fixed updated stamp; the second response below changes only the
        // entry's title and keeps that stamp.
        val body = "{\"feed\":{\"updated\":\"2024-03-01T10:00:00+0900\",\"entry\":[{\"id\":\"a\",\"title\":\"A\",\"section\":\"S\"}]}}"
        server.enqueue(MockResponse().setBody(body))
        server.enqueue(MockResponse().setBody(body.replace("\"A\"", "\"B\"")))
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = env.viewModel(env.service(server.url("/").toString()))
        val shown = ArrayList<List<Any>>()
        // Records every value the cells LiveData publishes, so a reload that publishes nothing can
        // be told apart from one that republishes.
        viewModel.cells.observeForever { shown.add(it) }

        // Two reloads consume the first two responses. Only one publication is expected even
        // though the titles differ, so the view model is expected to judge a feed by its updated
        // stamp rather than its entries.
        repeat(2) { viewModel.reloadData(server.url("/api/tab/shop").toString()) }
        assertEquals(1, shown.size)
        viewModel.reloadData(server.url("/api/tab/shop").toString())
        // The third response, a 500, must leave a value in the error LiveData.
        assertNotNull(viewModel.error.value)
        server.shutdown()
    }

    @Test
    fun shopPageHasContactsImagesNotesNearShopsAndFavourite() {
        val viewModel = env.viewModel()
        // A shop id after the list path fills the detail LiveData instead of the cells.
        viewModel.reloadData(env.base + "api/tab/shop/s001")
        val detail = viewModel.detail.value!!
        assertEquals("s001", detail.id)
        // Phone and mail come back already prefixed with their URI schemes.
        assertEquals("tel:0312345678", detail.tel)
        assertEquals("mailto:shibuya@example.com", detail.mail)
        assertEquals("https://example.com/shops/shibuya", detail.url)
        assertEquals(listOf("http://localhost:8080/img/shibuya.png"), detail.images)
        // Only the second info row carries a link; the first row's link is null.
        assertEquals(listOf(null, "Route"), detail.infos.map { it.link?._title })
        assertEquals("Shinjuku", detail.nearShops.single().name)
        assertTrue(detail.nearShops.single().distanceString.endsWith("km"))

        // Setting the favourite updates the current detail value at once.
        viewModel.setFavorite(detail.id, true)
        assertTrue(viewModel.detail.value!!.isFavorite)
        // The favourite is kept: the list read afresh shows the star.
        val list = env.viewModel()
        list.reloadData(env.base + "api/tab/shop")
        // Index 1 is the first shop after the Tokyo header, which is the s001 shop opened above.
        assertTrue((list.cells.value!![1] as YLShopListCell).isFavorite)
    }
}

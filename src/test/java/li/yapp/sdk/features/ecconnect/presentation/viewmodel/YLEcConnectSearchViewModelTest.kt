/*
 * Checks the search-by-conditions view model. It loads the condition sections from the server,
 * applies selections, a sale toggle and a price, and builds the resulting query map. A failed load
 * sets `loadError`, and `SearchParam` leaves blank values out of the query. The appearance comes
 * from the same repository the app uses, loaded once with `blockingGet`.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.graphics.Color
import li.yapp.sdk.features.ecconnect.EcConnectTestServer
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLEcConnectSearchViewModelTest {
    private val server = EcConnectTestServer()
    private val viewModel = YLEcConnectSearchViewModel(server.application, server.searchRepository)
    /**
     * The appearance is lazy, so the request is made only when `init` needs it, after the server
     * has started.
     */
    private val appearance by lazy { server.repository.getAppearance(server.link("")).blockingGet().searchView }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun choosesConditions() {
        // `link("")` ends in a slash, which is trimmed off here.
        viewModel.init(server.link("").trimEnd('/'), "tab1", SearchParam(keyword = "tote"), appearance)
        val info = viewModel.searchInfo.value!!
        // The section of unknown type is left out; untitled sections take their type's title.
        assertEquals(listOf("Category", "Brand", "Price", "Sale", "Sort"), info.queryParams.sections.map { it.title })
        assertEquals(Color.parseColor("#1565C0"), info.queryParams.appearance.list.accessoryCheckIconColor)
        // The five sections are destructured in order; the third (Price) is set through `setPrice`
        // instead.
        val (category, brand, _, sale, sort) = info.queryParams.sections
        assertEquals("Shirts", category.params[0].children[0].value.name)

        viewModel.setSelectedParam(category, listOf("c11"))
        viewModel.setSelectedParam(brand, listOf("b1", "b2"))
        viewModel.toggleSale(sale)
        viewModel.setSelectedParam(sort, listOf(sort.params[1].value.id))
        viewModel.setPrice("1000", "")
        // The two brands are joined with a comma, sale becomes "1", the empty maximum price is
        // left out, and the keyword from the initial `SearchParam` is kept.
        assertEquals(
            mapOf("category" to "c11", "brand" to "b1,b2", "sale" to "1", "sort" to "price_asc", "min_price" to "1000", "keyword" to "tote"),
            viewModel.searchInfo.value!!.currentParams.toQueryMap(),
        )
        // The sale toggle is turned off again. `clear` then drops every condition except the
        // keyword passed to `init`.
        viewModel.toggleSale(sale)
        viewModel.clear()
        assertEquals(mapOf("keyword" to "tote"), viewModel.searchInfo.value!!.currentParams.toQueryMap())
    }

    @Test
    fun reportsFailedConditions() {
        viewModel.init(server.link("missing"), "tab1", SearchParam(), appearance)
        // A failed load sets `loadError` and leaves `searchInfo` null.
        assertNotNull(viewModel.loadError.value)
        assertEquals(null, viewModel.searchInfo.value)
    }

    @Test
    fun blankIdsAreLeftOutOfTheQuery() {
        val param = SearchParam(mapOf("category" to listOf(""), "brand" to emptyList()))
        // Both an empty-string id and an empty list are dropped, so the map comes out empty rather
        // than holding blank entries.
        assertEquals(emptyMap<String, String>(), param.toQueryMap())
    }
}

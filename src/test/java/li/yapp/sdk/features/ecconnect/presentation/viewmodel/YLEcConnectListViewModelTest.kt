package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.net.Uri
import li.yapp.sdk.features.ecconnect.EcConnectTestServer
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectListUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLEcConnectListViewModelTest {
    private val server = EcConnectTestServer()
    private val errors = mutableListOf<Throwable>()
    private val opened = mutableListOf<String>()
    private val callback = object : YLEcConnectListViewModel.Callback {
        override fun onLoadError(throwable: Throwable) { errors += throwable }
        override fun onFavoriteError(throwable: Throwable) { errors += throwable }
        override fun openDetail(link: String, appearance: DetailViewAppearance) { opened += link }
    }

    private fun viewModel(path: String) = YLEcConnectListViewModel(
        Uri.parse(server.link(path)), "tab1", callback,
        YLEcConnectListUseCase(server.repository, server.favoriteRepository),
        GetEcConnectAppearanceUseCase(server.repository),
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun listsProductsWithTheShopsAppearanceAndFavourites() {
        server.favoriteRepository.addFavorite("p2").blockingGet()
        val viewModel = viewModel("products")
        viewModel.reloadData()

        val cells = viewModel.ecConnectCells.value!!
        assertEquals(listOf("Linen shirt", "Canvas tote"), cells.map { it.title })
        assertEquals(listOf(false, true), cells.map { it.isFavorite })
        assertEquals(1, viewModel.appearance.value!!.listView.name.fontStyleType)

        cells[0].onClickItem(android.view.View(server.application))
        assertEquals(listOf("/api/ecconnect/v1/ecconnect/tab1/product/p1"), opened)
        cells[0].changeFavoriteStatus()
        assertEquals(listOf(true, true), viewModel.ecConnectCells.value!!.map { it.isFavorite })
    }

    @Test
    fun searchesByKeyword() {
        val viewModel = viewModel("products")
        viewModel.searchKeyword("tote")
        assertEquals(listOf("Canvas tote"), viewModel.ecConnectCells.value!!.map { it.title })
    }

    @Test
    fun reportsAFailedFeed() {
        val viewModel = viewModel("missing")
        viewModel.reloadData()
        assertEquals(1, errors.size)
        assertNull(viewModel.ecConnectCells.value)
    }
}

/*
 * Checks the product detail view model against the test server: loading product p1, choosing
 * colour and size variations, adding to the cart, opening the image pager, and toggling the
 * favourite. The callback records each user-facing event as a string in `events`, so one assertion
 * can check both which events fired and their order. Because the server sets Rx to run on the
 * calling thread, each view model call has finished by the time it returns.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.features.ecconnect.EcConnectTestServer
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductInfo
import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectDetailUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLEcConnectDetailViewModelTest {
    private val server = EcConnectTestServer()
    /**
     * Colour and size changes and load errors are not recorded; only the events asserted in
     * `choosesVariationsAndAddsToTheCart` add entries.
     */
    private val events = mutableListOf<String>()
    private val callback = object : YLEcConnectDetailViewModel.Callback {
        override fun onLoadError(throwable: Throwable) { events += "error" }
        override fun onFavoriteError(throwable: Throwable) { events += "favorite error" }
        override fun onCartError(throwable: Throwable) { events += "cart error" }
        override fun showVariationRequired() { events += "choose" }
        override fun onColorChange(color: ProductInfo.Variation) {}
        override fun onSizeChange(size: ProductInfo.Variation) {}
        override fun showImagePager(images: List<String>, position: Int) { events += "images $images" }
        override fun showCartDialog(message: String, cartUrl: String) { events += "$message $cartUrl" }
        override fun openDetail(link: String, appearance: DetailViewAppearance) { events += link }
    }
    /**
     * The view model loads product p1 under tab1. Its use cases share the server's repository, and
     * the favourite use case also uses the favourite repository.
     */
    private val viewModel = YLEcConnectDetailViewModel(
        Uri.parse(server.link("product/p1")), "tab1", null, callback,
        YLEcConnectDetailUseCase(server.repository, server.favoriteRepository),
        GetEcConnectAppearanceUseCase(server.repository),
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun choosesVariationsAndAddsToTheCart() {
        viewModel.reloadData()
        assertEquals("Linen shirt", viewModel.product.value!!.name)
        val accent = Color.parseColor("#1565C0")
        // The first colour is framed in the accent colour, which marks it as chosen, and the
        // second in light grey.
        assertEquals(listOf(accent, Color.LTGRAY), viewModel.colorCells.value!!.map { it.frameColor })
        assertEquals(listOf("M", "L"), viewModel.sizeCells.value!!.map { it.variation.text })

        // With no size chosen, the cart click only asks for a variation, which records "choose".
        viewModel.onClickCart()
        // L is out of stock and cannot be chosen.
        viewModel.sizeCells.value!![1].onVariationClick()
        // Changing the colour, then choosing size M, leaves M selected and the out-of-stock L
        // unselected.
        viewModel.colorCells.value!![1].onVariationClick()
        viewModel.sizeCells.value!![0].onVariationClick()
        assertEquals(listOf(true, false), viewModel.sizeCells.value!!.map { it.isSelected })
        viewModel.onClickCart()
        viewModel.onClickImage(1)
        // The expected events are the variation prompt, the cart dialog's message and cart URL,
        // and the full image list passed to the pager.
        assertEquals(
            listOf("choose", "Added to your cart. https://shop.example/cart", "images [http://localhost:8080/img/p1.png, http://localhost:8080/img/p1b.png]"),
            events,
        )
    }

    @Test
    fun addsAndDeletesTheFavourite() {
        viewModel.reloadData()
        assertEquals(false, viewModel.isFavorite.value)
        // Each click flips `isFavorite`; in between, the repository's id set is read back with
        // `blockingGet` to confirm that p1 was stored.
        viewModel.onClickFavorite()
        assertEquals(true, viewModel.isFavorite.value)
        assertTrue(server.favoriteRepository.getFavoriteIdSet().blockingGet().contains("p1"))
        viewModel.onClickFavorite()
        assertEquals(false, viewModel.isFavorite.value)
    }
}

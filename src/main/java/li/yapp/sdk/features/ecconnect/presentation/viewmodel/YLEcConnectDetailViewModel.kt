/*
 * Loads one product with its appearance and tracks the colour and size choices for the detail
 * screen. reloadData zips the appearance (the one passed in, or the shop's detail appearance) with
 * the product. It then picks the first colour in stock, clears the size and builds the variation
 * cells, and for non-lite products it loads the favourite state. Clicks come in from the cells and
 * the screen; results and errors go out through Callback on the main thread. item is set only by a
 * successful load, so the click handlers need a finished load.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import favorite.FavoriteErrorConsumer
import favorite.FavoriteResultConsumer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRemoteDataSource
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductSummaryInfo
import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectDetailUseCase
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell

/**
 * One product: colours hold sizes; the cart takes the chosen size, or the chosen colour when it
 * has no sizes. Without an appearance from the list, the shop's own is loaded.
 */
class YLEcConnectDetailViewModel(
    val uri: Uri,
    val tabBarId: String,
    detailViewAppearance: DetailViewAppearance?,
    var callback: Callback,
    val useCase: YLEcConnectDetailUseCase,
    private val appearanceUseCase: GetEcConnectAppearanceUseCase,
) : ViewModel() {
    /**
     * Derived from the product link; cart requests and the shop appearance request both use this
     * base.
     */
    val apiBaseUrl = YLEcConnectRemoteDataSource.apiBaseUrl(uri)
    /**
     * Set by each successful load; reading it earlier throws.
     */
    lateinit var item: ProductInfo

    /**
     * Starts with the appearance given, which lets reloadData skip the appearance request.
     */
    private val _appearance = MutableLiveData<DetailViewAppearance>(detailViewAppearance)
    val appearance: LiveData<DetailViewAppearance> get() = _appearance
    private val _product = MutableLiveData<ProductInfo>()
    val product: LiveData<ProductInfo> get() = _product
    /**
     * Null until loadFavorite answers; onClickFavorite does nothing while it is null.
     */
    val isFavorite = MutableLiveData<Boolean>()
    private val _colorCells = MutableLiveData<List<YLEcConnectVariationCell>>()
    val colorCells: LiveData<List<YLEcConnectVariationCell>> get() = _colorCells
    private val _sizeCells = MutableLiveData<List<YLEcConnectVariationCell>>()
    val sizeCells: LiveData<List<YLEcConnectVariationCell>> get() = _sizeCells
    /**
     * A colour is a top-level variation, and a size is one of the chosen colour's children.
     */
    private var selectedColor: ProductInfo.Variation? = null
    private var selectedSize: ProductInfo.Variation? = null

    /** The variation the cart button adds, or null while a size is still to be chosen. */
    val cartVariation: ProductInfo.Variation?
        get() = selectedSize ?: selectedColor?.takeIf { it.children.isEmpty() }

    /**
     * Holds every request; cleared in onCleared, so no result arrives after the view model is
     * gone.
     */
    private val disposables = CompositeDisposable()

    fun reloadData() {
        // A given appearance is just wrapped; otherwise only the detailView part of the shop
        // appearance is used.
        val appearance = _appearance.value?.let { Single.just(it) }
            ?: appearanceUseCase(apiBaseUrl).map { it.detailView }
        // Both requests must succeed; if either fails, onLoadError gets the error and nothing is
        // updated.
        disposables.add(
            appearance.zipWith(useCase.getProduct(uri.toString())) { a, p -> a to p }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (a, p) ->
                    item = p
                    // Written on every load, so a fetched appearance is reused by the next reload.
                    _appearance.value = a
                    // Colours [red out of stock, blue in stock] select blue; with none in stock no
                    // colour is chosen, and the cart asks for a variation.
                    selectedColor = p.variations.firstOrNull { it.inStock }
                    selectedSize = null
                    // Cells are built before product is published, so they already exist when
                    // product observers run.
                    updateVariationCells()
                    _product.value = p
                    // Lite products skip the favourite lookup, so isFavorite keeps its last value.
                    if (!p.isLite) loadFavorite()
                }, callback::onLoadError)
        )
    }

    private fun loadFavorite() {
        disposables.add(
            useCase.isFavorite(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isFavorite.value = it }, callback::onFavoriteError)
        )
    }

    /** Out-of-stock variations cannot be chosen; a new colour clears the size. */
    fun onVariationClick(cell: YLEcConnectVariationCell) {
        val variation = cell.variation
        if (!variation.inStock) return
        // A variation in the top list is a colour; anything else is taken as a size of the current
        // colour.
        if (item.variations.contains(variation)) {
            // Choosing the same colour again keeps the size; a different colour clears it, since
            // sizes belong to one colour.
            if (selectedColor != variation) selectedSize = null
            selectedColor = variation
            callback.onColorChange(variation)
        } else {
            selectedSize = variation
            callback.onSizeChange(variation)
        }
        updateVariationCells()
    }

    private fun updateVariationCells() {
        // The selected cell takes the accent colour and the others LTGRAY; without an appearance
        // the accent is black.
        val accent = _appearance.value?.accentColor ?: Color.BLACK
        val cell = { v: ProductInfo.Variation, selected: ProductInfo.Variation? ->
            YLEcConnectVariationCell(v, v == selected, if (v == selected) accent else Color.LTGRAY, ::onVariationClick)
        }
        _colorCells.value = item.variations.map { cell(it, selectedColor) }
        // With no colour chosen the size list is empty.
        _sizeCells.value = selectedColor?.children.orEmpty().map { cell(it, selectedSize) }
    }

    /** Deletes or adds the favourite by the state known; an unknown state does nothing. */
    fun onClickFavorite() {
        val isFavoriteItem = isFavorite.value ?: return
        disposables.add(
            if (isFavoriteItem) {
                useCase.deleteFavorite(item).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FavoriteResultConsumer(this, 0), FavoriteErrorConsumer(this, 2))
            } else {
                useCase.addFavorite(item).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FavoriteResultConsumer(this, 1), FavoriteErrorConsumer(this, 3))
            }
        )
    }

    /**
     * Opens the pager at the index of the tapped image.
     */
    fun onClickImage(position: Int) = callback.showImagePager(item.images, position)

    fun onClickRelatedItem(summary: ProductSummaryInfo) {
        // Ignored until an appearance is known.
        callback.openDetail(summary.link, _appearance.value ?: return)
    }

    /** Without a variation to add, asks the user to choose one. */
    fun onClickCart() {
        // Returns after asking for a choice, for example when the chosen colour has sizes but no
        // size is picked yet.
        val variation = cartVariation ?: return callback.showVariationRequired()
        disposables.add(
            useCase.addCart(apiBaseUrl, item, variation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (message, cartUrl) -> callback.showCartDialog(message, cartUrl) }, callback::onCartError)
        )
    }

    override fun onCleared() = disposables.clear()

    interface Callback {
        fun onLoadError(throwable: Throwable)
        fun onFavoriteError(throwable: Throwable)
        fun onCartError(throwable: Throwable)
        fun showVariationRequired()
        fun onColorChange(color: ProductInfo.Variation)
        fun onSizeChange(size: ProductInfo.Variation)
        fun showImagePager(images: List<String>, position: Int)
        fun showCartDialog(message: String, cartUrl: String)
        fun openDetail(link: String, appearance: DetailViewAppearance)
    }

    /** Made by the fragment component; the appearance is null when no list opened the product. */
    interface Factory {
        fun create(
            uri: Uri,
            tabBarId: String,
            detailViewAppearance: DetailViewAppearance?,
            callback: Callback,
        ): YLEcConnectDetailViewModel
    }
}

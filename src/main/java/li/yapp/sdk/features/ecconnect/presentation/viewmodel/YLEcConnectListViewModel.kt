/*
 * Loads the product list of one link together with the shop appearance, and builds cells marked
 * with the favourite set. reloadData zips the appearance with the list for the current
 * searchParam; the list result's flag sets isLite, and for non-lite results the favourite set is
 * fetched, after which the cells are rebuilt. search and searchKeyword replace searchParam and
 * reload. As YLEcConnectCell.Callback it opens details and toggles favourites, fetching the set
 * again after each change; results run on the main thread, and errors go to Callback.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRemoteDataSource
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.EcConnectAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductSummaryInfo
import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectListUseCase
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCell

/** Product list of one link, filtered by searchParam; cells follow the favourite set. */
class YLEcConnectListViewModel(
    val uri: Uri,
    val tabBarId: String,
    var callback: Callback,
    val useCase: YLEcConnectListUseCase,
    private val appearanceUseCase: GetEcConnectAppearanceUseCase,
) : ViewModel(), YLEcConnectCell.Callback {
    /**
     * Derived from the link; the appearance is fetched from this base.
     */
    val apiBaseUrl = YLEcConnectRemoteDataSource.apiBaseUrl(uri)
    /**
     * Ids of favourite products; it starts empty, so the first cells show no marks until
     * reloadFavoriteSet answers.
     */
    var favoriteSet: Set<String> = emptySet()
    /**
     * Taken from the first value of each list result; lite lists skip the favourite lookup.
     */
    var isLite = false
        private set
    /**
     * Starts with default conditions and is replaced only through search.
     */
    var searchParam = SearchParam()
        private set

    private val _appearance = MutableLiveData<EcConnectAppearance>()
    val appearance: LiveData<EcConnectAppearance> get() = _appearance
    /**
     * The raw list is kept so that cells can be rebuilt when the favourite set changes.
     */
    private val _productListCells = MutableLiveData<List<ProductSummaryInfo>>()
    val productListCells: LiveData<List<ProductSummaryInfo>> get() = _productListCells
    val _ecConnectCells = MutableLiveData<List<YLEcConnectCell>>()
    val ecConnectCells: LiveData<List<YLEcConnectCell>> get() = _ecConnectCells

    private val disposables = CompositeDisposable()

    fun reloadData() {
        disposables.add(
            Single.zip(
                appearanceUseCase(apiBaseUrl),
                useCase.getProductList(uri.toString(), searchParam),
                BiFunction { appearance: EcConnectAppearance, list: Pair<Boolean, List<ProductSummaryInfo>> -> appearance to list },
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (appearance, list) ->
                    _appearance.value = appearance
                    isLite = list.first
                    _productListCells.value = list.second
                    // Uses the favourite set already known, so marks show at once and are
                    // corrected by the fetch below.
                    _ecConnectCells.value = convertEcConnectCellList(list.second, favoriteSet)
                    if (!isLite) reloadFavoriteSet()
                }, callback::onLoadError)
        )
    }

    /** Runs a search with new conditions. */
    fun search(param: SearchParam) {
        searchParam = param
        reloadData()
    }

    /**
     * Keeps every other condition and replaces only the keyword, so a sale filter, for example,
     * stays on.
     */
    fun searchKeyword(keyword: String) = search(searchParam.copy(keyword = keyword))

    /**
     * isLite is read at call time, so cells follow the latest list result.
     */
    fun convertEcConnectCellList(list: List<ProductSummaryInfo>, favoriteSet: Set<String>): List<YLEcConnectCell> =
        list.map { YLEcConnectCell(it, isLite, favoriteSet.contains(it.id), this) }

    /** Cells are rebuilt only when a product list is already loaded. */
    private fun reloadFavoriteSet() {
        disposables.add(
            useCase.getFavoriteSet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ set ->
                    favoriteSet = set
                    productListCells.value?.let { _ecConnectCells.value = convertEcConnectCellList(it, set) }
                }, callback::onFavoriteError)
        )
    }

    override fun onClickItem(cell: YLEcConnectCell) {
        // A tap before the appearance has loaded does nothing.
        val appearance = _appearance.value ?: return
        callback.openDetail(cell.product.link, appearance.detailView)
    }

    override fun onChangeFavorite(cell: YLEcConnectCell) {
        // The cell's current mark decides: a favourite is removed, and any other product is added.
        val change = if (cell.isFavorite) useCase.deleteFavorite(cell.product) else useCase.addFavorite(cell.product)
        // On success the whole favourite set is fetched again, which rebuilds the cells.
        disposables.add(
            change.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ reloadFavoriteSet() }, callback::onFavoriteError)
        )
    }

    override fun onCleared() = disposables.clear()

    interface Callback {
        fun onLoadError(throwable: Throwable)
        fun onFavoriteError(throwable: Throwable)
        fun openDetail(link: String, appearance: DetailViewAppearance)
    }

    /** Made by the fragment component; the fragment passes its link, tab and itself. */
    interface Factory {
        fun create(uri: Uri, tabBarId: String, callback: Callback): YLEcConnectListViewModel
    }
}

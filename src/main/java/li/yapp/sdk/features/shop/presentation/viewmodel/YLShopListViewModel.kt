/*
 * Loads a shop guide feed through YLShopUseCase and turns it into LiveData for the list screen:
 * title, colours, either the single shop detail or the filtered cell list, and any load error.
 * reloadData fetches on the io scheduler and delivers the result on the main thread to show. show
 * keeps the JSON, so later search calls can filter it again without a new request. Favourite
 * changes are written through the use case and then pushed into the cells and detail already
 * shown.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.app.Application
import android.graphics.Color
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase

/**
 * A shop guide feed: the list of shops found by the search bar's keyword, or, for a shop's own
 * feed, its page ([detail]). A feed that did not change is not shown again.
 */
class YLShopListViewModel(application: Application, private val useCase: YLShopUseCase) : AndroidViewModel(application) {
    /** The search bar's colours. */
    class DesignConfig {
        val cancelButtonTextColor = MutableLiveData<Int>()
        val searchBarIconColor = MutableLiveData<Int>()
        val searchBarBackgroundColor = MutableLiveData<Int>()
        val searchBarTextBoxColor = MutableLiveData<Int>()
    }

    val designConfig = DesignConfig()
    val cellDesignConfig = YLShopListCell.DesignConfig()
    val title = MutableLiveData<String>()
    /**
     * Typed Any; getSectionCells and setFavorite act only on the YLShopListCell items in it.
     */
    val cells = MutableLiveData<List<Any>>()
    val detail = MutableLiveData<YLShopDetailData>()
    /**
     * Starts as an empty string and is never null after search, which replaces null with it.
     */
    val keyword = MutableLiveData("")
    val error = MutableLiveData<Throwable?>()

    /** Where the device is, for the distances of the list. */
    var location: Location? = null

    /**
     * The last feed loaded, which search filters. Before any load it is null, so search yields an
     * empty list.
     */
    private var json: YLShopJSON? = null
    private var disposable: Disposable? = null

    fun reloadData(url: String) {
        // Disposing the previous request first means a slow older response can never overwrite a
        // newer one.
        disposable?.dispose()
        disposable = useCase.getShop(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ show(it) }, { error.value = it })
    }

    private fun show(json: YLShopJSON) {
        this.json = json
        // A successful load clears an error left by an earlier failed one.
        error.value = null
        title.value = json.feed.title
        // Each colour is resolved by the use case from the feed and the given default, so the
        // search bar and cells are coloured before the list or detail is posted.
        fun color(data: MutableLiveData<Int>, key: String, default: Int) {
            data.value = useCase.color(json, key, default)
        }
        color(designConfig.cancelButtonTextColor, "cancel-button-text-color", Color.BLACK)
        color(designConfig.searchBarIconColor, "search-bar-icon-color", Color.GRAY)
        color(designConfig.searchBarBackgroundColor, "search-bar-background-color", Color.LTGRAY)
        color(designConfig.searchBarTextBoxColor, "search-bar-text-box-color", Color.WHITE)
        color(cellDesignConfig.listNameColor, "list-name-color", Color.BLACK)
        color(cellDesignConfig.listInfoColor, "list-info-color", Color.DKGRAY)
        color(cellDesignConfig.listDistanceColor, "list-distance-color", Color.GRAY)
        color(cellDesignConfig.listBorderColor, "list-border-color", Color.LTGRAY)
        color(cellDesignConfig.listBackgroundColor, "list-background-color", Color.WHITE)
        // A detail feed posts only detail. Any other feed rebuilds the list with the current
        // keyword, so a reload keeps the user's search.
        if (useCase.isDetail(json)) detail.value = useCase.getDetail(json, cellDesignConfig) else search(keyword.value)
    }

    /** Shows the shops whose name or summary holds word. */
    fun search(word: String?) {
        keyword.value = word ?: ""
        // A null word is treated as an empty one; before the first load the list is emptied.
        cells.value = json?.let { useCase.getCells(it, word ?: "", location, cellDesignConfig) } ?: emptyList()
    }

    /**
     * Cancelling clears the keyword and filters again.
     */
    fun onCancelClick() = search("")

    /** The shops shown in cell's section. */
    fun getSectionCells(cell: YLShopListCell): List<YLShopListCell> =
        cells.value.orEmpty().filterIsInstance<YLShopListCell>().filter { it.section == cell.section }

    fun setFavorite(id: String, isFavorite: Boolean) {
        useCase.setFavorite(id, isFavorite)
        // The cells are changed in place and the same list is set again, which still notifies
        // observers, so every row redraws with its new favourite state.
        cells.value?.let { list -> cells.value = list.onEach { if (it is YLShopListCell && it.id == id) it.isFavorite = isFavorite } }
        // detail is set again even when its id differs, so its observers redraw either way.
        detail.value?.let {
            if (it.id == id) it.cell.isFavorite = isFavorite
            detail.value = it
        }
    }

    override fun onCleared() {
        // Stops a request still in flight so its result is never delivered to a cleared view
        // model.
        disposable?.dispose()
    }
}

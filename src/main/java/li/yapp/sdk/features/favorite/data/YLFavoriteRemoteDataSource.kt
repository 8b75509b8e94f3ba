package li.yapp.sdk.features.favorite.data

import com.google.gson.Gson
import li.yapp.sdk.model.api.YLService

/** Favourites on the server; gson reads their counts. */
class YLFavoriteRemoteDataSource(val service: YLService, val gson: Gson)

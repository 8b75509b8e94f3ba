package li.yapp.sdk.features.favorite.data.api

import li.yapp.sdk.model.gson.YLLink

/** The favourites screen's feed. */
class YLFavoriteJSON {
    class Toolbar {
        var link: List<YLLink> = emptyList()
    }
}

package li.yapp.sdk.features.favorite.presentation

import li.yapp.sdk.fragment.YLBaseFragment

/** The favourites screen. */
class YLFavoriteFragment : YLBaseFragment()

package li.yapp.sdk.features.freelayout

import li.yapp.sdk.fragment.YLBaseFragment

/** A free layout (bio) page. */
class YLBioFragment : YLBaseFragment()

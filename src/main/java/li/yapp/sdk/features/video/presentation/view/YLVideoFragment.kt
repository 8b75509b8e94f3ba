package li.yapp.sdk.features.video.presentation.view

import li.yapp.sdk.fragment.YLBaseFragment

class YLVideoFragment : YLBaseFragment()

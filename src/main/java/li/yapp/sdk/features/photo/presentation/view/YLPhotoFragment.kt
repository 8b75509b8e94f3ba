package li.yapp.sdk.features.photo.presentation.view

import li.yapp.sdk.fragment.YLBaseFragment

class YLPhotoFragment : YLBaseFragment()

package li.yapp.sdk.features.photoframe.presentation.view

import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase

@AndroidEntryPoint
class YLPhotoFrameFragment : Hilt_YLPhotoFrameFragment() {
    @Inject
    lateinit var useCase: YLPhotoFrameUseCase

    companion object {
        private const val ARG_REQUEST_URL = "ARG_REQUEST_URL"

        fun newInstance(url: String) = YLPhotoFrameFragment().apply {
            arguments = bundleOf(ARG_REQUEST_URL to url)
        }
    }
}

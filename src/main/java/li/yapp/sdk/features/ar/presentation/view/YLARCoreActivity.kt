package li.yapp.sdk.features.ar.presentation.view

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YLARCoreActivity : Hilt_YLARCoreActivity() {
    companion object {
        const val EX_REQUEST_URL = "EX_REQUEST_URL"
        const val EX_CONTROLLER = "EX_CONTROLLER"
    }
}

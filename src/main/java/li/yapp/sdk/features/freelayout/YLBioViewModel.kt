package li.yapp.sdk.features.freelayout

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** Loads a bio feed and makes its cells. */
class YLBioViewModel(application: Application) : AndroidViewModel(application) {
    var callBack: Callback? = null

    interface Callback {
        fun showErrorSnackbar(message: String)
        fun hideLoadingDialog()
    }
}

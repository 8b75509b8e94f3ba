package li.yapp.sdk.features.freelayout.view.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/** A popup that shows a bio feed's cells, with a close button. */
class YLFreeLayoutDialog : DialogFragment() {
    /** Set when the user closed the popup. */
    var isAbortDialog = false

    var feed: YLBioJSON.Feed? = null

    companion object {
        @JvmStatic
        fun newInstance(feed: YLBioJSON.Feed): YLFreeLayoutDialog =
            YLFreeLayoutDialog().apply { this.feed = feed; arguments = Bundle() }
    }
}

/*
 * Tells whether the device has a connected network now, and declares the callback for finished PDF
 * downloads.
 */
package li.yapp.sdk.util

import android.content.Context
import android.net.ConnectivityManager
import java.io.File

object YLNetworkUtil {
    /** Told when a PDF has been downloaded to file. */
    interface OnDownloadPDF {
        fun onDownload(file: File)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing service, no active network or a disconnected one all give false, since only
        // true equals true.
        return manager?.activeNetworkInfo?.isConnected == true
    }
}

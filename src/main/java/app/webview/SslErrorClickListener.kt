/*
 * Resolves a pending SSL error on click: type 0 lets the load proceed and every other type cancels
 * it. In both cases the client is told the error was handled.
 */
package app.webview

import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import li.yapp.sdk.fragment.webview.YLCustomDetailFragment

class SslErrorClickListener(
    private val handler: SslErrorHandler,
    private val client: YLCustomDetailFragment.BaseWebViewClient,
    private val error: SslError,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type){
            0 -> {
                handler.proceed()
                client.onSslErrorHandled(error)
            }
            else -> {
                handler.cancel()
                client.onSslErrorHandled(error)
            }
        }
    }

}

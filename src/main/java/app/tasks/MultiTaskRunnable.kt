/*
 * Runs one of two jobs chosen by constructor. Mode 0 forwards a media load event to a listener,
 * along with the dispatcher's window index. Mode 1 reads the current values of named input fields
 * in a WebView: it splits the contributor's name on commas, URL-decodes each part, and evaluates
 * one JavaScript query per key. Each query gets its own FormDataCollector, and all of them share
 * one result list, the key index and the full undecoded key array. run itself adds nothing to that
 * list.
 */
package app.tasks

import android.webkit.WebView
import app.webview.FormDataCollector
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import li.yapp.sdk.fragment.webview.YLCustomDetailFragment
import li.yapp.sdk.model.gson.YLContributor
import org.apache.commons.text.StringEscapeUtils
import java.net.URLDecoder

class MultiTaskRunnable : Runnable {
    /**
     * The mode 1 constructor is declared before the mode 0 one.
     */
    constructor(contributor: YLContributor, webView: WebView, client: YLCustomDetailFragment.BaseWebViewClient, url: String) {
        mode = 1
        first = contributor
        second = webView
        third = client
        fourth = url
    }

    constructor(eventDispatcher: MediaSourceEventListener.EventDispatcher, listener: MediaSourceEventListener, mediaPeriodId: MediaSource.MediaPeriodId?, mediaLoadData: MediaLoadData) {
        mode = 0
        first = eventDispatcher
        second = listener
        third = mediaPeriodId
        fourth = mediaLoadData
    }

    val mode: Int
    val first: Any
    val second: Any
    /**
     * Nullable because the media period id may be null in mode 0.
     */
    val third: Any?
    val fourth: Any

    override fun run() {
        when (mode) {
            // windowIndex is read when run executes, not when the runnable was built.
            0 -> {
                (second as MediaSourceEventListener).h(
                    (first as MediaSourceEventListener.EventDispatcher).windowIndex, third as MediaSource.MediaPeriodId?, fourth as MediaLoadData
                )
                return
            }
            else -> {
                val contributor = first as YLContributor
                val webView = second as WebView
                val client = third as YLCustomDetailFragment.BaseWebViewClient
                val url = fourth as String
                var callback: FormDataCollector
                val formDataList: MutableList<Quadruple<String?, String?, String?, Boolean?>> = mutableListOf()
                // Example: name "email,full%20name" splits into "email" and "full%20name", which
                // decode to "email" and "full name". A name without commas gives one key, and an
                // empty name gives one empty key. A malformed percent sequence makes
                // URLDecoder.decode throw IllegalArgumentException before any query is sent.
                val formKeyList = contributor.name.split(",").toTypedArray()
                // The page is queried with the decoded keys, the callback also gets the keys as split
                val decodedKeyList = formKeyList.map {
                    URLDecoder.decode(
                        it,
                        Charsets.UTF_8.name()
                    )
                }
                // i is passed so that each collector knows its position in formKeyList.
                for ((i, key) in decodedKeyList.withIndex()) {
                    callback = FormDataCollector(
                        formDataList,
                        key,
                        i,
                        formKeyList,
                        client,
                        url
                    )
                    // Reads the value of the input field with this name, or null if there is none
                    webView.evaluateJavascript(
                        "(function(){ var el = document.querySelector('input[name=\"${StringEscapeUtils.a(key)}\"]');" +
                                "if(el) { return el.value; } else { return null; }})();"
                        , callback
                    )
                }
                return
            }
        }
    }
}

/*
 * Routes one RxJava callback to the given context: kind 0 expects the loaded video detail and
 * starts either the in-app player or a YouTube intent. The other kinds are error consumers that
 * differ only in their log tag. No state is kept beyond the context and kind.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import io.reactivex.functions.Consumer
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.features.video.data.api.YLVideoDetailJSON
import li.yapp.sdk.features.video.presentation.view.YLVideoActivity

/**
 * Consumer whose behavior is picked by kind: 0 opens a video or YouTube intent from a
 * YLVideoDetailJSON, and every other value treats t as a Throwable, logs it and shows a no-data
 * toast.
 */
class RedirectConsumer(private val context: Context, private val kind: Int): Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 ->{
                val json = t as YLVideoDetailJSON
                // Only the first entry and its first link are read, so the feed must hold at least
                // one entry with one link, or the list access throws.
                val entry = json.feed.entry[0]
                val url = entry.link[0]._href
                val urlMimeType = entry.link[0]._type
                val intent = if (urlMimeType.startsWith("video/") || urlMimeType == "application/x-mpegURL" || urlMimeType == "application/vnd.apple.mpegURL") {
                    YLVideoActivity.createVideoIntent(context, url, true, entry.title, entry.id)
                } else {
                    if (context is Activity) {
                        // Screen tracking is sent only on the YouTube path and only when the
                        // context is an Activity.
                        YLAnalytics.sendScreenTrackingForVideoPlay(context, entry.title, entry.id)
                    }
                    // the YouTube video id: the v parameter (watch?v=ID), else the last path segment
                    // (embed/ID, youtu.be/ID)
                    val videoId: String =
                        Uri.parse(url).let { it.getQueryParameter("v") ?: it.lastPathSegment } ?: ""

                    // Example: a link whose v parameter is abc yields vnd.youtube:abc. A link with
                    // neither a v parameter nor a path segment yields vnd.youtube: with an empty
                    // id.
                    Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
                        .also {
                        it.putExtra("VIDEO_ID", videoId)
                    }
                }

                // The intent is started from the stored context in both branches.
                context.startActivity(intent)
            }
            // Kinds 1 to 3 run identical code, so each just logs the throwable and shows the
            // no-data toast.
            1 ->{
                val e = t as Throwable
                "[redirectToActivity] e.message=${e.message}".error()
                Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
            }
            2 ->{
                val e = t as Throwable
                "[redirectToActivity] e.message=${e.message}".error()
                Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
            }
            3 ->{
                val e = t as Throwable
                "[redirectToActivity] e.message=${e.message}".error()
                Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
            }
            else
            ->{
                // Non-Throwable input here throws ClassCastException.
                val e = t as Throwable
                "[getStringArray][jsonArray] e.message=${e.message}".error()
                Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
            }
        }
    }
}

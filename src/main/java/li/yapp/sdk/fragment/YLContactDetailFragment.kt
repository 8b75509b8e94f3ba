/*
 * Shows one contact entry from the feed at the screen's link. reloadData requests ContactJSON and,
 * on success, rebuilds a vertical list in a ScrollView: the first entry's title and summary, then
 * one button for each link that can load a URL. Button taps route through YLRouter. A failure
 * offers a reload.
 */
package li.yapp.sdk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import io.reactivex.functions.Consumer
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed
import li.yapp.sdk.rx.request.RequestObservable
import li.yapp.sdk.util.YLStringUtil

/** A contact: its title and text, and a button per link (a call, a mail, a page). */
class YLContactDetailFragment : YLBaseFragment() {
    class ContactJSON : YLCommonJSON() {
        @JvmField
        var feed = YLFeed<YLEntry>()

        override fun signature(): String = feed.updated.toString()
    }

    /**
     * Held only while the view exists and cleared in onDestroyView, so a response that arrives
     * later is dropped.
     */
    private var content: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        this.content = content
        return ScrollView(inflater.context).apply { addView(content) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads each time a view is created, including when the screen comes back from the back
        // stack.
        reloadData()
    }

    override fun onDestroyView() {
        content = null
        super.onDestroyView()
    }

    override fun reloadData() {
        setRequestObservable(RequestObservable(YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href), ContactJSON::class.java, Consumer<ContactJSON> { json ->
            val content = content ?: return@Consumer
            // A feed with no entries leaves what is already shown, because this returns before
            // anything is removed.
            val entry = json.feed.entry.firstOrNull() ?: return@Consumer
            // Clears the old views so a reload replaces the content rather than appending to it.
            content.removeAllViews()
            content.addView(TextView(content.context).apply { text = entry.title })
            content.addView(TextView(content.context).apply { text = entry.summary })
            // Links whose canLoadUrl() is false get no button.
            entry.link.filter { it.canLoadUrl() }.forEach { link ->
                content.addView(Button(content.context).apply {
                    // A link with an empty title is labelled with its href instead.
                    text = link._title.ifEmpty { link._href }
                    setOnClickListener { YLRouter.redirectToUrl(this@YLContactDetailFragment, link._href, true) }
                })
            }
        }, Consumer<Throwable> { showReloadDataErrorSnackbar() }))
    }
}

/*
 * Shows a stamp card and handles stamp events for it. Each onResume posts a WeldetorRunnable to
 * the main looper, and refreshWeldetor either sends the one pending event query or reloads the
 * card. reloadData stores the card in json and posts another runnable. requestStamp sends the
 * query with the card's URL, parses a successful answer as the new card and redraws it, and on a
 * refusal or failure shows a dialog and reloads. updateView fills the header, history, footer and
 * grid from json, and MyAdapter reads the stamps from that same field.
 */
package li.yapp.sdk.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import app.callbacks.ResultConsumer
import app.weldetor.WeldetorRunnable
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.core.presentation.extension.MultiClickListener
import li.yapp.sdk.databinding.FragmentWeldetorBinding
import li.yapp.sdk.databinding.GridWeldetorBinding
import li.yapp.sdk.model.gson.fragmented.YLWeldetorJSON
import li.yapp.sdk.rx.request.RequestObservable
import li.yapp.sdk.util.YLGsonUtil
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import li.yapp.sdk.util.YLStringUtil

/**
 * A stamp card: the header, the stamps in a grid, the history and the footer of the card's
 * YLWeldetorJSON. A stamp event query ("BUNDLE_KEY_STAMP_EVENT_QUERY", or the query of a scanned
 * code) is sent once with the card's URL, and the card comes back stamped.
 */
open class YLWeldetorFragment : YLBaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; updateView and the adapter return
     * early or rely on it.
     */
    var binding: FragmentWeldetorBinding? = null
    /**
     * The last card received, from a load or a stamp answer. The adapter reads it on every access.
     */
    var json: YLWeldetorJSON? = null
    /**
     * Runnables posted here run on the main thread after the current callback returns.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Only the stamp request; card loads are managed by setRequestObservable.
     */
    private var stampDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWeldetorBinding.inflate(inflater, container, false)
        // Shows nothing until the first card is stored, because the adapter's count is 0 while
        // json is null.
        binding.gridView.adapter = MyAdapter(this)
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, not only the first.
        handler.post(WeldetorRunnable(this, 0))
    }

    override fun onDestroyView() {
        stampDisposable?.dispose()
        binding = null
        super.onDestroyView()
    }

    /** Sends the pending stamp event, else loads the card. */
    fun refreshWeldetor() {
        val query = args.getString(BUNDLE_KEY_STAMP_EVENT_QUERY)
        if (query == null) {
            reloadData()
            return
        }
        // Sent once: a later refresh only loads the card.
        args.remove(BUNDLE_KEY_STAMP_EVENT_QUERY)
        requestStamp(query)
    }

    override fun reloadData() {
        // Success stores the card and leaves drawing to the posted runnable; errors go to
        // ResultConsumer.
        setRequestObservable(RequestObservable(YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href), YLWeldetorJSON::class.java, Consumer<YLWeldetorJSON> {
            json = it
            handler.post(WeldetorRunnable(this, 2))
        }, Consumer<Throwable>(ResultConsumer(this)::accept)))
    }

    private fun requestStamp(query: String) {
        handler.post(WeldetorRunnable(this, 1))
        // encodedQuery replaces any query the card's URL already has, and takes the event query as
        // already encoded.
        val url = Uri.parse(YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href)).buildUpon().encodedQuery(query).build().toString()
        stampDisposable = callRequestCache(Request.Builder().url(url))
            .subscribeOn(Schedulers.io())
            .map { response ->
                if (!response.isSuccessful) return@map response
                YLGsonUtil.gson().fromJson(response.body!!.charStream(), YLWeldetorJSON::class.java)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The progress dialog is hidden whatever the result.
                setLoading(false)
                if (it is YLWeldetorJSON) {
                    json = it
                    // The stamp that fills the card's last space completes it.
                    if (it.feed.entry.all { e -> e.image.stamp._src.isNotEmpty() }) {
                        activity?.let { a -> YLAnalytics.sendEventWeldeTorComplete(a, it.feed.entry.lastOrNull()?.analytics) }
                    }
                    updateView()
                } else {
                    showStampErrorDialog(it as Response)
                    // After a refusal the card is loaded again to show its current state.
                    reloadData()
                }
            }, {
                setLoading(false)
                showStampErrorDialog(null)
                // A network or parse failure gets the general message and the same reload.
                reloadData()
            })
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) showProgressDialog() else hideProgressDialog()
    }

    fun existsWaitDialog(): Boolean =
        activity?.supportFragmentManager?.findFragmentByTag(YLLoadingDialogFragment::class.simpleName) != null

    /** Shows why the stamp was refused: the answer's "message", else a general one. */
    fun showStampErrorDialog(response: Response?) {
        // Detached: no dialog.
        val context = context ?: return
        val message = try {
            // Reading the body consumes it. A body that is not JSON gives null through the catch,
            // and a missing field gives an empty string; both fall back to the general message.
            response?.body?.string()?.let { JSONObject(it).optString("message") }
        } catch (e: Exception) {
            null
        }
        AlertDialog.Builder(context)
            .setMessage(message?.takeIf { it.isNotEmpty() } ?: getString(R.string.weldetor_message_stamp_error))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Shows the card: its header, history, footer and stamps. */
    fun updateView() {
        val binding = binding ?: return
        val feed = json?.feed ?: return
        // The card's screen, unless it is a page of the stamp card pager out of sight.
        if (isMenuVisible) activity?.let { YLAnalytics.sendScreenTrackingForWeldeTor(it, feed.title, feed.id) }
        val header = feed.header
        // The header's title, else the feed's title.
        binding.titleText.text = header?.title ?: feed.title
        loadImage(binding.titleImage, header?.content?._src)
        // The header is clickable only when it has links.
        header?.link?.takeIf { it.isNotEmpty() }?.let { binding.headerContainer.setOnClickListener(MultiClickListener(it, this)) }
        val history = feed.history
        // The history title, else the header's summary.
        binding.summaryText.text = history?.title ?: header?.summary
        history?.link?.takeIf { it.isNotEmpty() }?.let { binding.summaryText.setOnClickListener(MultiClickListener(it, this)) }
        val footer = feed.footer
        // The footer is hidden when the card has none.
        binding.footerContainer.visibility = if (footer == null) View.GONE else View.VISIBLE
        binding.footerText.text = footer?.title
        loadImage(binding.footerImage, footer?.content?._src)
        // A footer without links scans a code to get a stamp.
        binding.footerContainer.setOnClickListener(
            footer?.link?.takeIf { it.isNotEmpty() }?.let { MultiClickListener(it, this) } ?: MultiClickListener(requireContext(), this)
        )
        (binding.gridView.adapter as MyAdapter).notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A scanned stamp code carries the stamp event query.
        val query = data?.getStringExtra("INTENT_RESULT_BARCODE")?.let { Uri.parse(it).encodedQuery }
        // A cancelled result, another request code or a code without a query does nothing.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && query != null) {
            requestStamp(query)
        }
    }

    private fun loadImage(view: ImageView, url: String?) {
        // A missing or empty URL hides the view so it takes no space.
        if (url.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            // Glide.with(this) ties the load to this fragment's lifecycle.
            Glide.with(this).load(url).into(view)
        }
    }

    /** The card's stamps; a stamp with a link opens it (a prize). */
    class MyAdapter(val fragment: YLWeldetorFragment) : BaseAdapter() {
        /**
         * A getter rather than a copy, so the count and the items always follow the latest card,
         * and the list is empty before the first one.
         */
        private val entries get() = fragment.json?.feed?.entry.orEmpty()

        override fun getCount() = entries.size

        override fun getItem(position: Int) = entries[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled view is rebound rather than inflated again.
            val binding = convertView?.let { GridWeldetorBinding.bind(it) }
                ?: GridWeldetorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val entry = getItem(position)
            // Each layer hides itself when its src is empty, so a space with no stamp image shows
            // only its background and badge.
            fragment.loadImage(binding.backgroundImage, entry.image.background._src)
            fragment.loadImage(binding.stampImage, entry.image.stamp._src)
            fragment.loadImage(binding.badgeImage, entry.image.badge._src)
            // Set or cleared at every position, because a recycled view would otherwise keep the
            // previous stamp's listener.
            binding.root.setOnClickListener(if (entry.link.isNotEmpty()) MultiClickListener(entry, this) else null)
            return binding.root
        }
    }

    companion object {
        /**
         * Removed from the arguments once sent, so a refresh does not stamp twice.
         */
        const val BUNDLE_KEY_STAMP_EVENT_QUERY = "BUNDLE_KEY_STAMP_EVENT_QUERY"
    }
}

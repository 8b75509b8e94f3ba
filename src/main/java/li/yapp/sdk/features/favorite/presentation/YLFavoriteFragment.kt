/*
 * Shows the favourites feed fetched from the tab's link. reloadData sets a request whose success
 * callback rebuilds the list; a failure shows the reload snackbar. The view is a scroll view
 * around a vertical LinearLayout. That layout is held in list only between onCreateView and
 * onDestroyView, so a response that arrives after the view is gone is dropped.
 */
package li.yapp.sdk.features.favorite.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import com.bumptech.glide.Glide
import io.reactivex.functions.Consumer
import li.yapp.sdk.core.presentation.extension.MultiClickListener
import li.yapp.sdk.databinding.CellFavoriteDefaultBinding
import li.yapp.sdk.databinding.CellFavoriteToolbarBinding
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.rx.request.RequestObservable
import li.yapp.sdk.util.YLStringUtil

/** The favourites screen: the toolbar icon, then a card per favourite entry; a tap opens it. */
class YLFavoriteFragment : YLBaseFragment() {
    private var list: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // also stores the new layout in the field, while the local is kept for addView.
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }.also { list = it }
        return ScrollView(inflater.context).apply { addView(list) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads on every view creation, so a view rebuilt from the back stack fetches again.
        reloadData()
    }

    override fun onDestroyView() {
        // Cleared so that show() no longer touches a destroyed view.
        list = null
        super.onDestroyView()
    }

    override fun reloadData() {
        setRequestObservable(RequestObservable(YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href), YLFavoriteJSON::class.java,
            Consumer<YLFavoriteJSON> { show(it) }, Consumer<Throwable> { showReloadDataErrorSnackbar() }))
    }

    private fun show(json: YLFavoriteJSON) {
        val list = list ?: return
        val inflater = LayoutInflater.from(list.context)
        // Removes the previous cells so that each response replaces the list rather than appending
        // to it.
        list.removeAllViews()
        json.feed.toolbar?.let { toolbar ->
            val binding = CellFavoriteToolbarBinding.inflate(inflater, list, true)
            toolbar.icon?.let { Glide.with(binding.imageView).load(it).into(binding.imageView) }
            binding.rootView.setOnClickListener(MultiClickListener(toolbar, this))
        }
        for (entry in json.feed.entry) {
            val binding = CellFavoriteDefaultBinding.inflate(inflater, list, true)
            binding.textView.text = entry.title
            binding.detailView.text = entry.summary
            binding.textComponent2.visibility = View.GONE
            // An entry without a content image URL keeps the layout's default image.
            entry.getContentImageUrl()?.let { Glide.with(binding.imageView).load(it).into(binding.imageView) }
            // Each listener captures its own entry, so a tap opens the entry of that card.
            binding.rootView.setOnClickListener { YLRedirectConfig.from(this).entry(entry).redirect() }
        }
    }
}

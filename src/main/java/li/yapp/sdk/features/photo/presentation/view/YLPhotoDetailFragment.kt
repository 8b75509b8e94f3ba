/*
 * Puts a toolbar above the photo pager built by the parent fragment, stacked in a vertical layout.
 * The toolbar's info button shows or hides the info panel. Its share button sends the current
 * page's title and image source as plain text through a chooser.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.analytics.constants.YLAnalyticsAction
import li.yapp.sdk.databinding.ToolbarPhotoDetailBinding

/** One photo of the album (link with id), with a toolbar: share the photo, show or hide its info. */
class YLPhotoDetailFragment : YLPhotoAssetFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val photos = super.onCreateView(inflater, container, savedInstanceState)
        // The info panel starts hidden each time the view is created, and the info button is the
        // only thing that toggles it.
        binding.info.visibility = View.GONE
        val toolbar = ToolbarPhotoDetailBinding.inflate(inflater, container, false)
        toolbar.toolbarInfoButton.setOnClickListener {
            binding.info.visibility = if (binding.info.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        toolbar.toolbarActionButton.setOnClickListener {
            // If the pager's current page has no entry, for example before the entries arrive, the
            // tap shares nothing and records no event.
            val entry = entries.getOrNull(binding.viewPager.currentItem) ?: return@setOnClickListener
            YLAnalytics.sendEventForPhotoDetailToolbar(requireActivity(), getNavigationTitle(), YLAnalyticsAction.SHARE.value)
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, entry.title)
                .putExtra(Intent.EXTRA_TEXT, entry.content?._src)
            startActivity(Intent.createChooser(send, null))
        }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar.root)
            // Height 0 with weight 1 lets the pager fill whatever height the toolbar leaves.
            addView(photos, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }
}

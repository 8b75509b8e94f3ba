/*
 * Shows one notification as a popup dialog. The entry travels as Gson JSON in the arguments and is
 * parsed into the view model once. The layout binds to that view model. When the view model's
 * action changes, the fragment hands the entry to the router or logs the close, then dismisses.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.databinding.DialogNotificationBinding
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel
import li.yapp.sdk.model.gson.fragmented.YLNotifyNotificationJSON
import li.yapp.sdk.rx.Gsonizer
import li.yapp.sdk.rx.request.RequestCacheObservable
import li.yapp.sdk.view.binding.loadImage
import okhttp3.OkHttpClient

/** A notification in a popup: its image, title and summary; a tap opens its link. */
@AndroidEntryPoint
class YLNotificationDialogFragment : Hilt_YLNotificationDialogFragment() {
    @Inject
    lateinit var client: OkHttpClient

    @Inject
    lateinit var requestCacheObservable: RequestCacheObservable

    /**
     * Comes from the Hilt-wrapped default factory and is scoped to this fragment.
     */
    val viewModel: YLNotificationDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives a rotation, so the entry is parsed and the detail event sent
        // only on the first creation.
        if (viewModel.entry.value == null) {
            viewModel.entry.value = Gsonizer.gson.fromJson(arguments?.getString(ARG_ENTRY), YLNotifyNotificationJSON.Entry::class.java)
            YLAnalytics.sendEventPushDetail(requireActivity(), viewModel.entry.value?.title, Date())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogNotificationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.entry.observe(viewLifecycleOwner) {
            val imageUrl = it?.getContentImageUrl()
            // The image container is hidden when the entry has no image URL, leaving only the
            // text.
            binding.viewContainer.visibility = if (imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.imageView.loadImage(imageUrl)
        }
        // Any non-null action closes the dialog. OPEN first hands the entry to
        // YLRouter.redirectToActivity, and CLOSE first logs the close event.
        viewModel.action.observe(viewLifecycleOwner) { action ->
            if (action == YLNotificationDialogViewModel.Action.OPEN) {
                YLRouter.redirectToActivity(requireActivity(), requestCacheObservable, viewModel.entry.value)
            }
            if (action == YLNotificationDialogViewModel.Action.CLOSE) YLAnalytics.sendEventPushClose(requireActivity(), viewModel.entry.value?.title, Date())
            if (action != null) dismiss()
        }
        return binding.root
    }

    companion object {
        const val TAG = "YLNotificationDialogFragment"
        private const val ARG_ENTRY = "entry"

        fun newInstance(entry: YLNotifyNotificationJSON.Entry) = YLNotificationDialogFragment().apply {
            // Stored as a JSON string so the entry survives the fragment being recreated from its
            // arguments.
            arguments = bundleOf(ARG_ENTRY to Gsonizer.gson.toJson(entry))
        }
    }
}

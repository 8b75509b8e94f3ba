/*
 * Shows the notification list of the current tab. The view model is built with an injected use
 * case and feeds rows to a simple RecyclerView adapter. A tapped row comes back as selectedEntry;
 * the fragment consumes it once, logs it and, if the entry has a loadable link, passes it to
 * YLRedirectConfig. Data is reloaded every time the view is created.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.databinding.CellNotificationBinding
import li.yapp.sdk.databinding.FragmentNotificationBinding
import li.yapp.sdk.features.notification.domain.entity.YLNotificationCell
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.util.YLStringUtil

/** The notifications the device was sent; a tap opens one's link. */
@AndroidEntryPoint
class YLNotificationFragment : Hilt_YLNotificationFragment() {
    @Inject
    lateinit var useCase: YLNotificationUseCase

    /**
     * Lazy because useCase is only injected on attach. Its first use is in onCreateView, which
     * comes after injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, YLNotificationViewModel.Factory(requireActivity().application, useCase))
            .get(YLNotificationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNotificationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val adapter = Adapter()
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        // The whole list is replaced and redrawn on every change.
        viewModel.cells.observe(viewLifecycleOwner) {
            adapter.cells = it
            adapter.notifyDataSetChanged()
        }
        viewModel.error.observe(viewLifecycleOwner) { if (it != null) showReloadDataErrorSnackbar() }
        viewModel.selectedEntry.observe(viewLifecycleOwner) { entry ->
            if (entry != null) {
                // Cleared first so the tap is handled once, even when a new view observes the
                // LiveData again.
                viewModel.selectedEntry.value = null
                YLAnalytics.sendEventForNotificationOpen(requireActivity(), entry.title, Date())
                // The open event is logged for every tap. The redirect only runs when at least one
                // link can load.
                if (entry.link.any { it.canLoadUrl() }) YLRedirectConfig.from(this).entry(entry).redirect()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
        // Screen tracking is skipped when the fragment sits inside a scroll menu.
        if (!args.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) YLAnalytics.sendScreenTrackingForNotification(requireActivity(), getNavigationTitle(), tabbarEntry.id)
    }

    override fun reloadData() {
        viewModel.reload(YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href))
    }

    private class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        /**
         * Set by the cells observer right before notifyDataSetChanged.
         */
        var cells = emptyList<YLNotificationCell>()

        class Holder(val binding: CellNotificationBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CellNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.cell = cells[position]
            // Binding right away keeps a recycled row from showing the previous cell's data until
            // the next frame.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = cells.size
    }
}

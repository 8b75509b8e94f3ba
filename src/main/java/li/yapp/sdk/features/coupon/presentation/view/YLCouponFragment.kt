/*
 * Shows the coupon list through YLCouponViewModel and YLCouponAdapter, and answers the view model
 * as its Callback. Data loads once the view exists and again whenever another screen reports a
 * used coupon. A favourites event only rereads each cell's stored favourite. Every new list from
 * the view model goes to the adapter and also sends a screen-tracking event.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.databinding.FragmentCouponBinding
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel
import li.yapp.sdk.util.YLStringUtil

/**
 * The coupon list (tab link /api/tab/coupon): a cell per available coupon; a tap opens its detail.
 */
@AndroidEntryPoint
class YLCouponFragment : Hilt_YLCouponFragment(), YLCouponViewModel.Callback {
    private val viewModel: YLCouponViewModel by viewModels()
    private lateinit var binding: FragmentCouponBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCouponBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.noCoupon.setText(R.string.no_data_found)
        viewModel.callback = this
        // Passing the view's lifecycle owner ties the rows' observers to this view, so they stop
        // when it is destroyed.
        val adapter = YLCouponAdapter(viewLifecycleOwner, ::onCouponClick, viewModel::onFavoriteClick)
        binding.list.layoutManager = LinearLayoutManager(inflater.context)
        binding.list.adapter = adapter
        viewModel.cells.observe(viewLifecycleOwner) {
            adapter.cells = it
            // Runs on every new list, so each reload sends the screen again. The view model sets
            // feedTitle before cells, so the new title is used.
            YLAnalytics.sendScreenTrackingForCouponMaster(requireActivity(), viewModel.feedTitle)
        }
        // A coupon used or a favourite changed on another screen shows here too.
        viewLifecycleOwner.lifecycleScope.launch { EventSingleton.usedCoupon.events.collect { reloadData() } }
        viewLifecycleOwner.lifecycleScope.launch {
            // Rereads only the stored favourite of each shown cell; when there is no list yet,
            // nothing runs.
            EventSingleton.savedFavorites.events.collect { viewModel.cells.value?.forEach(viewModel::loadFavorite) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun reloadData() {
        viewModel.reloadData(YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href))
    }

    /** A tap on the registration notice opens the feed's link, elsewhere the coupon's detail. */
    private fun onCouponClick(cell: YLCouponCell, registration: Boolean) {
        // A registration tap on a cell without links returns without navigating. Otherwise the
        // chosen link goes to YLRouter.redirectToFakeEntry.
        val link = if (registration) cell.links.firstOrNull() ?: return else cell.link
        YLRouter.redirectToFakeEntry(requireActivity(), getRequestCacheObservable(), link)
    }

    override fun showErrorSnackbar() = showReloadDataErrorSnackbar()

    override fun showFavoriteErrorMessage() {
        Toast.makeText(context, R.string.coupon_favorite_error, Toast.LENGTH_SHORT).show()
    }

    override fun sendFavoriteEvent(category: String, couponId: String?, couponTitle: String) {
        // A missing coupon id is sent as an empty string.
        YLAnalytics.sendEventForCouponMasterFavorite(requireActivity(), category, couponId ?: "", couponTitle)
    }
}

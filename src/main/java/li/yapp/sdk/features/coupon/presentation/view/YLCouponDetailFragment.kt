/*
 * Shows one coupon's detail and acts as YLCouponDetailViewModel's Callback. The view model
 * decides, and the fragment turns its calls into view changes, toasts, analytics and the QR
 * scanner. The layout reads the view model through data binding, using the view's lifecycle owner
 * so LiveData updates reach it. Data loads on every onResume except the return from the scanner,
 * which the skipResume flag marks. A scanned code goes to the view model's useQrCoupon.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.zxing.integration.android.IntentIntegrator
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.databinding.FragmentCouponDetailBinding
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel
import li.yapp.sdk.util.YLStringUtil

/**
 * A coupon's detail (/api/tab/coupon?id=...), opened in YLFragmentBaseActivity: use it (a first tap
 * asks, a second uses), see its expiry or countdown, keep it as a favourite, copy its code.
 */
@AndroidEntryPoint
class YLCouponDetailFragment : Hilt_YLCouponDetailFragment(), YLCouponDetailViewModel.Callback {
    private val viewModel: YLCouponDetailViewModel by viewModels()
    private lateinit var binding: FragmentCouponDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCouponDetailBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, the binding would not observe the LiveData in the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.information.layoutManager = LinearLayoutManager(inflater.context)
        binding.confirmationContainer.visibility = View.GONE
        viewModel.callback = this
        // The tab's link is resolved to a full URL, which the view model loads from.
        viewModel.requestUrl = YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href)
        // The last argument is VISIBLE only when the NO_NAVIGATION_BAR argument equals "1". Any
        // other value, or none, gives GONE.
        viewModel.initViews(null, null, null, null, tabbarEntry.title, null, null, null,
            if (args.getString("NO_NAVIGATION_BAR") == "1") View.VISIBLE else View.GONE)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Back from the QR reader, the scanned code is being used: no reload then.
        if (viewModel.skipResume) viewModel.skipResume = false else reloadData()
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    override fun reloadData() = viewModel.reloadData()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        // A null result means the request was not the scanner's. Null contents, as from a
        // cancelled scan, use nothing.
        if (result == null) super.onActivityResult(requestCode, resultCode, data) else result.contents?.let(viewModel::useQrCoupon)
    }

    private fun toast(message: Int) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    override fun startTransitionAnimation() {
        activity?.supportStartPostponedEnterTransition()
    }

    override fun switchFavorite(isFavorite: Boolean) {
        binding.favorite.isChecked = isFavorite
    }

    override fun downloadImage(url: String) {
        Glide.with(this).load(url).into(binding.image)
    }

    override fun createViews() {
        // The adapter is built from the list held at this moment, which is not observed, so new
        // information rows need another createViews call. A null list gives an empty adapter.
        binding.information.adapter = YLCouponDetailInformationAdapter(viewModel.informationCells.value.orEmpty())
        binding.confirmationContainer.visibility = View.GONE
    }

    override fun finish() {
        activity?.finish()
    }

    override fun sendScreen(title: String, id: String?) {
        // When there is no data yet, the screen is sent as a plain detail, not a countdown.
        if (viewModel.couponData.value?.isCountdown == true) {
            YLAnalytics.sendScreenTrackingForCouponCountdown(requireActivity(), title, id)
        } else {
            YLAnalytics.sendScreenTrackingForCouponDetail(requireActivity(), title, id)
        }
    }

    override fun showConfirmation() {
        binding.confirmationContainer.visibility = View.VISIBLE
    }

    override fun hideConfirmation() {
        binding.confirmationContainer.visibility = View.GONE
    }

    override fun showNetworkWarning() = toast(R.string.network_warning_message)

    override fun showErrorSnackbar() = showReloadDataErrorSnackbar()

    override fun showCopyMessage() = toast(R.string.copy_message)

    override fun showUsedCoupon() {
        hideConfirmation()
        // The use button is hidden through its LiveData, while the expiry views change directly
        // through the binding.
        viewModel.couponData.value?.useButtonVisibility?.value = View.GONE
        binding.expirationDateLabel.visibility = View.GONE
        binding.expirationDate.visibility = View.GONE
        binding.expirationUsedLabel.visibility = View.VISIBLE
        binding.expirationUsedDate.visibility = View.VISIBLE
    }

    override fun showCountdownCoupon() {
        binding.restContainer.visibility = View.VISIBLE
    }

    override fun useCoupon() {
        hideConfirmation()
        viewModel.useCoupon()
    }

    /**
     * Only hides the question and shows the remaining-time area; the view model is not called.
     */
    override fun useCountdownCoupon() {
        hideConfirmation()
        showCountdownCoupon()
    }

    override fun showUseErrorMessage() = toast(R.string.coupon_use_error)

    override fun showFavoriteErrorMessage() = toast(R.string.coupon_favorite_error)

    override fun showQrCodeReader() {
        hideConfirmation()
        // Set before the scanner opens, because returning from it runs onActivityResult before
        // onResume.
        viewModel.skipResume = true
        IntentIntegrator.forSupportFragment(this).setDesiredBarcodeFormats(IntentIntegrator.QR_CODE).initiateScan()
    }

    override fun showInvalidQrMessage() = toast(R.string.coupon_invalid_qr)

    override fun sendUseEvent(category: String, label: String, couponId: String?, couponTitle: String) {
        // A missing coupon id is sent as an empty string.
        YLAnalytics.sendEventForCouponDetailUse(requireActivity(), category, label, couponId ?: "", couponTitle)
    }

    override fun sendFavoriteEvent(category: String, couponId: String?, couponTitle: String) {
        YLAnalytics.sendEventForCouponDetailFavorite(requireActivity(), category, couponId ?: "", couponTitle)
    }
}

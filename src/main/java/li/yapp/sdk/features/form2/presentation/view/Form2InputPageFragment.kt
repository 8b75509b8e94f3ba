/*
 * Builds one page's rows from the page at its index and shows them in a RecyclerView, one row type
 * per component type. It also does the work rows ask for. It launches the barcode reader for a
 * text input, hands bottom-sheet requests to the parent Form2InputPagerFragment and locates the
 * user for a shop select. Locating goes through the permission request, the location repository
 * and, when a setting blocks it, a settings dialog whose result comes back through
 * handleLocationResolution. locatingItem holds the row across these steps. A found location is
 * stored in the view model and the sheet opens for that row.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.form2.callbacks.ActivityResultHandler
import app.form2.callbacks.LayoutChangeListener
import com.google.android.gms.common.api.ResolvableApiException
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.DisplayComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.Form2Item
import li.yapp.sdk.features.form2.presentation.view.item.Form2ItemAdapter
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputShopSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem

/** One page of the form: its components in a list. It scans barcodes and finds the user for its inputs. */
class Form2InputPageFragment : Fragment(), InputTextComponentItem.Callback, InputSelectComponentItem.Callback {

    /** Reports a row whose bounds changed, with the new and old bounds */
    class Adapter(items: List<Form2Item>) : Form2ItemAdapter(items) {
        /**
         * The page's handler for rows whose bounds change; it is set just after the adapter is
         * made, and while null nothing is reported.
         */
        var onLayoutChanged: ((View, Rect, Rect) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            super.onCreateViewHolder(parent, viewType).also { it.itemView.addOnLayoutChangeListener(LayoutChangeListener(this)) }
    }

    /**
     * The rows of this page, rebuilt each time the view is created.
     */
    var items: List<Form2Item> = emptyList()
        private set

    /** The key of the text input waiting for a scanned barcode */
    var scanningComponentKey = ""

    /**
     * The shop row that asked for a location. It is kept so that the permission and settings
     * results, which arrive later, know which row to update; it is null until searchNearby runs.
     */
    private var locatingItem: InputShopSelectComponentItem? = null
    /**
     * Launchers are registered while the fragment is constructed, as the Activity Result API
     * requires registration before the fragment is started.
     */
    private val barcodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0))
    private val resolutionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ActivityResultHandler(this, 1))
    /**
     * A result with no waiting row is dropped; a refusal puts the denied message on the row
     * instead of locating.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val item = locatingItem ?: return@registerForActivityResult
        if (granted) locate(item) else item.locationMessage.value = R.string.form2_location_permission_denied
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = form2ViewModel
        // The form must already be loaded: checkNotNull throws while data is null, and an index
        // outside the pages throws too.
        val page = checkNotNull(viewModel.data.value).pages[requireArguments().getInt(ARG_INDEX)]
        // Text, date and select inputs get their own rows, each with the error messages for its
        // key; shop selects also get the activity, and any other component becomes a read-only
        // row.
        items = page.components.map { component ->
            when (component) {
                is InputTextComponentInfo ->
                    InputTextComponentItem(component, viewModel.errorMessagesOf(component.key), viewLifecycleOwner, this)
                is InputDateComponentInfo ->
                    InputDateComponentItem(component, viewModel.errorMessagesOf(component.key), viewLifecycleOwner)
                is SelectComponentInfo -> if (component.isShop) {
                    InputShopSelectComponentItem(component, viewModel.errorMessagesOf(component.key), viewLifecycleOwner, this, requireActivity())
                } else {
                    InputSelectComponentItem(component, viewModel.errorMessagesOf(component.key), viewLifecycleOwner, this)
                }
                else -> DisplayComponentItem(component)
            }
        }
        // The page's whole view is a plain vertical RecyclerView.
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = Adapter(items).apply {
                // A row that grows while the user types in it (its errors appear) stays in view
                onLayoutChanged = { view, bounds, oldBounds ->
                    if (bounds.height() != oldBounds.height() && view.findFocus() != null) {
                        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height))
                    }
                }
            }
        }
    }

    override fun scanBarCode(componentInfo: InputTextComponentInfo) {
        // Recorded before the launch so that the scanned result can be matched to its input by
        // key.
        scanningComponentKey = componentInfo.key
        barcodeLauncher.launch(Intent(requireContext(), YLBarcodeReaderActivity::class.java))
    }

    /**
     * Works only while this page sits inside a Form2InputPagerFragment; anywhere else the call
     * does nothing.
     */
    override fun openBottomSheet(item: InputSelectComponentItem) {
        (parentFragment as? Form2InputPagerFragment)?.openBottomSheet(item)
    }

    /**
     * Like openBottomSheet, this does nothing outside a Form2InputPagerFragment.
     */
    override fun closeBottomSheet() {
        (parentFragment as? Form2InputPagerFragment)?.closeBottomSheet()
    }

    /** Asks for the location permission first; a refusal shows the way to the app's settings */
    override fun searchNearby(item: InputShopSelectComponentItem) {
        // Remembered first, because both the permission result and the settings result look it up.
        locatingItem = item
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        // An already granted permission skips the request and locates at once.
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            locate(item)
        } else {
            permissionLauncher.launch(permission)
        }
    }

    private fun locate(item: InputShopSelectComponentItem) {
        // Runs in the fragment's lifecycle scope, so the search is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch { searchLocation(item) { form2ViewModel.locationRepository.getCurrentLocation() } }
    }

    /** The answer of the location settings dialog */
    suspend fun handleLocationResolution(result: ActivityResult) {
        // With no waiting row there is nothing to update, so the result is ignored.
        val item = locatingItem ?: return
        searchLocation(item) { form2ViewModel.locationRepository.handleLocationResolution(result) }
    }

    /** Sorts the shops by the location found and shows them; settings that keep it off are offered for change */
    private suspend fun searchLocation(item: InputShopSelectComponentItem, find: suspend () -> Location?) {
        // A ResolvableApiException means a setting blocks location. The settings dialog is then
        // launched and this search ends, to resume in handleLocationResolution. Any other failure
        // counts as no location.
        val location = try {
            find()
        } catch (e: ResolvableApiException) {
            resolutionLauncher.launch(IntentSenderRequest.Builder(e.resolution).build())
            return
        } catch (e: Exception) {
            null
        }
        // Shows the unavailable message when nothing was found, and clears an earlier message on
        // success.
        item.locationMessage.value = if (location == null) R.string.form2_location_unavailable else null
        if (location != null) {
            // Stored in the view model, then the sheet opens for this row.
            form2ViewModel.location.value = location
            openBottomSheet(item)
        }
    }

    companion object {
        /**
         * Key of the page index in the arguments.
         */
        private const val ARG_INDEX = "index"

        fun newInstance(index: Int) = Form2InputPageFragment().apply { arguments = bundleOf(ARG_INDEX to index) }
    }
}

/*
 * Shows a location search message with a cancel button. The first time its view is built, it
 * reports the location permission: at once if already granted, otherwise after the system request
 * answers. Both outcomes go to requestPermissionListener, and any dismissal, by the cancel button
 * or otherwise, goes to dialogCloseListener.
 */
package li.yapp.sdk.features.checkin.presentation.view

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.databinding.DialogGpsBinding

/**
 * Shown while the location is searched. On first show it asks for the fine location permission
 * and tells [requestPermissionListener] whether it was granted; closing it tells [dialogCloseListener].
 */
class YLGPSDialog : DialogFragment() {
    interface OnRequestPermissionListener {
        fun onRequestPermissionFinished(result: Boolean)
    }

    interface OnDialogCloseListener {
        fun onDialogClosed()
    }

    var requestPermissionListener: OnRequestPermissionListener? = null
    var dialogCloseListener: OnDialogCloseListener? = null

    /**
     * Registered while the fragment is constructed, because the result API requires registration
     * before the fragment is created; an answer arriving after recreation still comes here.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        requestPermissionListener?.onRequestPermissionFinished(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogGpsBinding.inflate(inflater, container, false)
        binding.contentText.text = requireArguments().getString(ARG_MESSAGE)
        binding.cancelButton.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the request is not repeated; a pending answer still arrives through
        // permissionRequest.
        if (savedInstanceState != null) return
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Called synchronously, so the listener must be set before the dialog's view is built.
            requestPermissionListener?.onRequestPermissionFinished(true)
        } else {
            permissionRequest.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogCloseListener?.onDialogClosed()
    }

    companion object {
        private const val ARG_MESSAGE = "message"

        fun newInstance(message: String) = YLGPSDialog().apply { arguments = bundleOf(ARG_MESSAGE to message) }
    }
}

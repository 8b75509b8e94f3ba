/*
 * Drives the photo frame screen. The view model loads the frames from the URL argument and calls
 * back here for camera switching, shooting, library picks, rotation, sharing and frame selection.
 * In camera mode the inner Camera streams a camera2 preview into cameraPreview. A shot copies that
 * preview's bitmap, and a library pick decodes the chosen image. Either one goes to the square
 * trimming preview and camera mode ends. Sharing saves what picturePreview draws as a JPEG in
 * MediaStore and offers it with the message. The camera opens in onResume only in camera mode and
 * closes in onPause. The binding lives between onCreateView and onDestroyView, and every callback
 * returns early without it.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.databinding.CellPhotoFrameBinding
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel
import li.yapp.sdk.view.helper.YLFragmentNavigator

/** Takes a picture with the camera (or picks one from the library), puts the selected frame on it and shares it. */
@AndroidEntryPoint
class YLPhotoFrameFragment : Hilt_YLPhotoFrameFragment(), YLPhotoFrameViewModel.Callback {
    @Inject
    lateinit var useCase: YLPhotoFrameUseCase

    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks arriving outside that window
     * find it null and return.
     */
    var _binding: FragmentPhotoFrameBinding? = null

    /**
     * Built on first use in onCreateView, after injection. ViewModelProvider then returns the same
     * instance when the view is recreated.
     */
    val viewModel by lazy {
        ViewModelProvider(this, YLPhotoFrameViewModel.Factory(requireActivity().application, useCase))
            .get(YLPhotoFrameViewModel::class.java)
    }

    val camera = Camera()

    /**
     * The picture now shown in the trimming preview, which rotation starts from. It is null until
     * one is taken or picked, and rotating before that does nothing.
     */
    private var picture: Bitmap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPhotoFrameBinding.inflate(inflater, container, false)
        _binding = binding
        // Ties the layout's LiveData bindings to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Set here and cleared in onDestroyView, so view model callbacks reach the fragment only
        // while it has a view.
        viewModel.callback = this
        val adapter = FrameAdapter()
        binding.frameList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.frameList.adapter = adapter
        viewModel.cells.observe(viewLifecycleOwner) {
            adapter.cells = it
            // Each new list replaces the whole adapter content with no diffing.
            adapter.notifyDataSetChanged()
        }
        // A null error shows nothing, so clearing the error does not raise the snackbar.
        viewModel.error.observe(viewLifecycleOwner) { if (it != null) showReloadDataErrorSnackbar() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun reloadData() {
        // A missing argument becomes an empty URL, passed to the view model as is.
        viewModel.reload(requireArguments().getString(ARG_REQUEST_URL).orEmpty())
    }

    override fun onResume() {
        super.onResume()
        // A null mode value counts as not camera mode, so the camera stays closed.
        if (viewModel.isCameraMode.value == true) camera.open()
    }

    override fun onPause() {
        // Closed before super.onPause, so the device is released whenever the fragment leaves the
        // foreground. onResume reopens it.
        camera.close()
        super.onPause()
    }

    override fun onDestroyView() {
        viewModel.callback = null
        _binding = null
        super.onDestroyView()
    }

    override fun onChangeCamera() = camera.change()

    override fun onTakePicture() {
        val binding = _binding ?: return
        camera.lockFocus()
        // The focus trigger is sent but not awaited, so the bitmap is read right away from
        // whatever the TextureView shows.
        val shot = binding.cameraPreview.bitmap ?: return
        showPicture(shot)
        camera.unlockFocus()
        val analytics = viewModel.selectedFrame?.analytics
        // The event carries the selected frame's analytics category and label, and both are null
        // when no frame is selected.
        YLAnalytics.sendEventForPhotoFrameTakePicture(requireActivity(), analytics?.category, analytics?.label)
    }

    /** DispatchRunnable kind 18 (out of the build): shows the shot or the picked picture square, leaves camera mode. */
    private fun showPicture(bitmap: Bitmap) {
        val binding = _binding ?: return
        picture = bitmap
        // The trimming area is square, with each side equal to the preview's width. A 1080 px wide
        // preview gives a 1080 x 1080 area.
        binding.trimmingPreview.setSize(binding.picturePreview.width, binding.picturePreview.width)
        binding.trimmingPreview.setImageBitmap(bitmap)
        viewModel.changeMode(false)
    }

    override fun onOpenLibrary() {
        // The request code pairs this call with its result in onActivityResult.
        YLFragmentNavigator(this).showPhotoLibrary(REQUEST_CODE_LIBRARY)
        val analytics = viewModel.selectedFrame?.analytics
        YLAnalytics.sendEventForPhotoFrameLibrary(requireActivity(), analytics?.category, analytics?.label)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The library's picture takes the shot's place.
        val uri = data?.data
        // A cancel, another request code or a missing uri leaves the current picture untouched.
        if (requestCode == REQUEST_CODE_LIBRARY && resultCode == Activity.RESULT_OK && uri != null) {
            // If no stream opens, or the stream does not decode, there is no bitmap and nothing
            // changes.
            requireContext().contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream)?.let { showPicture(it) }
        }
    }

    override fun sendScreen(title: String?, id: String?) {
        YLAnalytics.sendScreenTrackingForPhotoFrame(requireActivity(), title, id)
    }

    override fun onRotatePicture() {
        val shot = picture ?: return
        // A 90° clockwise turn swaps the sides, so a 4000 x 3000 picture becomes 3000 x 4000, and
        // filtering smooths the resample. Each call turns the last result, so four calls bring the
        // picture back upright.
        val rotated = Bitmap.createBitmap(shot, 0, 0, shot.width, shot.height, Matrix().apply { postRotate(90f) }, true)
        picture = rotated
        _binding?.trimmingPreview?.setImageBitmap(rotated)
    }

    override fun onSaveAndShare(shareMessage: String) {
        val binding = _binding ?: return
        // The framed picture is what the preview shows: the trimmed shot under the frame.
        val framed = binding.picturePreview.drawToBitmap()
        val resolver = requireContext().contentResolver
        val values = ContentValues().apply {
            // The name carries the current time in milliseconds, so saves at least a millisecond
            // apart get distinct names.
            put(MediaStore.Images.Media.DISPLAY_NAME, "photoframe_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        // If MediaStore refuses the insert, nothing is written or shared.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        // The image is written at JPEG quality 100 into the new entry before the share intent
        // starts.
        resolver.openOutputStream(uri)?.use { framed.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_TEXT, shareMessage)
        // The chooser has no title.
        startActivity(Intent.createChooser(send, null))
        val analytics = viewModel.selectedFrame?.analytics
        YLAnalytics.sendEventForPhotoFrameShare(requireActivity(), analytics?.category, analytics?.label)
    }

    override fun onSelectFrame(left: Int, right: Int) {
        val list = _binding?.frameList ?: return
        // Brings the tapped frame to the middle of the list.
        list.smoothScrollBy((left + right) / 2 - list.width / 2, 0)
    }

    /** The camera2 preview on cameraPreview; one camera at a time, switched in turn. */
    inner class Camera {
        /**
         * Grows by one per switch and is taken modulo the camera count. With 2 cameras, index 3
         * picks cameraIdList[1].
         */
        private var index = 0
        private var device: CameraDevice? = null
        private var session: CameraCaptureSession? = null
        private var request: CaptureRequest.Builder? = null
        /**
         * Raised by every close. An openCamera callback compares it with the value captured at
         * open and closes a device that arrives late.
         */
        private var generation = 0
        /**
         * Calls requireContext on every access, so camera calls need an attached fragment.
         */
        private val manager get() = requireContext().getSystemService(CameraManager::class.java)

        fun open() {
            val texture = _binding?.cameraPreview ?: return
            // With no surface yet, open returns and lets the listener call open again once the
            // texture becomes available.
            if (!texture.isAvailable) {
                texture.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = open()
                    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
                    // Returning true lets the TextureView release the surface texture itself.
                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true
                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
                }
                return
            }
            val ids = manager.cameraIdList
            // The switch button shows only when more than one camera is listed.
            viewModel.changeCameraButtonVisibility.value = if (ids.size > 1) View.VISIBLE else View.GONE
            // coerceAtLeast(1) keeps the modulo off zero. With no cameras, getOrNull gives null
            // and open stops.
            val id = ids.getOrNull(index % ids.size.coerceAtLeast(1)) ?: return
            // The largest texture size the camera offers within camera2's preview bound of 1920x1080.
            val size = manager.getCameraCharacteristics(id).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.getOutputSizes(SurfaceTexture::class.java)
                ?.filter { it.width <= 1920 && it.height <= 1080 }
                ?.maxByOrNull { it.width * it.height }
            if (size != null) {
                texture.surfaceTexture?.setDefaultBufferSize(size.width, size.height)
                texture.displaySize = Point(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
                // Camera sizes are landscape: a portrait screen shows the preview turned.
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    texture.setAspectRatio(size.width, size.height)
                } else {
                    texture.setAspectRatio(size.height, size.width)
                }
            }
            // Without camera permission it asks for it and stops, and open is not called again
            // from here.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
                return
            }
            // Captured so onOpened can tell whether close or change ran while the camera was
            // opening.
            val current = generation
            manager.openCamera(id, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    if (current != generation) {
                        camera.close()
                        return
                    }
                    // The device is kept so close can release it, and the preview draws into a new
                    // Surface over the texture.
                    device = camera
                    startPreview(camera, Surface(texture.surfaceTexture))
                }

                // A disconnected or failed device is closed, and no new open is attempted.
                override fun onDisconnected(camera: CameraDevice) = camera.close()

                override fun onError(camera: CameraDevice, error: Int) = camera.close()
            }, null)
        }

        private fun startPreview(camera: CameraDevice, surface: Surface) {
            // The builder is kept so the focus triggers reuse the same target and settings.
            val builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply { addTarget(surface) }
            request = builder
            camera.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(s: CameraCaptureSession) {
                    session = s
                    // The preview repeats until the session closes, and the stored session is what
                    // the focus triggers go through.
                    s.setRepeatingRequest(builder.build(), null, null)
                }

                // A failed configuration leaves session null, so focus triggers send nothing.
                override fun onConfigureFailed(s: CameraCaptureSession) {}
            }, null)
        }

        fun lockFocus() = trigger(CaptureRequest.CONTROL_AF_TRIGGER_START)

        /**
         * Cancel goes out once. Then the builder's trigger is set back to idle and the repeating
         * request is replaced, so later preview frames no longer carry the cancel.
         */
        fun unlockFocus() {
            trigger(CaptureRequest.CONTROL_AF_TRIGGER_CANCEL)
            val builder = request ?: return
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE)
            session?.setRepeatingRequest(builder.build(), null, null)
        }

        /**
         * Sends the trigger as a single capture, and the value stays in the builder until changed.
         * With no builder or no session, nothing is sent.
         */
        private fun trigger(value: Int) {
            val builder = request ?: return
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, value)
            session?.capture(builder.build(), null, null)
        }

        fun change() {
            // Closing first releases the old device and makes its late callbacks close themselves.
            // Then the next camera in turn opens.
            close()
            index++
            open()
        }

        fun close() {
            // generation rises before the handles are dropped, so an onOpened still pending from
            // the old open closes its device.
            generation++
            session?.close()
            device?.close()
            session = null
            device = null
            request = null
        }
    }

    private inner class FrameAdapter : RecyclerView.Adapter<FrameAdapter.Holder>() {
        /**
         * Replaced wholesale by the cells observer, followed by notifyDataSetChanged.
         */
        var cells = emptyList<YLPhotoFrameCell>()

        inner class Holder(val binding: CellPhotoFrameBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CellPhotoFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Lets LiveData in the cell's binding update while the fragment's view lives.
            holder.binding.lifecycleOwner = viewLifecycleOwner
            holder.binding.cell = cells[position]
            // Applies the new cell at once, so a recycled row does not briefly show its old cell.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = cells.size
    }

    companion object {
        private const val ARG_REQUEST_URL = "ARG_REQUEST_URL"
        private const val REQUEST_CODE_LIBRARY = 1

        /**
         * The URL goes into the arguments bundle, which reloadData reads back.
         */
        fun newInstance(url: String) = YLPhotoFrameFragment().apply {
            arguments = bundleOf(ARG_REQUEST_URL to url)
        }
    }
}

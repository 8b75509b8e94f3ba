/*
 * Draws the card's contents inside YLPointCardFragment and shares that parent's
 * YLPointCardViewModel. Its view is an empty FrameLayout, which a BindingObserver fills from
 * viewModel.layout. bindGroup and bindCodeImage each take a view and a LiveData and observe it for
 * the view's lifetime. On every emission they rebuild the cells or re-encode the code. setBlur is
 * a binding adapter that picks blurred or plain loading for the card image.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import app.form2.callbacks.BindingObserver
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.extension.MultiClickListener
import li.yapp.sdk.databinding.CellPointCardBinding
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.view.binding.loadImage
import li.yapp.sdk.view.binding.loadImageWithDisplaySizeBlur

/** The inside of the card, laid out as the card's layout says (portrait, hybrid or landscape). */
@AndroidEntryPoint
class YLPointCardContentFragment : Hilt_YLPointCardContentFragment() {
    /**
     * Scoped to the parent fragment, so this is the same instance that YLPointCardFragment loads
     * data into.
     */
    val viewModel: YLPointCardViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.layout.observe(viewLifecycleOwner, BindingObserver(layoutInflater, view as ViewGroup, this))
    }

    /** One cell per component of [group]; a cell with a link follows it when tapped. */
    fun bindGroup(container: LinearLayout, group: LiveData<List<PointCardLayout.Component>>) {
        // Old cells are removed first, so a new emission replaces the group instead of appending
        // to it; cells inflate straight into the container.
        group.observe(viewLifecycleOwner) { components ->
            container.removeAllViews()
            components.forEach { component ->
                val binding = CellPointCardBinding.inflate(layoutInflater, container, true)
                binding.component = component
                binding.viewModel = viewModel
                if (component is PointCardLayout.PointComponent) {
                    binding.image.loadImage(component.imageUrl)
                }
                // Cells without a link get no click listener.
                if (component.link != null) {
                    binding.cellContainer.setOnClickListener(MultiClickListener(this, component))
                }
            }
        }
    }

    /** Draws the code; one that cannot be drawn (a value its type does not allow) shows nothing. */
    fun bindCodeImage(imageView: ImageView, code: LiveData<PointCardLayout.Barcode>) {
        code.observe(viewLifecycleOwner) { barcode ->
            val format = barcode.type.format
            // Sizes come from the screen width. At 1080 px wide, a QR code is 405 by 405 and other
            // barcodes are 810 by 270.
            val width = resources.displayMetrics.widthPixels * 3 / 4
            val height = if (barcode.type == CodeType.QR) width / 2 else width / 3
            // No format means UNKNOWN, and the image is then cleared to null rather than left
            // showing an older code.
            val bitmap = if (format == null) null else try {
                // MARGIN 0 drops the encoder's quiet zone, so the code fills the requested size.
                BarcodeEncoder().encodeBitmap(
                    barcode.value, format, if (barcode.type == CodeType.QR) height else width, height,
                    mapOf(EncodeHintType.MARGIN to 0)
                )
            } catch (e: WriterException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
            imageView.setImageBitmap(bitmap)
        }
    }
}

/** The card's image, blurred when [blur]. */
@BindingAdapter("blur", "imageUrl")
fun setBlur(imageView: ImageView, blur: Boolean, imageUrl: String?) {
    // Both attributes must be set in a layout for this adapter to apply.
    if (blur) imageView.loadImageWithDisplaySizeBlur(imageUrl) else imageView.loadImage(imageUrl)
}

/*
 * Shows a list of image strings as full-screen pages, one child fragment per image, starting at a
 * chosen page. newInstance puts the list and the start position into the arguments bundle, and
 * onCreateView reads them back. onCreateView then builds a state-saving pager adapter on the child
 * fragment manager and wires up the indicator and the close button. Each page finds its dialog
 * through requireParentFragment, so a page only works when this dialog's adapter adds it.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import li.yapp.sdk.databinding.DialogEcConnectImagePagerBinding
import li.yapp.sdk.view.binding.loadImage

/** The product's images full screen, one page each; a tap on an image or on close dismisses it. */
class YLEcConnectImagePagerDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog itself is created, which is why the
        // full-screen, title-less theme is set in onCreate.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogEcConnectImagePagerBinding.inflate(inflater, container, false)
        // A missing list gives a pager with no pages. requireArguments still throws if the dialog
        // was made without any arguments.
        val images = requireArguments().getStringArrayList(ARGS_IMAGES).orEmpty()
        // Only the visible page is resumed. The state adapter may drop off-screen page fragments
        // and remake them later from getItem.
        binding.imagePager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = images.size
            override fun getItem(position: Int): Fragment = YLEcConnectImageFragment.newInstance(images[position])
        }
        // Set after the adapter, so the pager knows the page count. ViewPager clamps a position
        // that is too large: 7 with 3 images shows the last page.
        binding.imagePager.currentItem = requireArguments().getInt(ARGS_POSITION)
        // Bound after the adapter exists, so the indicator can read the page count.
        binding.indicator.setViewPager(binding.imagePager)
        binding.close.setOnClickListener { dismiss() }
        return binding.root
    }

    /** One image; dialogFragment is the pager dialog that holds it. */
    class YLEcConnectImageFragment : Fragment() {
        /**
         * Read on each click rather than stored. The cast throws if the page is hosted by anything
         * other than a DialogFragment.
         */
        val dialogFragment: DialogFragment get() = requireParentFragment() as DialogFragment

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ImageView(inflater.context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                loadImage(requireArguments().getString(ARGS_IMAGE))
                setOnClickListener { dialogFragment.dismiss() }
            }

        companion object {
            /**
             * The image string travels in the arguments, so a page dropped or restored by the
             * adapter can be remade with the same image.
             */
            fun newInstance(image: String) = YLEcConnectImageFragment().apply { arguments = bundleOf(ARGS_IMAGE to image) }
        }
    }

    companion object {
        private const val ARGS_IMAGES = "ARGS_IMAGES"
        private const val ARGS_POSITION = "ARGS_POSITION"
        private const val ARGS_IMAGE = "ARGS_IMAGE"

        fun newInstance(images: List<String>, position: Int) = YLEcConnectImagePagerDialog().apply {
            // The list is copied into an ArrayList so that getStringArrayList in onCreateView can
            // read it back.
            arguments = bundleOf(ARGS_IMAGES to ArrayList(images), ARGS_POSITION to position)
        }
    }
}

/*
 * Hosts the point card screen. It binds YLPointCardViewModel to the root layout, adds one
 * YLPointCardContentFragment for the card body and pages the background images in a loop. Screen
 * state toggles the loading view and the error snackbar, and a card triggers screen tracking.
 * Screen and brightness changes also go to PointCardScreenObserver instances. Login and full
 * screen pages open in YLPointCardFullScreenActivity through launchers registered at construction.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.listeners.PointCardResultCallback
import app.listeners.PointCardScreenObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.databinding.CellPointCardBackgroundImageBinding
import li.yapp.sdk.databinding.FragmentPointCardBinding
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.features.point2.domain.entity.AuthInfo
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.util.YLGsonUtil
import li.yapp.sdk.view.binding.loadImage

/**
 * The point card screen (controller pointcard2): the card over its background images, in the
 * layout the feed gives; the card's content is a [YLPointCardContentFragment].
 */
@AndroidEntryPoint
class YLPointCardFragment : Hilt_YLPointCardFragment() {
    @Inject
    lateinit var repository: YLPointCardRepository

    @Inject
    lateinit var cookieManager: CookieManager

    val viewModel: YLPointCardViewModel by viewModels()
    /**
     * Set only between onCreateView and onDestroyView; null outside the view's life.
     */
    var binding: FragmentPointCardBinding? = null

    /** A component's full screen page; a link it returns is opened in the main screen. */
    val fullScreenLauncher = launcher(1)
    /**
     * Both launchers are property initialisers because registerForActivityResult must be called
     * before the fragment is created. The number passed to PointCardResultCallback is the only
     * difference between them.
     */
    private val loginLauncher = launcher(0)

    @Suppress("UNCHECKED_CAST")
    private fun launcher(branch: Int): ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PointCardResultCallback(this, branch) as ActivityResultCallback<ActivityResult>
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPointCardBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // After recreation the child manager already restores the content fragment, so adding
        // another would stack two.
        if (childFragmentManager.findFragmentById(R.id.card_content_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.card_content_container, YLPointCardContentFragment())
                .commit()
        }
        viewModel.backgroundAppearance.observe(viewLifecycleOwner) { binding.backgroundAppearance = it }
        viewModel.backgroundImages.observe(viewLifecycleOwner) { images ->
            val adapter = BackgroundImageAdapter(images)
            binding.backgroundImagePager.adapter = adapter
            if (images.isNotEmpty()) {
                // Starts in the middle of the loop, on the first image.
                val pager = binding.backgroundImagePager
                // With 3 images and 1000 items, 500 - 500 % 3 = 498, a multiple of 3, so page 498
                // shows image 0 with hundreds of pages either way. One image gives item 0.
                pager.post { pager.setCurrentItem(adapter.itemCount / 2 - (adapter.itemCount / 2) % images.size, false) }
            }
        }
        viewModel.screen.observe(viewLifecycleOwner, PointCardScreenObserver(this, 0))
        viewModel.screen.observe(viewLifecycleOwner) {
            // The loading view is shown only in the Loading state; each Error emission shows the
            // reload snackbar.
            binding.loadingContainer.isVisible = it is YLPointCardViewModel.Screen.Loading
            if (it is YLPointCardViewModel.Screen.Error) showReloadDataErrorSnackbar()
        }
        viewModel.brightnessState.observe(viewLifecycleOwner, PointCardScreenObserver(this, 1))
        viewModel.card.observe(viewLifecycleOwner) {
            // Sends screen tracking each time a card is published, reloads included.
            YLAnalytics.sendScreenTrackingForPointCard2(requireActivity().application, getNavigationTitle().orEmpty(), tabbarEntry.id)
        }
        binding.root.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                // Reaching the end_close state of the closing transition ends the whole activity.
                if (currentId == R.id.end_close) activity?.finish()
            }
        })
        // Fetches only when the view model holds no card, so a view recreated after rotation keeps
        // the loaded card.
        if (viewModel.card.value == null) reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun reloadData() {
        viewModel.reloadData(tabbarLink._href)
    }

    /** Opens the login page; the member comes back to the card (see PointCardResultCallback). */
    fun startLogin(authInfo: AuthInfo) {
        // The login page travels as an entry built from the login URL. It is serialized to JSON
        // under "entry", and the activity hands it to its root fragment.
        val intent = Intent(requireContext(), YLPointCardFullScreenActivity::class.java)
            .putExtra("entry", YLGsonUtil.gson().toJson(YLCommonEntry.makeFakeEntry(authInfo.loginUrl)))
        loginLauncher.launch(intent)
    }

    /** The login, after its message was read. */
    fun showLogin(authInfo: AuthInfo) = startLogin(authInfo)

    /** The background images, paged round and round. */
    class BackgroundImageAdapter(val images: List<String>) :
        RecyclerView.Adapter<BackgroundImageAdapter.ViewHolder>() {

        class ViewHolder(val binding: CellPointCardBackgroundImageBinding) : RecyclerView.ViewHolder(binding.root)

        // No images give no pages and one image gives a single page. More give a run of 1000 pages
        // that pages round.
        override fun getItemCount(): Int = if (images.size > 1) LOOP_COUNT else images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            CellPointCardBackgroundImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Position modulo the image count repeats the list: with 3 images, page 499 shows
            // image 1.
            holder.binding.backgroundImage.loadImage(images[position % images.size])
        }

        companion object {
            private const val LOOP_COUNT = 1000
        }
    }
}

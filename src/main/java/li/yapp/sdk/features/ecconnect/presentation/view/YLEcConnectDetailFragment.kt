/*
 * Shows one EC product. onCreate resolves the link from the arguments or the tab, builds the view
 * model with it and its fifth path segment, and points the view model's callback here.
 * onViewCreated wires three horizontal lists to their adapters, observes the product, variations
 * and favourite state, and loads only when no product is held yet. showProduct draws the product
 * once the appearance is known. The view model's callbacks lead to analytics events, toasts, the
 * image pager, the cart dialog, or another detail screen stacked in the same container.
 * isErrorShown keeps at most one error view on screen, and reloadData removes it.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewAction
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.setSwipeDismissGestureCallback
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.databinding.CellEcConnectColorVariationItemBinding
import li.yapp.sdk.databinding.CellEcConnectLabelBinding
import li.yapp.sdk.databinding.CellEcConnectRelatedItemBinding
import li.yapp.sdk.databinding.CellEcConnectSizeVariationItemBinding
import li.yapp.sdk.databinding.DialogEcconnectCartBinding
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductSummaryInfo
import li.yapp.sdk.features.ecconnect.presentation.extension.applyAppearance
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell
import li.yapp.sdk.features.ecconnect.presentation.view.dialog.YLEcConnectImagePagerDialog
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel
import li.yapp.sdk.util.YLStringUtil
import li.yapp.sdk.view.binding.loadImage

/**
 * One product: images, labels, variations, cart and favourite, related items. Pulling the page
 * down past its top goes back.
 */
class YLEcConnectDetailFragment : Hilt_YLEcConnectDetailFragment(), YLEcConnectDetailViewModel.Callback {
    /**
     * Needed by showProduct to build the default text appearance.
     */
    lateinit var textAppearanceMapper: TextAppearanceMapper
    lateinit var viewModelFactory: YLEcConnectDetailViewModel.Factory
    lateinit var viewModel: YLEcConnectDetailViewModel
    lateinit var binding: Binding
    /**
     * True while the error view covers the screen. It is set by onLoadError and cleared by
     * reloadData.
     */
    private var isErrorShown = false

    /**
     * Colour cells show the variation's image, plus an out-of-stock mark when it is not in stock.
     */
    private val colorAdapter = BindingListAdapter<YLEcConnectVariationCell, CellEcConnectColorVariationItemBinding>(
        { inflater, parent -> CellEcConnectColorVariationItemBinding.inflate(inflater, parent, false) },
        { b, cell ->
            b.item = cell
            b.variationImage.loadImage(cell.variation.imageUrl)
            b.noStockImage.visibility = if (cell.variation.inStock) View.GONE else View.VISIBLE
        },
    )
    private val sizeAdapter = BindingListAdapter<YLEcConnectVariationCell, CellEcConnectSizeVariationItemBinding>(
        { inflater, parent -> CellEcConnectSizeVariationItemBinding.inflate(inflater, parent, false) },
        { b, cell ->
            b.item = cell
            // A size cell has two out-of-stock marks, one for the unselected and one for the
            // selected state, and at most one shows. Selected and out of stock shows the active
            // mark; unselected and in stock shows neither.
            val noStock = if (cell.variation.inStock) View.GONE else View.VISIBLE
            b.noStockDefaultImage.visibility = if (cell.isSelected) View.GONE else noStock
            b.noStockActiveImage.visibility = if (cell.isSelected) noStock else View.GONE
        },
    )
    private val relatedAdapter = BindingListAdapter<ProductSummaryInfo, CellEcConnectRelatedItemBinding>(
        { inflater, parent -> CellEcConnectRelatedItemBinding.inflate(inflater, parent, false) },
        { b, item ->
            b.item = item
            // The listener is set on every bind, because rows are recycled for other items.
            b.root.setOnClickListener { viewModel.onClickRelatedItem(item) }
        },
    )

    /**
     * The views are looked up by id once per created view. A new Binding is made each time the
     * view is recreated.
     */
    class Binding(val root: View) {
        val scrollView: ScrollView = root.findViewById(R.id.scroll_view)
        val image: ImageView = root.findViewById(R.id.image)
        val labels: LinearLayout = root.findViewById(R.id.labels)
        val brandName: TextView = root.findViewById(R.id.brand_name)
        val name: TextView = root.findViewById(R.id.item_name)
        val price: TextView = root.findViewById(R.id.price)
        val tax: TextView = root.findViewById(R.id.tax)
        val colors: RecyclerView = root.findViewById(R.id.color_list)
        val sizes: RecyclerView = root.findViewById(R.id.size_list)
        val cartButton: TextView = root.findViewById(R.id.cart_button)
        val favorite: ImageView = root.findViewById(R.id.favorite)
        val description: TextView = root.findViewById(R.id.description)
        val related: RecyclerView = root.findViewById(R.id.related_list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The link given in the arguments is used first, else the tab's link, passed through the
        // path helper before parsing.
        val uri = Uri.parse(YLStringUtil.fixInnterPathToGlobalPath(context, arguments?.getString(YLEcConnectListFragment.ARGS_LINK) ?: tabbarLink._href))
        val appearance = arguments?.getParcelable<DetailViewAppearance>(ARGS_APPEARANCE)
        // The fifth path segment is passed to the view model, or "" when the path is shorter:
        // /a/b/c/d/e gives "e", while /a/b gives "". The factory only runs when no view model is
        // kept for this fragment.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(
                uri, uri.pathSegments.getOrElse(4) { "" }, appearance, this@YLEcConnectDetailFragment,
            ) as T
        }).get(YLEcConnectDetailViewModel::class.java)
        // A view model kept over a configuration change calls this fragment, not the one before it.
        viewModel.callback = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ec_connect_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = Binding(view)
        // All three lists scroll horizontally, each with its own layout manager.
        listOf(binding.colors to colorAdapter, binding.sizes to sizeAdapter, binding.related to relatedAdapter)
            .forEach { (list, adapter) ->
                list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                list.adapter = adapter
            }
        // A tap on the main image opens the pager at its first image.
        binding.image.setOnClickListener { viewModel.onClickImage(0) }
        binding.cartButton.setOnClickListener { viewModel.onClickCart() }
        binding.favorite.setOnClickListener { viewModel.onClickFavorite() }
        // Swiping past the top pops this screen off the parent's back stack.
        binding.scrollView.setSwipeDismissGestureCallback { parentFragmentManager.popBackStack() }
        // LiveData gives a new observer the last value, so a recreated view is redrawn without a
        // reload.
        viewModel.product.observe(viewLifecycleOwner, ::showProduct)
        viewModel.colorCells.observe(viewLifecycleOwner) { colorAdapter.items = it }
        viewModel.sizeCells.observe(viewLifecycleOwner) { sizeAdapter.items = it }
        viewModel.isFavorite.observe(viewLifecycleOwner) {
            binding.favorite.setImageResource(if (it) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
        }
        // A view model kept from an earlier view already holds the product, so data is only loaded
        // when nothing has arrived yet.
        if (viewModel.product.value == null) reloadData()
    }

    override fun reloadData() {
        // The error view is removed before loading again. The flag is cleared so the next failure
        // can show it anew.
        if (isErrorShown) hideErrorView(parentView = binding.root as ViewGroup)
        isErrorShown = false
        viewModel.reloadData()
    }

    private fun showProduct(product: ProductInfo) {
        // Nothing is drawn until the appearance has a value. Appearance is not observed here, so
        // only a later product emission redraws.
        val appearance = viewModel.appearance.value ?: return
        // Texts without an appearance of their own take the default one.
        val bodyText = textAppearanceMapper.mapToEntity(emptyList())
        binding.root.setBackgroundColor(appearance.backgroundColor)
        binding.image.loadImage(product.images.firstOrNull())
        binding.brandName.text = product.brandName
        binding.name.text = product.name
        binding.name.setTextColor(appearance.nameColor)
        binding.name.setTypeface(null, appearance.nameStyleType)
        binding.price.text = product.price
        binding.price.setTextColor(appearance.priceColor)
        binding.tax.text = product.taxText
        // These three texts take the default text appearance; the name and price get their colours
        // from the detail appearance instead.
        listOf(binding.brandName, binding.tax, binding.description).forEach { it.applyAppearance(bodyText) }
        binding.description.text = product.description
        // Labels are rebuilt on each call, so earlier labels are not doubled.
        binding.labels.removeAllViews()
        product.labels.forEach {
            val label = CellEcConnectLabelBinding.inflate(layoutInflater, binding.labels, true)
            label.labelName.text = it.text
            label.labelBackground.setBackgroundColor(it.color)
        }
        binding.cartButton.setBackgroundColor(appearance.accentColor)
        binding.cartButton.setTextColor(appearance.buttonTextColor)
        // The favourite is hidden when the appearance turns it off or the product is lite.
        binding.favorite.visibility = if (appearance.isFavoriteVisible && !product.isLite) View.VISIBLE else View.GONE
        // The size list shows only when at least one variation has children.
        binding.sizes.visibility = if (product.variations.any { it.children.isNotEmpty() }) View.VISIBLE else View.GONE
        relatedAdapter.items = product.relatedItems
        // The screen is tracked on every product shown, including the value redelivered after the
        // view is recreated.
        YLAnalytics.sendScreenTrackingForEcDetail(requireActivity(), product.name, product.id, viewModel.tabBarId)
    }

    override fun onLoadError(throwable: Throwable) {
        // A failure after the view is gone, or while an error view already shows, is ignored.
        if (view == null || isErrorShown) return
        isErrorShown = true
        // Any IOException, for example a socket timeout, counts as a network error; anything else
        // counts as a server error.
        val type = if (throwable is IOException) FragmentErrorViewErrorType.NetworkError else FragmentErrorViewErrorType.ServerError
        showErrorView(type, FragmentErrorViewAction.Reload { reloadData() }, parentView = binding.root as ViewGroup)
    }

    /**
     * Favourite and cart failures both show the same generic toast, whatever the throwable.
     */
    override fun onFavoriteError(throwable: Throwable) = toast(R.string.no_data_found)

    override fun onCartError(throwable: Throwable) = toast(R.string.no_data_found)

    override fun showVariationRequired() = toast(R.string.ec_connect_select_variation)

    override fun onColorChange(color: ProductInfo.Variation) {
        YLAnalytics.sendEventForEcColorChange(requireActivity(), viewModel.item.name, color.text, viewModel.item.id)
    }

    override fun onSizeChange(size: ProductInfo.Variation) {
        YLAnalytics.sendEventForEcSizeChange(requireActivity(), viewModel.item.name, size.text, viewModel.item.id)
    }

    private fun toast(resId: Int) {
        // After detach there is no context, and no toast is shown.
        context?.let { Toast.makeText(it, resId, Toast.LENGTH_SHORT).show() }
    }

    override fun showImagePager(images: List<String>, position: Int) {
        // An empty list returns before images[position] is read. position must otherwise be a
        // valid index.
        if (images.isEmpty()) return
        YLAnalytics.sendEventForEcImageExpand(requireActivity(), viewModel.item.name, images[position], viewModel.item.id)
        // The dialog goes into the child fragment manager, so it belongs to this screen.
        YLEcConnectImagePagerDialog.newInstance(images, position).show(childFragmentManager, null)
    }

    /** Confirms the product is in the cart: buy opens the cart page, continue stays here. */
    override fun showCartDialog(message: String, cartUrl: String) {
        // With no chosen variation, the event carries an empty variation text.
        YLAnalytics.sendEventForEcAddCart(requireActivity(), viewModel.item.name, viewModel.cartVariation?.text.orEmpty(), viewModel.item.id)
        val cart = DialogEcconnectCartBinding.inflate(layoutInflater)
        // An empty message keeps the text the dialog layout already has.
        if (message.isNotEmpty()) cart.successMessage.text = message
        val dialog = AlertDialog.Builder(requireContext()).setView(cart.root).create()
        cart.buyButton.setOnClickListener {
            dialog.dismiss()
            YLAnalytics.sendEventForEcMoveCart(requireActivity(), viewModel.item.name, cartUrl, viewModel.item.id)
            // The cart URL is handed to an ACTION_VIEW intent, leaving this screen in place below.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(cartUrl)))
        }
        cart.continueButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun openDetail(link: String, appearance: DetailViewAppearance) {
        // The new detail replaces this one in the same container and joins the back stack, so back
        // returns here.
        parentFragmentManager.beginTransaction().replace(id, newInstance(link, appearance)).addToBackStack(null).commit()
    }

    companion object {
        const val ARGS_APPEARANCE = "ARGS_APPEARANCE"

        fun newInstance(link: String, appearance: DetailViewAppearance) = YLEcConnectDetailFragment().apply {
            arguments = bundleOf(YLEcConnectListFragment.ARGS_LINK to link, ARGS_APPEARANCE to appearance)
        }
    }
}

/*
 * A single `Observer` serves several screens by dispatching on a `kind` fixed by the chosen public
 * constructor. Each constructor stores its three arguments in the untyped fields `first`, `second`
 * and `third`, and `onChanged` casts them back by position. Kind 0 updates progress views and
 * snackbars from the form state. Kinds 1 and 3 show decorated error text and switch the field
 * background. Kind 2 shows error text and notifies its item. Kind 4 inflates a point-card layout.
 * A value or argument of the wrong type fails with `ClassCastException` inside `onChanged`.
 */
package app.form2.callbacks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.TransitionManager
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.OnClickDispatcher
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBarcodeBinding
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBinding
import li.yapp.sdk.databinding.FragmentPointCardPortraitBinding
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel

/**
 * Observer shared by the form2 and point card screens.
 *
 * Kind of `Observer`
 * 0: Form2Fragment - loading and error state of [Form2ViewModel.State]
 * 1: InputDateComponentItem - error messages
 * 2: InputSelectComponentItem - error messages
 * 3: InputTextComponentItem - error messages
 * 4: YLPointCardContentFragment - [YLPointCardViewModel.Layout]
 */
class BindingObserver private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : Observer<Any?> {

    /**
     * The argument order differs between constructors, and each branch of `onChanged` casts by the
     * position stored here. Reordering parameters requires changing the matching casts.
     */
    constructor(binding: FragmentForm2Binding, fragment: Form2Fragment, root: View) : this(0, binding, fragment, root)
    constructor(binding: ItemForm2InputDateComponentBinding, appearance: InputDateComponentInfo.Appearance, context: Context) : this(1, binding, appearance, context)
    /**
     * This constructor stores the item first and the binding third, which is the reverse of the
     * order used by kinds 1 and 3.
     */
    constructor(item: InputSelectComponentItem, context: Context, binding: ItemForm2SelectorComponentBinding) : this(2, item, context, binding)
    constructor(binding: ItemForm2InputTextComponentBinding, item: InputTextComponentItem, context: Context) : this(3, binding, item, context)
    /**
     * Only this constructor yields kind 4, which `onChanged` handles in its `else` branch.
     */
    constructor(inflater: LayoutInflater, container: ViewGroup, fragment: YLPointCardContentFragment) : this(4, inflater, container, fragment)

    /**
     * The suppression covers the `List<String>` casts. Element types are not checked at runtime,
     * so a list of another type fails only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                val binding = first as FragmentForm2Binding
                val fragment = second as Form2Fragment
                val root = third as View
                val state = it as Form2ViewModel.State
                // The fade is started before the visibilities change, so the progress views fade
                // in and out instead of switching abruptly.
                TransitionManager.beginDelayedTransition(binding.root as ViewGroup, Fade())
                // `progressBar` is visible only during `LayoutLoading`, and `progressBlur` only
                // during `InputValueSending`. Every other state hides both. For example,
                // `LayoutLoadError` hides both and shows a retry snackbar.
                binding.progressBar.visibility =
                    if (state == Form2ViewModel.State.LayoutLoading) View.VISIBLE else View.GONE
                binding.progressBlur.visibility =
                    if (state == Form2ViewModel.State.InputValueSending) View.VISIBLE else View.GONE
                // `LayoutLoadError` is compared by equality, while `InputValueSendError` is
                // matched by type because it carries `errorMessage`.
                if (state == Form2ViewModel.State.LayoutLoadError) {
                    // If the fragment has no activity, the safe calls skip the snackbar silently.
                    fragment.activity
                        ?.makeRequestErrorSnackbar(root, OnClickDispatcher(fragment))
                        ?.show()
                } else if (state is Form2ViewModel.State.InputValueSendError) {
                    // An empty `errorMessage` shows no snackbar, although the progress views are
                    // still hidden above.
                    if (state.errorMessage.isNotEmpty()) {
                        fragment.activity
                            ?.makeSnackbar(root, state.errorMessage, 0)
                            ?.show()
                    }
                }
            }

            1 -> {
                val binding = first as ItemForm2InputDateComponentBinding
                val appearance = second as InputDateComponentInfo.Appearance
                val context = third as Context
                val errorMessages = it as List<String>
                // The text is set even for an empty list, so a previous error is replaced once
                // errors clear.
                binding.errorMessage.text = appearance.error.decorateErrorMessages(context, errorMessages)
                // With any errors the error background is used. Otherwise the normal shape and its
                // tint are restored.
                if (errorMessages.isNotEmpty()) {
                    setBackgroundShape(binding.floatingLabelLayout, appearance.error.background)
                } else {
                    setBackgroundShape(
                        binding.floatingLabelLayout,
                        appearance.backgroundShape,
                        appearance.backgroundTintShape
                    )
                }
            }

            2 -> {
                val item = first as InputSelectComponentItem
                val context = second as Context
                val binding = third as ItemForm2SelectorComponentBinding
                val errorMessages = it as List<String>
                val sequence = item.componentInfo.appearance.error.decorateErrorMessages(context, errorMessages)
                binding.errorMessage.text = sequence
                // Unlike kinds 1 and 3, this branch tests the decorated text rather than the raw
                // list, and it changes no background.
                if (sequence.isNotEmpty()) {
                    // `onErrorMessageShown` runs in the item's own lifecycle owner scope, not in
                    // the scope of a fragment.
                    item.lifecycleOwner.lifecycleScope.launch {
                        item.onErrorMessageShown()
                    }
                }
            }

            3 -> {
                val binding = first as ItemForm2InputTextComponentBinding
                val item = second as InputTextComponentItem
                val context = third as Context
                val errorMessages = it as List<String>
                binding.errorMessage.text =
                    item.componentInfo.appearance.error.decorateErrorMessages(context, errorMessages)
                // The background logic matches kind 1 but is applied to `textInputLayout`.
                if (errorMessages.isNotEmpty()) {
                    setBackgroundShape(binding.textInputLayout, item.componentInfo.appearance.error.background)
                } else {
                    setBackgroundShape(
                        binding.textInputLayout,
                        item.componentInfo.appearance.backgroundShape,
                        item.componentInfo.appearance.backgroundTintShape
                    )
                }
            }

            else -> {
                val inflater = first as LayoutInflater
                val container = second as ViewGroup
                val fragment = third as YLPointCardContentFragment
                val layout = it as YLPointCardViewModel.Layout
                // `binding` stays null if the layout is none of the three handled types, and then
                // the container is left unchanged.
                var binding: ViewDataBinding? = null
                // All three layouts bind the three groups. Portrait binds both `barcode` and
                // `qrCode`, while Hybrid and Landscape bind only `barcode`.
                if (layout is YLPointCardViewModel.Layout.Portrait) {
                    // The view is inflated without being attached, and it is added to `container`
                    // only after the old views are removed.
                    val portraitBinding = FragmentPointCardPortraitBinding.inflate(inflater, container, false)
                    binding = portraitBinding
                    portraitBinding.viewModel = fragment.viewModel
                    fragment.bindGroup(portraitBinding.firstContainer, fragment.viewModel.firstGroup)
                    fragment.bindGroup(portraitBinding.secondContainer, fragment.viewModel.secondGroup)
                    fragment.bindGroup(portraitBinding.thirdContainer, fragment.viewModel.thirdGroup)
                    fragment.bindCodeImage(portraitBinding.barcode, fragment.viewModel.barcode)
                    fragment.bindCodeImage(portraitBinding.qrCode, fragment.viewModel.qrCode)
                } else if (layout is YLPointCardViewModel.Layout.Hybrid) {
                    val hybridBinding = FragmentPointCardLandscapeBarcodeBinding.inflate(inflater, container, false)
                    binding = hybridBinding
                    hybridBinding.viewModel = fragment.viewModel
                    fragment.bindGroup(hybridBinding.firstContainer, fragment.viewModel.firstGroup)
                    fragment.bindGroup(hybridBinding.secondContainer, fragment.viewModel.secondGroup)
                    fragment.bindGroup(hybridBinding.thirdContainer, fragment.viewModel.thirdGroup)
                    fragment.bindCodeImage(hybridBinding.barcode, fragment.viewModel.barcode)
                } else if (layout is YLPointCardViewModel.Layout.Landscape) {
                    val landscapeBinding = FragmentPointCardLandscapeBinding.inflate(inflater, container, false)
                    binding = landscapeBinding
                    landscapeBinding.viewModel = fragment.viewModel
                    fragment.bindGroup(landscapeBinding.firstContainer, fragment.viewModel.firstGroup)
                    fragment.bindGroup(landscapeBinding.secondContainer, fragment.viewModel.secondGroup)
                    fragment.bindGroup(landscapeBinding.thirdContainer, fragment.viewModel.thirdGroup)
                    fragment.bindCodeImage(landscapeBinding.barcode, fragment.viewModel.barcode)
                }
                if (binding != null) {
                    // The view's lifecycle owner lets data binding observe `LiveData` only while
                    // the fragment's view exists.
                    binding.lifecycleOwner = fragment.viewLifecycleOwner
                    // Old views are removed first, so each layout change replaces the card instead
                    // of stacking a second one.
                    container.removeAllViews()
                    container.addView(binding.root)
                }
            }
        }
    }
}

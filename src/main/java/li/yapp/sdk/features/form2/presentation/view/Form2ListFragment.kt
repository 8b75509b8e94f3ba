/*
 * Lists every input of the loaded form as a row, with a send button after them, in one
 * RecyclerView. Tapping a row hands its input to the view model, and the button asks the view
 * model to send. The button is disabled while isSendDisabled is true. The form must be loaded
 * before the view is created.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.databinding.FragmentForm2ListBinding
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.presentation.view.binding.applyTextAppearance
import li.yapp.sdk.features.form2.presentation.view.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.view.item.Form2Item
import li.yapp.sdk.features.form2.presentation.view.item.Form2ItemAdapter
import li.yapp.sdk.features.form2.presentation.view.item.list.ListItem

/** Every input of the form with its answer, and the send button: the list of list mode, or the confirm screen */
class Form2ListFragment : Fragment(), ListItem.Listener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = form2ViewModel
        // Throws while the form is not loaded.
        val info = checkNotNull(viewModel.data.value)
        val binding = FragmentForm2ListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.appearance = info.listScreenAppearance
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The send button is always the last row, after one row per input.
        binding.recyclerView.adapter = Form2ItemAdapter(info.inputs.map { ListItem(it, this) } + SendButtonItem(info))
        return binding.root
    }

    /**
     * The tapped row's input goes straight to the view model.
     */
    override fun moveToInput(componentInfo: InputComponentInfo) = form2ViewModel.moveToInput(componentInfo)

    /** Sends the answers; off while there is nothing to send */
    private inner class SendButtonItem(private val info: FormLayoutInfo) : Form2Item {
        // Built once for the list, because Form2ItemAdapter gives each row a view type of its own.
        override fun createView(parent: ViewGroup) = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Sizes are in dp, 16 dp padding and a 48 dp button height, e.g. 32 px and 96 px at
            // density 2.
            val density = resources.displayMetrics.density
            val padding = (density * 16).toInt()
            setPadding(padding, padding, padding, padding)
            val button = TextView(context).apply {
                val appearance = info.listScreenAppearance.sendButton
                text = info.sendButtonString
                gravity = Gravity.CENTER
                applyTextAppearance(appearance.text)
                setBackgroundShape(this, appearance.background)
                setOnClickListener { form2ViewModel.send() }
            }
            addView(button, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (density * 48).toInt()))
            // Observed with the view's lifecycle, so the button follows isSendDisabled while the
            // list is shown.
            form2ViewModel.isSendDisabled.observe(viewLifecycleOwner) {
                // Only a true value disables the button; null or false leave it on. A disabled
                // button shows at 40% opacity.
                button.isEnabled = it != true
                button.alpha = if (button.isEnabled) 1f else DISABLED_ALPHA
            }
        }
    }

    companion object {
        /**
         * Opacity of the disabled send button.
         */
        private const val DISABLED_ALPHA = 0.4f
    }
}

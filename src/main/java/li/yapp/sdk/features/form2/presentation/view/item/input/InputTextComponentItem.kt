/*
 * Shows a text input whose text stays in step with componentInfo.value in both directions. Typing
 * writes the value, and a value set elsewhere, such as by updateText, is written back into the
 * field. The keyboard type follows componentInfo.keyboard, and the scan button shows only when
 * canScanBarcode is set. errorMessages drives the error display.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.form2.callbacks.BindingObserver
import li.yapp.sdk.core.presentation.extension.OnClickDispatcher
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo.Keyboard
import li.yapp.sdk.features.form2.presentation.view.binding.applyTextAppearance
import li.yapp.sdk.features.form2.presentation.view.item.Form2Item

/** A text input; its barcode button asks the callback for a scan, whose result fills the input */
class InputTextComponentItem(
    val componentInfo: InputTextComponentInfo,
    private val errorMessages: LiveData<List<String>>,
    private val lifecycleOwner: LifecycleOwner,
    val callback: Callback,
) : Form2Item {

    interface Callback {
        fun scanBarCode(componentInfo: InputTextComponentInfo)
    }

    /**
     * Sets the shared value; the observer in createView then copies it into the field.
     */
    fun updateText(text: String) {
        componentInfo.value.value = text
    }

    override fun createView(parent: ViewGroup): View {
        val binding = ItemForm2InputTextComponentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val appearance = componentInfo.appearance
        binding.title.text = componentInfo.title.requiredMark(componentInfo.isRequired)
        binding.title.applyTextAppearance(appearance.title)
        binding.editText.apply {
            hint = componentInfo.placeholder
            // The when covers every Keyboard value, so a new value must be mapped here.
            inputType = when (componentInfo.keyboard) {
                Keyboard.NUMBER -> InputType.TYPE_CLASS_NUMBER
                Keyboard.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                Keyboard.TEL -> InputType.TYPE_CLASS_PHONE
                Keyboard.TEXT -> InputType.TYPE_CLASS_TEXT
            }
            applyTextAppearance(appearance.text)
            // Writes only on a real change. Text put into the field by the observer below already
            // equals the value, so it is not written back again.
            doAfterTextChanged { if (it.toString() != componentInfo.value.value) updateText(it.toString()) }
        }
        componentInfo.value.observe(lifecycleOwner) {
            // Compared first, so an unchanged value leaves the field's text and typing untouched.
            if (binding.editText.text.toString() != it) binding.editText.setText(it)
        }
        binding.scanButton.isVisible = componentInfo.canScanBarcode
        binding.scanButton.setOnClickListener(OnClickDispatcher(this))
        errorMessages.observe(lifecycleOwner, BindingObserver(binding, this, parent.context))
        return binding.root
    }
}

/** A required input's title ends with a mark */
internal fun String.requiredMark(isRequired: Boolean) = if (isRequired) "$this *" else this

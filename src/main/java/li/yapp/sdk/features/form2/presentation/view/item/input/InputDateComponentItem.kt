/*
 * Builds the date input row: a title marked when required, and year, month and day fields filled
 * from the component's value. Every edit writes the value back as the three fields joined by
 * hyphens. The row also observes the component's error messages.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.form2.callbacks.BindingObserver
import li.yapp.sdk.core.presentation.extension.OnClickDispatcher
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.presentation.view.binding.applyTextAppearance
import li.yapp.sdk.features.form2.presentation.view.item.Form2Item

/** A date entered as year, month and day; a tap on the field focuses its first part */
class InputDateComponentItem(
    val componentInfo: InputDateComponentInfo,
    private val errorMessages: LiveData<List<String>>,
    private val lifecycleOwner: LifecycleOwner,
) : Form2Item {

    override fun createView(parent: ViewGroup): View {
        val binding = ItemForm2InputDateComponentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val appearance = componentInfo.appearance
        binding.title.text = componentInfo.title.requiredMark(componentInfo.isRequired)
        binding.title.applyTextAppearance(appearance.title)
        val fields = listOf(binding.year, binding.month, binding.day)
        // The stored value is split on hyphens. A value "12-3" fills year and month and leaves day
        // empty, and an empty value leaves all three empty.
        val parts = componentInfo.value.value.orEmpty().split('-')
        fields.forEachIndexed { i, field ->
            field.setText(parts.getOrNull(i))
            // All three fields share the text style, centred.
            field.applyTextAppearance(appearance.text.copy(align = TextAppearance.Align.CENTER))
            field.doAfterTextChanged {
                // Reads all three fields on any edit, so each change rewrites the whole value.
                val texts = fields.map { it.text.toString() }
                // All fields empty stores an empty string rather than "--"; otherwise the parts
                // stay as typed, so year 12 alone gives "12--".
                componentInfo.value.value = if (texts.all { it.isEmpty() }) "" else texts.joinToString("-")
            }
        }
        binding.floatingLabelLayout.setOnClickListener(OnClickDispatcher(binding))
        // Observed for as long as the given lifecycle owner lives.
        errorMessages.observe(lifecycleOwner, BindingObserver(binding, appearance, parent.context))
        return binding.root
    }
}

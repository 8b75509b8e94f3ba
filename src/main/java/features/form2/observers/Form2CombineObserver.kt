/*
 * Recomputes a MediatorLiveData by passing form layout data and the current input-screen index to
 * a two-argument function whenever an observed source emits; the kind tells which of the two
 * arrived as the emitted value.
 */
package features.form2.observers

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

internal class Form2CombineObserver(
    private val kind: Int,
    private val result: MediatorLiveData<Any?>,
    private val func: Function2<Any?, Int, Any?>,
    private val viewModel: Form2ViewModel,
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {

        // Kinds 0 and 2 must receive a FormLayoutInfo, since the cast fails on any other value,
        // including null; the other kinds receive the screen. The index falls back to 0 unless the
        // screen is Input.
        when (kind) {
            0 -> result.value = (func.invoke(value as FormLayoutInfo, (viewModel.screen.value as? Form2ViewModel.Screen.Input)?.index ?: 0))
            1 -> result.value = (func.invoke(viewModel.data.value, (value as? Form2ViewModel.Screen.Input)?.index ?: 0))
            2 -> result.value = (func.invoke(value as FormLayoutInfo, (viewModel.screen.value as? Form2ViewModel.Screen.Input)?.index ?: 0))
            else -> result.value = (func.invoke(viewModel.data.value, (value as? Form2ViewModel.Screen.Input)?.index ?: 0))
        }
    }
}

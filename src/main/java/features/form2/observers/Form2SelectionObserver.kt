package features.form2.observers

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The emitted value is ignored. Every change of any source recomputes the flag from the current
 * contents of both view-model maps.
 */
internal class Form2SelectionObserver(
    private val viewModel: Form2ViewModel,
    private val result: MediatorLiveData<Boolean>,
    private val enabled: Boolean
) : Observer<Any?> {

    // True only when enabled and no entry of either map holds a non-empty set
    override fun onChanged(value: Any?) {
        result.value = enabled && (viewModel.primaryValueSets.isEmpty() || viewModel.primaryValueSets.all { it.value.value.isNullOrEmpty() }) &&
            (viewModel.secondaryValueSets.isEmpty() || viewModel.secondaryValueSets.all { it.value.value.isNullOrEmpty() })
    }
}

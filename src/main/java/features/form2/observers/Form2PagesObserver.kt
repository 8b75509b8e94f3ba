/*
 * Pushes a freshly built page list from the view model into a MediatorLiveData whenever an
 * observed source emits. The emitted value itself is ignored, and both kind branches run the same
 * steps.
 */
package features.form2.observers

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

internal class Form2PagesObserver(
    private val kind: Int,
    private val viewModel: Form2ViewModel,
    private val result: MediatorLiveData<Any?>,
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {

        when (kind) {
            0 -> {
                val v = viewModel.createModifiedPages()
                // Equal results are skipped so that result's observers are not notified again for
                // an unchanged list.
                if (v != result.value) {
                    result.value = v
                }
            }
            else -> {
                val v = viewModel.createModifiedPages()
                if (v != result.value) {
                    result.value = v
                }
            }
        }
    }
}

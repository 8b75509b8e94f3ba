/*
 * Extends the select item with a location button that asks the callback to search nearby. It also
 * adds a message line driven by locationMessage, shown only while that holds a string id.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.app.Activity
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.OnClickDispatcher
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

/**
 * A shop select: it can search the shops near the user. When the location permission is refused,
 * its message opens the app's settings.
 */
class InputShopSelectComponentItem(
    componentInfo: SelectComponentInfo,
    errorMessages: LiveData<List<String>>,
    lifecycleOwner: LifecycleOwner,
    callback: Callback,
    val activity: Activity,
) : InputSelectComponentItem(componentInfo, errorMessages, lifecycleOwner, callback) {

    /** Why the search found no location (a string id), or null */
    val locationMessage = MutableLiveData<Int?>()

    /**
     * Runs at the end of createView. It makes the location button visible and passes this item to
     * searchNearby on a tap.
     */
    override fun bind(binding: ItemForm2SelectorComponentBinding) {
        binding.locationButton.isVisible = true
        binding.locationButton.setOnClickListener { callback.searchNearby(this) }
        locationMessage.observe(lifecycleOwner) { message ->
            binding.locationMessage.isVisible = message != null
            // setText is skipped for null, since a string id cannot be null; the line is only
            // hidden.
            if (message != null) binding.locationMessage.setText(message)
            // Only the permission-denied message is clickable. Any other message, or none, clears
            // the listener so that an earlier one does not linger.
            binding.locationMessage.setOnClickListener(
                if (message == R.string.form2_location_permission_denied) OnClickDispatcher(this) else null
            )
        }
    }
}

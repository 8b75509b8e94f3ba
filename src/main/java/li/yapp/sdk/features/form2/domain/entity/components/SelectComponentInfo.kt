/*
 * Holds a select input's items and the ids chosen from them in a LiveData, and turns the choice
 * into the text shown to the user and the value sent. Both follow the order of items, not the
 * order of choosing.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import androidx.lifecycle.MutableLiveData

/**
 * A choice made in a bottom sheet; value holds the ids of the chosen items. A shop select's items
 * carry their position, and distance (in metres) once the user's location is known.
 */
data class SelectComponentInfo(
    override val key: String,
    override val title: String,
    override val isRequired: Boolean,
    val placeholder: String,
    val isMultiSelect: Boolean,
    val isShop: Boolean,
    val items: List<Item>,
    val appearance: InputDateComponentInfo.Appearance,
    val value: MutableLiveData<Set<String>> = MutableLiveData(emptySet()),
) : InputComponentInfo {
    data class Item(
        val id: String,
        val label: String,
        val group: String = "",
        val latitude: Double? = null,
        val longitude: Double? = null,
        val distance: Float? = null,
    )

    /**
     * Items whose id is in the chosen set; ids that match no item are dropped, so items a, b, c
     * with value {c, a, x} give a then c.
     */
    private fun selected() = value.value.orEmpty().let { ids -> items.filter { it.id in ids } }

    /**
     * True once any id is chosen, even an id that matches no item.
     */
    override fun hasValue() = !value.value.isNullOrEmpty()

    override fun displayText() = selected().joinToString(", ") { it.label }

    /**
     * Ids joined by commas with no spaces, e.g. "a,c"; empty when nothing matches.
     */
    override fun sendValue() = selected().joinToString(",") { it.id }
}

/*
 * The contract every answerable input keeps, so that screens and sending can treat all inputs
 * alike.
 */
package li.yapp.sdk.features.form2.domain.entity.components

/** A component the user answers; key names its value when the form is sent */
interface InputComponentInfo : ComponentInfo {
    val key: String
    val title: String
    val isRequired: Boolean

    /**
     * Each implementation shown treats a null or empty value as no value.
     */
    fun hasValue(): Boolean

    /** The answer as the list and confirm screen shows it */
    fun displayText(): String

    /** The answer as it is sent */
    fun sendValue(): String
}

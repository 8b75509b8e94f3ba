/*
 * Holds a cookie value together with the URL it belongs to.
 */
package li.yapp.sdk.core.domain.entity

internal data class Cookie(val url: String, val value: String) {
}

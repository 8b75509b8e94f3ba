/*
 * Holds the bundle key under which a request URL is passed, visible only inside this module.
 */
package li.yapp.sdk.support

object YLOCR {

    internal const val BUNDLE_REQUEST_URL: String = "BUNDLE_REQUEST_URL"

}

/*
 * Reads and writes the navigation title through the activity's own title, so a null title reads as
 * null.
 */
package li.yapp.sdk.view.activity

/** An activity with a plain toolbar whose up button closes it. */
open class YLSimpleToolbarActivity : YLFragmentActivity() {
    override var navigationTitle: String?
        get() = title?.toString()
        set(value) {
            title = value
        }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}

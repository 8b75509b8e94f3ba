/*
 * Shows each check-in dialog on its own in a bare FragmentActivity, gives it listeners that append
 * strings to calls, performs the user's action and compares the whole ordered list. show and click
 * idle the main looper, so each show or dismissal has finished before the next step. The final
 * fragment count of zero shows that every dialog dismissed itself after its action.
 */
package li.yapp.sdk.features.checkin.presentation.view

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.fragmented.YLGPSCheckinJSON
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The check-in dialogs hand what the user does to the listeners the check-in sets. */
@RunWith(RobolectricTestRunner::class)
class YLCheckinDialogsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Listeners append here in the order they fire; the assertions compare the whole list, so
     * order matters.
     */
    private val calls = ArrayList<String>()

    private fun <T : DialogFragment> show(dialog: T): T {
        // Each dialog is tagged with its class's simple name.
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    /**
     * The !! makes a missing view fail the test at once rather than later with a null.
     */
    private fun <T : View> view(dialog: DialogFragment, id: Int): T = dialog.requireView().findViewById<T>(id)!!

    private fun click(dialog: DialogFragment, id: Int) {
        view<View>(dialog, id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun gpsDialogTellsGrantedPermissionAndItsClosing() {
        // Granted before show, so the dialog reports the permission as true.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val dialog = YLGPSDialog.newInstance("Searching")
        dialog.requestPermissionListener = object : YLGPSDialog.OnRequestPermissionListener {
            override fun onRequestPermissionFinished(result: Boolean) { calls.add("permission $result") }
        }
        dialog.dialogCloseListener = object : YLGPSDialog.OnDialogCloseListener {
            override fun onDialogClosed() { calls.add("closed") }
        }
        show(dialog)
        assertEquals("Searching", view<TextView>(dialog, R.id.content_text).text.toString())
        // Cancel reports the permission result first and the close second; the assertion checks
        // that order.
        click(dialog, R.id.cancel_button)
        assertEquals(listOf("permission true", "closed"), calls)
    }

    @Test
    fun pickedShopCompletionLinkAndErrorButtonReachTheirListeners() {
        // The shop list is built from a JSON array of two entries that carry only titles.
        val list = show(YLShopListDialog.newInstance("Select a shop", "[{\"title\":\"Shibuya\"},{\"title\":\"Shinjuku\"}]"))
        list.onShopEntrySelectedListener = object : YLShopListDialog.OnShopEntrySelectedListener {
            override fun onShopEntrySelected(shopEntry: YLGPSCheckinJSON.Entry?) { calls.add("shop ${shopEntry?.title}") }
        }
        val shops = view<RecyclerView>(list, R.id.shop_list)
        // Measuring and laying out creates the row views; child 1 is the second entry, Shinjuku.
        shops.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        shops.layout(0, 0, 500, 500)
        shops.getChildAt(1).performClick()

        // The third argument is the url that the completion listener receives when the stamp
        // button is tapped.
        val done = show(YLCheckinDialog.newInstance("Shinjuku", "Checked in.", "native://tab/shop/s002"))
        done.onCheckinCompletionListener = object : YLCheckinDialog.OnCheckinCompletionListener {
            override fun onCheckinCompleted(url: String) { calls.add("link $url") }
        }
        click(done, R.id.get_stamp_button)

        // With null as the third argument, the dialog hides its negative button, which the GONE
        // check confirms.
        val error = show(YLCheckinErrorDialog.newInstance("No shops nearby.", "Cancel", null))
        error.onPositiveClickListener = View.OnClickListener { calls.add("positive") }
        assertEquals(View.GONE, view<Button>(error, R.id.negative_button).visibility)
        click(error, R.id.positive_button)

        assertEquals(listOf("shop Shinjuku", "link native://tab/shop/s002", "positive"), calls)
        // All three dialogs were dismissed by their own buttons or picks, so no fragment is left
        // in the activity.
        assertEquals(0, activity.supportFragmentManager.fragments.size)
    }
}

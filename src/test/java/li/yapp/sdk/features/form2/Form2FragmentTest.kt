/*
 * Drives a form2 form end to end through its fragment, with the app's own component and a content
 * server on the app's API port. `open` launches the main screen, routes a form2 tab link, and
 * builds the full-screen activity from the intent the router started. `loaded` then waits for the
 * layout to load. The helpers find page rows, bottom sheet rows and pager controls, laying views
 * out by hand where the recycler views would otherwise have no children. The tests cover loading,
 * paging with validation, barcode and date input, selections in the bottom sheet, location, the
 * confirm list, and sending.
 */
package li.yapp.sdk.features.form2

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.R as MaterialR
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import contentserver.ContentServer
import li.yapp.sdk.R
import li.yapp.sdk.TestContentServer.Companion.waitFor
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.awaitStartedActivity
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel.Screen
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel.State
import li.yapp.sdk.launch
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.util.YLAPIUtil
import li.yapp.sdk.view.activity.FullScreenFragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The form's jobs through Form2Fragment, opened full screen as the router opens a form2 tab, with the
 * app's component and the content server stand-in on the API endpoint.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = YLApplication::class)
class Form2FragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The server listens on the port of the app's API endpoint, so the form's own requests reach
     * it.
     */
    private val server = ContentServer().apply { start(YLAPIUtil.endpoint(app).port) }
    private lateinit var activity: FullScreenFragmentActivity
    private lateinit var fragment: Form2Fragment
    /**
     * A getter, because `fragment` is assigned only after `open` runs.
     */
    private val viewModel get() = fragment.viewModel

    @After
    fun tearDown() = server.shutdown()

    /** Opens the form as its tab link does from the main screen. */
    private fun open(id: String = "1") {
        // The router starts the full-screen activity instead of adding a screen.
        // `awaitStartedActivity` returns that intent, and the activity is built from it so that it
        // carries the form's arguments.
        val main = launch()
        YLRouter.redirectToActivity(main, main.requestCacheObservable, YLCommonEntry.makeFakeEntry("native:/tab/form2/$id"))
        activity = Robolectric.buildActivity(FullScreenFragmentActivity::class.java, awaitStartedActivity()).setup().get()
        fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as Form2Fragment
    }

    /**
     * Waits for the layout request to leave LayoutLoading, then idles the main looper so that
     * posted UI updates run before any assertion.
     */
    private fun loaded(id: String = "1") {
        open(id)
        waitFor { viewModel.state.value != State.LayoutLoading }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * A `find` that fails at once with a null-pointer exception when the id is missing, instead of
     * returning null.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
    private fun screenFragment() = fragment.childFragmentManager.findFragmentById(R.id.form2_container)!!
    private fun pager() = screenFragment() as Form2InputPagerFragment
    private fun pagerView(id: Int) = pager().requireView().find<View>(id)
    /**
     * The raw ints act as UNSPECIFIED measure specs, since their mode bits are zero. The layout
     * then fixes a 1000 by 5000 box, which is tall enough for the rows the tests reach.
     */
    private fun laidOut(view: View) = view.apply { measure(1000, 5000); layout(0, 0, 1000, 5000) }

    /** The view of a row of the page (the position in its list) */
    private fun row(page: Int, position: Int): View {
        idle()
        // Page fragments live in the pager's child manager and are matched by their "index"
        // argument, not by their order in the manager.
        val fragment = pager().childFragmentManager.fragments.filterIsInstance<Form2InputPageFragment>()
            .first { it.requireArguments().getInt("index") == page }
        return (laidOut(fragment.requireView()) as RecyclerView).layoutManager!!.findViewByPosition(position)!!
    }

    /** A row of the bottom sheet's first page */
    private fun sheetRow(position: Int): View {
        val pages = laidOut(pagerView(R.id.bottom_sheet_pager)) as ViewPager2
        idle()
        // The first item of the sheet's first page is itself a RecyclerView of choices, and it is
        // laid out before a row is taken from it.
        val group = laidOut((pages.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(0)!!) as RecyclerView
        return group.layoutManager!!.findViewByPosition(position)!!
    }

    /**
     * Fills the two text rows at positions 1 and 2 of the first page, which the page needs before
     * it lets the user move on.
     */
    private fun answerFirstPage() {
        row(0, 1).find<EditText>(R.id.edit_text).setText("Yamada")
        row(0, 2).find<EditText>(R.id.edit_text).setText("Hanako")
    }

    private fun next() {
        pagerView(R.id.btn_next).performClick()
        idle()
    }

    /**
     * After a successful load the spinner is hidden, and a page opened for ordinary input shows
     * the exit button, not the dismiss button.
     */
    @Test
    fun opensTheFormAtItsFirstPage() {
        loaded()
        assertEquals(View.GONE, fragment.requireView().find<View>(R.id.progress_bar).visibility)
        assertEquals("About you", (pagerView(R.id.page_title) as TextView).text.toString())
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(pagerView(R.id.btn_exit).visibility, pagerView(R.id.btn_dismiss).visibility))
    }

    @Test
    fun aLoadErrorShowsASnackbarWhoseActionRetriesWithASpinner() {
        // The "missing" form fails to load. The snackbar's action retries, so the state goes back
        // to LayoutLoading and the spinner shows again.
        loaded("missing")
        assertEquals(State.LayoutLoadError, viewModel.state.value)
        activity.window.decorView.find<View>(MaterialR.id.snackbar_action).performClick()
        assertEquals(State.LayoutLoading, viewModel.state.value)
        assertEquals(View.VISIBLE, fragment.requireView().find<View>(R.id.progress_bar).visibility)
    }

    @Test
    fun stepsThroughThePagesCheckingEach() {
        loaded()
        // With the first page empty, next stays on the page and row 1 shows the required-field
        // error.
        next()
        assertEquals(app.getString(R.string.form2_error_required), row(0, 1).find<TextView>(R.id.error_message).text.toString())
        answerFirstPage()
        next()
        assertEquals(Screen.Input(1), viewModel.screen.value)
        assertEquals("Your shop", (pagerView(R.id.page_title) as TextView).text.toString())
        // The previous button returns to page 0 on its own, and the exit button then finishes the
        // activity.
        pagerView(R.id.btn_prev).performClick()
        assertEquals(Screen.Input(0), viewModel.screen.value)
        pagerView(R.id.btn_exit).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aScannedBarcodeFillsTheInputAfterAConfirmWhenItHasAValue() {
        loaded()
        val card = row(0, 4)
        // Scans twice. The first result, with i = 0, fills the empty input as "12345670" at once.
        // The second, with i = 1, finds a value already there and asks for confirmation, and
        // "12345671" replaces it only after the positive button.
        repeat(2) { i ->
            card.find<View>(R.id.scan_button).performClick()
            // The scan button starts the barcode reader for a result, and the test builds that
            // reader from the captured intent.
            val scan = shadowOf(activity).nextStartedActivityForResult
            assertEquals("YLBarcodeReaderActivity", scan.intent.component!!.shortClassName.substringAfterLast('.'))
            val reader = Robolectric.buildActivity(YLBarcodeReaderActivity::class.java, scan.intent).setup().get()
            reader.barcodeResult(BarcodeResult(Result("1234567$i", null, null, BarcodeFormat.EAN_8), null))
            waitFor { reader.isFinishing }
            // The reader's result intent is fed back to the form's activity as an OK result.
            shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(reader).resultIntent)
            idle()
        }
        assertEquals("12345670", card.find<EditText>(R.id.edit_text).text.toString())
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle() // the dialog posts its button's click
        assertEquals("12345671", card.find<EditText>(R.id.edit_text).text.toString())
    }

    @Test
    fun aDateIsEnteredByItsPartsAndChecked() {
        loaded()
        val date = row(0, 3)
        // Clicking the floating label moves focus to the year field, the first of the three part
        // fields.
        date.find<View>(R.id.floating_label_layout).performClick()
        assertTrue(date.find<EditText>(R.id.year).hasFocus())
        // The year, month and day are entered as a day that its month does not have, so the page
        // refuses to advance and shows the date error. Changing only the day to a valid one then
        // lets next go to page 1.
        listOf(R.id.year to "2021", R.id.month to "2", R.id.day to "30").forEach { (id, text) -> date.find<EditText>(id).setText(text) }
        answerFirstPage()
        next()
        assertEquals(app.getString(R.string.form2_error_date), date.find<TextView>(R.id.error_message).text.toString())
        date.find<EditText>(R.id.day).setText("28")
        next()
        assertEquals(Screen.Input(1), viewModel.screen.value)
    }

    @Test
    fun selectsChooseInTheBottomSheet() {
        loaded()
        answerFirstPage()
        next()
        val topics = row(1, 0)
        // The selector opens the bottom sheet, and idling lets its pages be created.
        topics.find<View>(R.id.selector).performClick()
        idle()
        sheetRow(0).performClick()
        // Both rows stay chosen, so this selection allows several values.
        sheetRow(1).performClick()
        assertEquals(setOf("news", "sale"), viewModel.secondaryValueSets["topics"]!!.value)
        // Clicking the first chip removes its value from the set.
        topics.find<android.view.ViewGroup>(R.id.chips).getChildAt(0).performClick()
        assertEquals(setOf("sale"), viewModel.secondaryValueSets["topics"]!!.value)
        // Tapping the dimmed background closes the sheet before the shop selector opens it again,
        // this time with the first tab showing the expected label.
        pagerView(R.id.background_dim).performClick()
        row(1, 1).find<View>(R.id.selector).performClick()
        idle()
        assertEquals("Tokyo", (pagerView(R.id.bottom_sheet_tabs) as TabLayout).getTabAt(0)!!.text)
        val region = pagerView(R.id.bottom_sheet_touch_region)
        // An up event in the sheet's touch region is expected to leave the sheet's expand
        // transition disabled.
        region.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertFalse((pagerView(R.id.bottom_sheet) as MotionLayout).getTransition(R.id.transition_bottom_sheet_expand).isEnabled)
        // Choosing one shop sets that single value and closes the sheet.
        sheetRow(0).performClick()
        assertEquals(setOf("s1"), viewModel.secondaryValueSets["shop"]!!.value)
        assertEquals(View.GONE, pagerView(R.id.bottom_sheet).visibility)
    }

    @Test
    fun theShopSelectSearchesNearby() {
        loaded()
        answerFirstPage()
        next()
        val shop = row(1, 1)
        shop.find<View>(R.id.location_button).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // The location permission is denied, so the message row offers the app's details in
        // Settings, and clicking it starts that settings screen.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        shop.find<View>(R.id.location_message).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // Robolectric has no Play services: the search fails
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shop.find<View>(R.id.location_button).performClick()
        // Once the permission is granted, the location lookup cannot succeed, and the row shows
        // the unavailable message. The wait covers the failure arriving asynchronously.
        waitFor { shop.find<TextView>(R.id.location_message).text.toString() == app.getString(R.string.form2_location_unavailable) }
        assertEquals(app.getString(R.string.form2_location_unavailable), shop.find<TextView>(R.id.location_message).text.toString())
        // The location is set directly on the view model. With it, the shop sheet is expected to
        // list the nearest shop first.
        viewModel.location.value = Location("test").apply {
            latitude = 35.672
            longitude = 139.764
        }
        shop.find<View>(R.id.selector).performClick()
        idle()
        assertTrue((sheetRow(0) as TextView).text.startsWith("Ginza"))
    }

    @Test
    fun theConfirmListOpensAnInputThatBackDismisses() {
        loaded()
        answerFirstPage()
        next()
        // The shop is set directly so that page 1 validates; the following next leads to the
        // confirm list.
        viewModel.secondaryValueSets["shop"]!!.value = setOf("s2")
        next()
        val list = laidOut(screenFragment().requireView().find(R.id.recycler_view)) as RecyclerView
        // Clicking a confirm row opens that row's page for editing, which is `Input(0, true)`.
        // There the exit button is hidden and the dismiss button is shown.
        list.layoutManager!!.findViewByPosition(0)!!.performClick()
        idle()
        assertEquals(Screen.Input(0, true), viewModel.screen.value)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(pagerView(R.id.btn_exit).visibility, pagerView(R.id.btn_dismiss).visibility))
        // The first back returns from editing to the confirm list, and the second back finishes
        // the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(screenFragment() is Form2ListFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sendingBlursTheFormThenLeaves() {
        loaded()
        answerFirstPage()
        next()
        viewModel.secondaryValueSets["shop"]!!.value = setOf("s2")
        next()
        val list = laidOut(screenFragment().requireView().find(R.id.recycler_view)) as RecyclerView
        (list.layoutManager!!.findViewByPosition(6) as android.view.ViewGroup).getChildAt(0).performClick()
        // The blur is shown while sending. The activity finishes when the request succeeds,
        // leaving an Exit screen that carries the thank-you link.
        assertEquals(View.VISIBLE, fragment.requireView().find<View>(R.id.progress_blur).visibility)
        waitFor { activity.isFinishing }
        assertEquals(Screen.Exit("https://example.com/thanks"), viewModel.screen.value)
    }

    @Test
    fun aListModeFormSendsOnceAnsweredAndShowsASendError() {
        // Form "2" opens straight into list mode, with no input pages.
        loaded("2")
        assertTrue(screenFragment() is Form2ListFragment)
        val list = laidOut(screenFragment().requireView().find(R.id.recycler_view)) as RecyclerView
        val send = (list.layoutManager!!.findViewByPosition(1) as android.view.ViewGroup).getChildAt(0)
        // The send button is disabled until the required "note" value is set through its primary
        // value set.
        assertFalse(send.isEnabled)
        (viewModel.primaryValueSets["note"])!!.value = "Thanks"
        send.performClick()
        // The send fails. After the state reaches the send error, idling lets the snackbar show
        // the send error text.
        waitFor { viewModel.state.value is State.InputValueSendError }
        idle()
        assertEquals(app.getString(R.string.form2_send_error), activity.window.decorView.find<TextView>(MaterialR.id.snackbar_text).text.toString())
    }
}

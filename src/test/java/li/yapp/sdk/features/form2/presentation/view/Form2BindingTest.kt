/*
 * Loads form "1" from the kit's server, then inflates the input pager and list bindings in a
 * started activity. It binds the loaded appearances to them and checks the title text, the text
 * sizes in pixels, which buttons are visible, and that tapping exit reaches the view model.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import li.yapp.sdk.TestContentServer.Companion.waitFor
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.databinding.FragmentForm2ListBinding
import li.yapp.sdk.features.form2.Form2TestKit
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel.Screen
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel.State
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The pager and list bindings on their layouts, bound to the served form (xhdpi, where sp and px differ) */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class Form2BindingTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test gets its own kit and server.
     */
    private val kit = Form2TestKit(app)

    @After
    fun tearDown() = kit.server.shutdown()

    @Test
    fun theBindingsShowTheFormsPageAndNavigation() {
        val viewModel = kit.viewModel()
        viewModel.load("1")
        // load runs asynchronously. Data is read only after the state reaches Loaded, which is why
        // the !! on the next line holds.
        waitFor { viewModel.state.value == State.Loaded }
        val info = viewModel.data.value!!
        // setup() drives the activity to resumed, so it can act as a lifecycle owner for the
        // binding's LiveData.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val pager = FragmentForm2InputPagerBinding.inflate(activity.layoutInflater, null, false)
        // Data binding observes LiveData in expressions only when it has a lifecycle owner.
        // Without one, values from the view model would not reach the views.
        pager.lifecycleOwner = activity
        pager.viewModel = viewModel
        pager.appearance = info.inputScreenAppearance
        pager.bottomSheetAppearance = info.bottomSheetAppearance
        // With false, the assertion below expects the exit button to be shown and the dismiss
        // button to be gone.
        pager.fromListOrConfirm = false
        // This applies the variables right away; otherwise the views would still hold their layout
        // defaults when checked.
        pager.executePendingBindings()
        assertEquals("About you", pager.pageTitle.text.toString())
        // textSize is in pixels, and at xhdpi one sp is two pixels. The equality therefore holds
        // only if the bound size is applied as pixels, with no sp scaling.
        assertEquals(info.inputScreenAppearance.title.size, pager.pageTitle.textSize, 0.01f)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(pager.btnExit.visibility, pager.btnDismiss.visibility))
        pager.btnExit.performClick()
        // The click has no effect on the activity; its effect shows up in the view model's screen
        // value.
        assertEquals(Screen.Close, viewModel.screen.value)

        val list = FragmentForm2ListBinding.inflate(activity.layoutInflater, null, false)
        list.appearance = info.listScreenAppearance
        list.executePendingBindings()
        // Child 1 of btnPrev is cast to the label TextView. If the layout's child order changes,
        // this cast fails.
        assertEquals(info.listScreenAppearance.backButton.text.size, (list.btnPrev.getChildAt(1) as android.widget.TextView).textSize, 0.01f)
    }
}

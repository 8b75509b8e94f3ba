/*
 * Runs the form2 view model against a mock web server through Form2TestKit. The kit builds the
 * view model, and a test can replace the answer for a path in kit.answers before open(). open()
 * loads form 1 and waits until the state leaves LayoutLoading. answerRequired() fills the required
 * inputs, and sendAndWait() posts and waits until the state leaves sending. Assertions read state,
 * screen and the LiveData observed in setUp.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import android.app.Application
import android.location.Location
import li.yapp.sdk.R
import li.yapp.sdk.TestContentServer.Companion.waitFor
import li.yapp.sdk.features.form2.Form2TestKit
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel.Screen
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel.State
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The form of stubs/content/api/tab/form2/1.json through the view model, its repository and mappers */
@RunWith(RobolectricTestRunner::class)
class Form2ViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val kit = Form2TestKit(app)
    private val viewModel = kit.viewModel()
    private val screen get() = viewModel.screen.value

    @Before
    fun setUp() {
        // These LiveData are kept observed for the whole test, so that their .value is current
        // when read.
        listOf(viewModel.title, viewModel.nextButtonLabel, viewModel.pages, viewModel.isSendDisabled).forEach { it.observeForever {} }
    }

    @After
    fun tearDown() = kit.server.shutdown()

    private fun open() {
        viewModel.load("1")
        // The wait ends on any state after loading, so a failed load also returns here.
        waitFor { viewModel.state.value != State.LayoutLoading }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : InputComponentInfo> input(key: String) = viewModel.data.value!!.inputs.first { it.key == key } as T

    private fun answerRequired() {
        input<InputTextComponentInfo>("name_last").value.value = "Yamada"
        input<InputTextComponentInfo>("name_first").value.value = "Hanako"
        // The shop is a select, and its value is the set of chosen ids.
        input<SelectComponentInfo>("shop").value.value = setOf("s1")
    }

    private fun sendAndWait() {
        viewModel.send()
        // A quick answer can arrive before send() returns (the call then never suspends).
        waitFor { viewModel.state.value != State.InputValueSending }
    }

    @Test
    fun sendsTheAnswersAndLeavesForTheNextScreen() {
        open()
        answerRequired()
        sendAndWait()
        assertEquals(Screen.Exit("https://example.com/thanks"), screen)
        // The first recorded request is the form load and the second is the posted answer, so the
        // first is skipped.
        kit.server.takeRequest()
        val sent = kit.server.takeRequest()
        assertEquals("/api/tab/form2/1/answer", sent.path)
        // The body is checked for key=value pairs of the filled inputs.
        assertTrue(sent.body.readUtf8().let { "name_last=Yamada" in it && "shop=s1" in it })
    }

    @Test
    fun sendingOpensTheFirstPageWithErrors() {
        open()
        input<InputTextComponentInfo>("name_last").value.value = "Yamada"
        input<InputTextComponentInfo>("name_first").value.value = "Hanako"
        // With the shop left empty, send goes straight back to the input screen with errors.
        // screen is therefore read without waiting.
        viewModel.send()
        assertEquals(Screen.Input(1, true), screen)
    }

    @Test
    fun aRefusedSendShowsTheServersReason() {
        // A normal answer carrying error_message counts as a refusal, and its text becomes the
        // send error.
        kit.answers["/api/tab/form2/1/answer"] = MockResponse().setBody("""{"error_message":"The campaign has ended."}""")
        open()
        answerRequired()
        sendAndWait()
        assertEquals(State.InputValueSendError("The campaign has ended."), viewModel.state.value)
    }

    @Test
    fun anEmptyMainColourGivesTheDefault() {
        kit.answers["/api/tab/form2/1"] = MockResponse().setBody("""{"title": "Empty", "appearance": {"main_color": ""}, "pages": []}""")
        open()
        // A form with no pages still reaches Loaded.
        assertEquals(State.Loaded, viewModel.state.value)
        assertEquals(0xFF1E88E5.toInt(), viewModel.data.value!!.inputScreenAppearance.indicator.activeColor)
    }

    @Test
    fun aFailedSendShowsAGeneralError() {
        // A 500 gives the app's general send error string, since there is no server text to show.
        kit.answers["/api/tab/form2/1/answer"] = MockResponse().setResponseCode(500)
        open()
        answerRequired()
        sendAndWait()
        assertEquals(State.InputValueSendError(app.getString(R.string.form2_send_error)), viewModel.state.value)
    }

    @Test
    fun theShopsAreSortedByTheirDistanceFromTheUser() {
        open()
        // Setting the user's location reorders the shop items by distance. pages is observed, so
        // its value follows.
        viewModel.location.value = Location("test").apply {
            latitude = 35.672
            longitude = 139.764
        }
        val shops = viewModel.pages.value!![1].components.filterIsInstance<SelectComponentInfo>().first { it.isShop }.items
        assertEquals(listOf("s3", "s1", "s2"), shops.map { it.id })
        assertTrue(shops[0].distance!! < 500f)
    }

    @Test
    fun aFormWithoutRequiredInputsCannotBeSentEmpty() {
        kit.answers["/api/tab/form2/1"] = MockResponse().setBody(
            """{"pages":[{"components":[{"type":"input_text","key":"note","params":{"title":"Note"}}]}]}"""
        )
        open()
        // A form whose inputs are all optional stays unsendable while empty. Any filled input
        // enables send.
        assertEquals(true, viewModel.isSendDisabled.value)
        input<InputTextComponentInfo>("note").value.value = "Hello"
        assertEquals(false, viewModel.isSendDisabled.value)
    }
}

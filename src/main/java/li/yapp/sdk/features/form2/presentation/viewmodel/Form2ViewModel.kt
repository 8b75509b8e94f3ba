/*
 * Holds a form's layout, answers and navigation for its fragments. retryLoadingLayout fetches the
 * layout, registers each input's value LiveData by key, ties isSendDisabled to all of them, and
 * opens the list or the first page. title, nextButtonLabel and pages are mediators built over
 * data, screen and location. The move methods change screen and validate a page before going
 * forward. send validates every page before posting all answers with the form URL's cookie.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import android.app.Application
import android.location.Location
import android.webkit.CookieManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import features.form2.observers.Form2CombineObserver
import features.form2.observers.Form2PagesObserver
import features.form2.observers.Form2SelectionObserver
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.features.form2.data.Form2Repository
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator
import li.yapp.sdk.util.YLAPIUtil

/**
 * A server-defined form: loads its layout, steps through its pages (or lists its inputs), checks
 * the answers and sends them. screen tells the fragments what to show, state the loading and
 * sending.
 */
class Form2ViewModel internal constructor(
    application: Application,
    private val inputTextComponentValidator: InputTextComponentValidator,
    private val inputSelectComponentValidator: InputSelectComponentValidator,
    private val inputDateComponentValidator: InputDateComponentValidator,
    private val repository: Form2Repository,
    webFormAutoCompleteRepository: WebFormAutoCompleteRepository,
    val locationRepository: LocationRepository,
    defaultManager: YLDefaultManager,
    private val cookieManager: CookieManager,
) : AndroidViewModel(application) {

    /**
     * Loading goes from LayoutLoading to Loaded or LayoutLoadError. Sending goes from
     * InputValueSending to Loaded or InputValueSendError.
     */
    sealed class State {
        object LayoutLoading : State()
        object LayoutLoadError : State()
        object Loaded : State()
        object InputValueSending : State()
        data class InputValueSendError(val errorMessage: String) : State()
    }

    sealed class Screen {
        /** A page of inputs; opened from the list or confirm screen, it is dismissed back to it */
        data class Input(val index: Int, val fromListOrConfirm: Boolean = false) : Screen()

        /** All inputs and the send button: the first screen in list mode, the confirm screen in step mode */
        object List : Screen()
        object Close : Screen()
        /**
         * Holds the non-empty URL the server returned after sending.
         */
        data class Exit(val nextScreenUrl: String) : Screen()
    }

    /**
     * Only this class writes the mutable backing fields; fragments see the read-only LiveData.
     */
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state
    private val _data = MutableLiveData<FormLayoutInfo>()
    val data: LiveData<FormLayoutInfo> = _data
    private val _screen = MutableLiveData<Screen>()
    val screen: LiveData<Screen> = _screen

    /** Where the user is, once found: the shops are then sorted by distance */
    val location = MutableLiveData<Location?>()

    /**
     * The current page's title, or the form's title when the index names no page, or empty before
     * the layout has loaded.
     */
    val title: LiveData<String> = combine(0) { info, index -> info?.pages?.getOrNull(index)?.title ?: info?.title.orEmpty() }
    /**
     * Example with three pages: indexes 0 and 1 give nextButtonString and index 2 gives
     * confirmButtonString; before the layout loads the label is empty.
     */
    val nextButtonLabel: LiveData<String> = combine(2) { info, index ->
        if (info == null) "" else if (index < info.pages.lastIndex) info.nextButtonString else info.confirmButtonString
    }

    /**
     * Built as MediatorLiveData<Any?> over data and location and cast to the page list, which is
     * why the unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    val pages: LiveData<List<FormLayoutInfo.Page>> = MediatorLiveData<Any?>().also {
        it.addSource(data, Form2PagesObserver(0, this, it))
        it.addSource(location, Form2PagesObserver(1, this, it))
    } as LiveData<List<FormLayoutInfo.Page>>

    /** The answers by key: text and date inputs, and the choices of the selects */
    val primaryValueSets = HashMap<String, MutableLiveData<String>>()
    /**
     * Filled in retryLoadingLayout with the inputs' own LiveData objects, so a change made in a
     * view shows here without copying.
     */
    val secondaryValueSets = HashMap<String, MutableLiveData<Set<String>>>()

    /** True while a form without required inputs has no answer, which leaves nothing to send */
    val isSendDisabled = MediatorLiveData<Boolean>()

    /**
     * Created on demand by errorMessagesOf. A view that asks first and validate writing later
     * therefore share one LiveData per key.
     */
    private val errorMessages = HashMap<String, MutableLiveData<List<String>>>()
    /**
     * Set once by load; any later load is ignored.
     */
    private var formId: String? = null

    @Suppress("UNCHECKED_CAST")
    private fun combine(kind: Int, func: (FormLayoutInfo?, Int) -> String): LiveData<String> {
        val result = MediatorLiveData<Any?>()
        val function: (Any?, Int) -> Any? = { info, index -> func(info as FormLayoutInfo?, index) }
        result.addSource(data, Form2CombineObserver(kind, result, function, this))
        result.addSource(screen, Form2CombineObserver(kind + 1, result, function, this))
        return result as LiveData<String>
    }

    /**
     * A new key starts with an empty list.
     */
    fun errorMessagesOf(key: String): LiveData<List<String>> = errorMessages.getOrPut(key) { MutableLiveData(emptyList()) }

    /** Loads the form once; fragments made again for this view model keep the answers */
    fun load(id: String) {
        if (formId != null) return
        formId = id
        retryLoadingLayout()
    }

    fun retryLoadingLayout() {
        // Does nothing until load has supplied an id.
        val id = formId ?: return
        _state.value = State.LayoutLoading
        viewModelScope.launch {
            // On any failure only the state changes, so retryLoadingLayout can be called again.
            val info = try {
                repository.getLayout(id)
            } catch (e: Exception) {
                _state.value = State.LayoutLoadError
                return@launch
            }
            // Text and date answers go into primaryValueSets and select answers into
            // secondaryValueSets. Other kinds of input are not tracked, and a repeated key keeps
            // the last input.
            for (input in info.inputs) {
                when (input) {
                    is InputTextComponentInfo -> primaryValueSets[input.key] = input.value
                    is InputDateComponentInfo -> primaryValueSets[input.key] = input.value
                    is SelectComponentInfo -> secondaryValueSets[input.key] = input.value
                }
            }
            // One observer is shared by every answer; it is told whether no input is required.
            val observer = Form2SelectionObserver(this@Form2ViewModel, isSendDisabled, info.inputs.none { it.isRequired })
            (primaryValueSets.values + secondaryValueSets.values).forEach { isSendDisabled.addSource(it, observer) }
            // data is set before screen, and setValue delivers at once, so observers of screen
            // already find the layout. state turns Loaded last.
            _data.value = info
            _screen.value = if (info.isListMode) Screen.List else Screen.Input(0)
            _state.value = State.Loaded
        }
    }

    /** The pages with the shops of each shop select sorted by their distance from the user */
    fun createModifiedPages(): List<FormLayoutInfo.Page> {
        // Without a location the pages come back unchanged.
        val pages = data.value?.pages.orEmpty()
        val here = location.value ?: return pages
        return pages.map { page ->
            page.copy(components = page.components.map { component ->
                if (component is SelectComponentInfo && component.isShop) {
                    // Items without coordinates get a null distance and sort after all others as
                    // Float.MAX_VALUE. sortedBy is stable, so those items keep their order.
                    component.copy(items = component.items.map { it.copy(distance = it.distanceFrom(here)) }
                        .sortedBy { it.distance ?: Float.MAX_VALUE })
                } else {
                    component
                }
            })
        }
    }

    /**
     * Returns the distance in metres, which distanceBetween writes into result[0], or null when
     * either coordinate is missing.
     */
    private fun SelectComponentInfo.Item.distanceFrom(here: Location): Float? {
        if (latitude == null || longitude == null) return null
        val result = FloatArray(1)
        Location.distanceBetween(here.latitude, here.longitude, latitude, longitude, result)
        return result[0]
    }

    /** Shows each input's errors; true when the page has none */
    private fun validate(page: FormLayoutInfo.Page): Boolean =
        page.components.filterIsInstance<InputComponentInfo>().map { input ->
            val messages = when (input) {
                is InputTextComponentInfo -> inputTextComponentValidator.validate(input)
                is InputDateComponentInfo -> inputDateComponentValidator.validate(input)
                is SelectComponentInfo -> inputSelectComponentValidator.validate(input)
                else -> emptyList()
            }
            (errorMessagesOf(input.key) as MutableLiveData).value = messages
            // map visits every input before all combines the results, so every input's errors are
            // shown, not just the first input's.
            messages.isEmpty()
        }.all { it }

    fun moveToNextInput() {
        // Does nothing outside an input page or before the layout loads.
        val current = screen.value as? Screen.Input ?: return
        val info = data.value ?: return
        // The event is sent before validation, so a tap that fails validation is counted too.
        YLAnalytics.sendEventForForm2NextButtonTapped(getApplication(), info.title, info.pages[current.index].title)
        if (!validate(info.pages[current.index])) return
        // After the last page the list opens as the confirm screen; with three pages, index 2
        // leads to List.
        _screen.value = if (current.index < info.pages.lastIndex) current.copy(index = current.index + 1) else Screen.List
    }

    /** Before the first page is the list the input was opened from, or else nothing: the form closes */
    fun moveToPrevInput() {
        val current = screen.value as? Screen.Input ?: return
        data.value?.let { YLAnalytics.sendEventForForm2PrevButtonTapped(getApplication(), it.title, it.pages[current.index].title) }
        // Example: index 1 goes to 0. Index 0 goes to List when the page was opened from the list
        // or confirm screen, and otherwise the form closes.
        _screen.value = when {
            current.index > 0 -> current.copy(index = current.index - 1)
            current.fromListOrConfirm -> Screen.List
            else -> Screen.Close
        }
    }

    fun moveToInput(input: InputComponentInfo) {
        // Finds the page holding an input with the same key. The result is -1 when no page has it
        // or no layout is loaded, and the call then ends.
        val index = data.value?.pages?.indexOfFirst { page ->
            page.components.any { (it as? InputComponentInfo)?.key == input.key }
        } ?: -1
        if (index < 0) return
        val title = data.value?.title.orEmpty()
        // For analytics, an input that already has a value counts as an edit; otherwise it counts
        // as a new input.
        if (input.hasValue()) {
            YLAnalytics.sendEventForForm2EditInput(getApplication(), title, input.title)
        } else {
            YLAnalytics.sendEventForForm2NewInput(getApplication(), title, input.title)
        }
        // Opened with fromListOrConfirm set, so going back or dismissing returns to the list.
        _screen.value = Screen.Input(index, true)
    }

    fun dismissInput() {
        // A page reached by stepping forward is left open.
        if ((screen.value as? Screen.Input)?.fromListOrConfirm == true) _screen.value = Screen.List
    }

    fun close() {
        val info = data.value
        // The open input page's title is sent as the page; otherwise the form's title is sent.
        val page = (screen.value as? Screen.Input)?.let { info?.pages?.getOrNull(it.index)?.title }
        YLAnalytics.sendEventForForm2Close(getApplication(), info?.title.orEmpty(), page ?: info?.title.orEmpty())
        _screen.value = Screen.Close
    }

    /** Back from the list: the confirm screen returns to the last page; the list of list mode, having no screen before it, closes the form when canClose */
    fun moveToPrevScreen(canClose: Boolean) {
        val info = data.value ?: return
        // In step mode the list is the confirm screen reached after the last page, so back reopens
        // that page.
        if (!info.isListMode) {
            _screen.value = Screen.Input(info.pages.lastIndex)
        } else if (canClose) {
            close()
        }
    }

    /** Checks every page, opening the first with errors; then sends the answers and leaves for the next screen */
    fun send() {
        val info = data.value ?: return
        // indexOfFirst stops at the first failing page, so later pages are not checked on this
        // call.
        val invalid = info.pages.indexOfFirst { !validate(it) }
        if (invalid >= 0) {
            // The page opens as if from the list, so going back returns to the list.
            _screen.value = Screen.Input(invalid, true)
            return
        }
        _state.value = State.InputValueSending
        viewModelScope.launch {
            val url = info.submitUrl
            // The cookie is looked up for the absolute form of submitUrl.
            val cookie = cookieManager.getCookie(YLAPIUtil.getAbsoluteUrl(getApplication(), url))
            val next = try {
                // Every input is sent under its key; associate keeps the last value when keys
                // repeat.
                repository.send(url, info.inputs.associate { it.key to it.sendValue() }, cookie)
            } catch (e: Form2Repository.SendException) {
                _state.value = State.InputValueSendError(e.message.orEmpty())
                return@launch
            } catch (e: Exception) {
                _state.value = State.InputValueSendError(getApplication<Application>().getString(R.string.form2_send_error))
                return@launch
            }
            _state.value = State.Loaded
            // An empty next URL closes the form; otherwise the next screen is opened.
            _screen.value = if (next.isEmpty()) Screen.Close else Screen.Exit(next)
        }
    }
}

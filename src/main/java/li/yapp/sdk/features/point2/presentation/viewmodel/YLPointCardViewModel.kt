/*
 * Drives the point card screen through LiveData. reloadData fetches the card for a URL and then
 * does one of three things: it spreads the card over the layout, background, code and group values
 * and switches to Card, or it moves to NotLoggedIn, or to Error. Component taps become Screen
 * states for the view to carry out. isTransitioning blocks further taps while a full-screen or
 * app-launch link is open. finishLogin reloads the URL kept from the last reloadData call.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel

import android.app.Application
import android.graphics.Color
import android.webkit.CookieManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.features.point2.domain.entity.AuthInfo
import li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout

/**
 * The point card screen: loads the card, follows the taps on its components and keeps the screen
 * bright while the card is shown.
 */
class YLPointCardViewModel(
    application: Application,
    private val repository: YLPointCardRepository,
    private val cookieManager: CookieManager,
) : AndroidViewModel(application) {

    /**
     * The states the view acts on, starting at Loading. The link states carry the tapped link for
     * the view to open. Exit asks the view to close, with immediately true only when a failed
     * login outside the main activity ends the screen.
     */
    sealed class Screen {
        object Loading : Screen()
        object Card : Screen()
        object Error : Screen()
        class NotLoggedIn(val errorMessage: String, val authInfo: AuthInfo) : Screen()
        class FullScreen(val link: PointCardLayout.Link) : Screen()
        class BottomSheet(val link: PointCardLayout.Link) : Screen()
        class AppLaunch(val link: PointCardLayout.Link) : Screen()
        class Exit(val immediately: Boolean) : Screen()
    }

    /**
     * HIGH is set whenever the card is shown or comes back into view. RESET is set before a
     * full-screen link opens and before every exit, but not for an app launch.
     */
    enum class BrightnessState { HIGH, RESET }

    /**
     * Mapped one to one from the card's PointCardLayout.Type in show.
     */
    sealed class Layout {
        object Portrait : Layout()
        object Hybrid : Layout()
        object Landscape : Layout()
    }

    private val _screen = MutableLiveData<Screen>(Screen.Loading)
    val screen: LiveData<Screen> = _screen
    private val _brightnessState = MutableLiveData<BrightnessState>()
    val brightnessState: LiveData<BrightnessState> = _brightnessState
    private val _layout = MutableLiveData<Layout>()
    val layout: LiveData<Layout> = _layout
    private val _card = MutableLiveData<PointCardLayout.Entry>()
    val card: LiveData<PointCardLayout.Entry> = _card
    private val _barcode = MutableLiveData<PointCardLayout.Barcode>()
    val barcode: LiveData<PointCardLayout.Barcode> = _barcode
    private val _qrCode = MutableLiveData<PointCardLayout.Barcode>()
    val qrCode: LiveData<PointCardLayout.Barcode> = _qrCode
    /**
     * Three fixed slots for the entry's component groups. Slot i gets groups[i] or an empty list,
     * so a card with two groups clears thirdGroup, and groups past the third are never shown.
     */
    private val groups = List(3) { MutableLiveData<List<PointCardLayout.Component>>() }
    val firstGroup: LiveData<List<PointCardLayout.Component>> = groups[0]
    val secondGroup: LiveData<List<PointCardLayout.Component>> = groups[1]
    val thirdGroup: LiveData<List<PointCardLayout.Component>> = groups[2]
    private val _backgroundAppearance = MutableLiveData<BackgroundAppearance>()
    val backgroundAppearance: LiveData<BackgroundAppearance> = _backgroundAppearance
    private val _backgroundImages = MutableLiveData<List<String>>()
    val backgroundImages: LiveData<List<String>> = _backgroundImages

    /** The app's screen background, behind the card's own. */
    val designConfigBackgroundColor: Int
        get() = (getApplication<Application>() as? YLApplication)?.getColor("view-background-color") ?: Color.BLACK
    /**
     * Empty when the application is not a YLApplication or has no such config value.
     */
    val designConfigBackgroundImage: String
        get() = (getApplication<Application>() as? YLApplication)?.getConfig("view-background-image").orEmpty()

    /**
     * Kept so that finishLogin can reload the same card after a login.
     */
    private var url = ""

    /** Another screen is open over the card (or the login); taps wait until it is back. */
    private var isTransitioning = false

    /**
     * Each call restarts from Loading. The fetch runs in viewModelScope, so it stops when the view
     * model is cleared, and any exception from the repository ends in Error.
     */
    fun reloadData(url: String) {
        this.url = url
        _screen.value = Screen.Loading
        viewModelScope.launch {
            val result = try {
                repository.getPointCard(url)
            } catch (e: Exception) {
                _screen.value = Screen.Error
                return@launch
            }
            when (result) {
                is YLPointCardRepository.Result.Card -> show(result.layout)
                is YLPointCardRepository.Result.NotLoggedIn ->
                    _screen.value = Screen.NotLoggedIn(result.errorMessage, result.authInfo)
            }
        }
    }

    /**
     * Every value is set before the screen turns to Card, so a view reacting to Card finds them
     * filled. Clearing isTransitioning lets the new card take taps whatever was pending before.
     */
    private fun show(card: PointCardLayout) {
        _layout.value = when (card.type) {
            PointCardLayout.Type.PORTRAIT -> Layout.Portrait
            PointCardLayout.Type.HYBRID -> Layout.Hybrid
            PointCardLayout.Type.LANDSCAPE -> Layout.Landscape
        }
        _backgroundAppearance.value = card.background.appearance
        _backgroundImages.value = card.background.imageUrls
        _barcode.value = card.barcode
        _qrCode.value = card.qrCode
        groups.forEachIndexed { i, group -> group.value = card.entry.groups.getOrElse(i) { emptyList() } }
        _card.value = card.entry
        isTransitioning = false
        _screen.value = Screen.Card
        _brightnessState.value = BrightnessState.HIGH
    }

    /** A tap on the background outside the card closes the screen. */
    fun onRootClick() = exit(false)

    fun onCloseClick() = exit(false)

    /**
     * Components without a link ignore taps, and so does every tap while isTransitioning is set.
     * FULL_SCREEN lowers the brightness because the card leaves view, while APP_LAUNCH keeps it.
     * Both set the flag, which only onTransitionFinished or a newly shown card clears.
     */
    fun onCellClick(component: PointCardLayout.Component) {
        val link = component.link ?: return
        if (isTransitioning) return
        when (link.target) {
            PointCardLayout.Target.FULL_SCREEN -> {
                isTransitioning = true
                _brightnessState.value = BrightnessState.RESET
                _screen.value = Screen.FullScreen(link)
            }
            PointCardLayout.Target.APP_LAUNCH -> {
                isTransitioning = true
                _screen.value = Screen.AppLaunch(link)
            }
            PointCardLayout.Target.BOTTOM_SHEET -> {
                // The sheet lies over the card and tells nothing when it closes.
                _screen.value = Screen.BottomSheet(link)
                // setValue hands BottomSheet to active observers at once. Card then becomes the
                // current value again, so taps stay open and an observer that attaches later sees
                // only Card.
                _screen.value = Screen.Card
            }
            PointCardLayout.Target.EXIT -> exit(false)
        }
    }

    /** The screen opened from the card (or the login) is closed. */
    fun onTransitionFinished() {
        // The flag is cleared even without a card. The screen returns to Card with high brightness
        // only once a card was loaded; before that it keeps its current state.
        isTransitioning = false
        if (_card.value != null) {
            _screen.value = Screen.Card
            _brightnessState.value = BrightnessState.HIGH
        }
    }

    /** Back from the login page: a member logged in sees the card, else the screen closes. */
    fun finishLogin(isSuccess: Boolean, isMainActivity: Boolean) {
        // A success reloads the stored url. A failure inside the main activity leaves NotLoggedIn
        // in place; anywhere else the screen exits immediately.
        if (isSuccess) {
            // The login page's cookies go with the next request.
            cookieManager.flush()
            reloadData(url)
        } else if (!isMainActivity) {
            exit(true)
        }
    }

    /**
     * Brightness is reset before Exit is posted, so a view closing on Exit has already had the
     * reset.
     */
    private fun exit(immediately: Boolean) {
        _brightnessState.value = BrightnessState.RESET
        _screen.value = Screen.Exit(immediately)
    }
}

/*
 * Holds the sign-in screen's state for both YLAuthActivity and YLAuthFragment. Each request runs
 * on the io scheduler and posts its result to LiveData on the main thread. The activity observes
 * appearance, appearanceError and signedIn, and the fragment observes errorMessage. Every
 * subscription is collected in one CompositeDisposable and cancelled when the view model is
 * cleared.
 */
package li.yapp.sdk.features_y4c.auth.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.R
import li.yapp.sdk.features_y4c.auth.AuthenticationManager
import li.yapp.sdk.features_y4c.auth.data.YLAuthRepository
import li.yapp.sdk.features_y4c.auth.domain.YLAuthData
import li.yapp.sdk.util.YLAPIUtil

/**
 * The sign-in screen: its background (api/auth) and the sign-in with ID and password
 * (api/auth/login); a sign-in that succeeds is kept by the AuthenticationManager.
 */
class YLAuthViewModel(application: Application, private val repository: YLAuthRepository) : AndroidViewModel(application) {
    /** Blurs the background while the form is in use. */
    interface BackgroundCallback {
        fun startBlur()
        fun stopBlur()
    }

    val inputId = MutableLiveData<String>()
    val inputPassword = MutableLiveData<String>()
    /**
     * Recomputed on every login result: true when the server refused or the request failed.
     */
    var isLoginError = false
    /**
     * Written by the form's show-password checkbox.
     */
    var isPasswordVisible = false
    /**
     * Set and cleared by YLAuthActivity, and null while no activity is attached.
     */
    var backgroundCallback: BackgroundCallback? = null

    val appearance = MutableLiveData<YLAuthData>()
    val appearanceError = MutableLiveData<Throwable>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Only ever set to true, after a successful sign-in.
     */
    val signedIn = MutableLiveData<Boolean>()

    private val disposables = CompositeDisposable()

    fun loadAppearance() {
        // Each call adds a new subscription; an earlier one still running is not cancelled.
        disposables.add(repository.getAppearance(YLAPIUtil.getAbsoluteUrl(getApplication(), "api/auth"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(appearance::setValue, appearanceError::setValue))
    }

    fun login() {
        val url = YLAPIUtil.getAbsoluteUrl(getApplication(), "api/auth/login")
        // Missing input is sent as empty strings rather than null.
        disposables.add(repository.login(url, inputId.value.orEmpty(), inputPassword.value.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                isLoginError = !data.isSucceeded
                if (data.isSucceeded) {
                    // The token is handed over before signedIn is set, because the observer of
                    // signedIn restarts the app.
                    AuthenticationManager(getApplication()).signIn(data.token)
                    signedIn.value = true
                } else {
                    // The server's own reason for refusing.
                    errorMessage.value = data.message
                }
            }, {
                isLoginError = true
                // A request that fails outright gets a fixed, localised message.
                errorMessage.value = getApplication<Application>().getString(R.string.auth_message_login_error)
            }))
    }

    override fun onCleared() {
        // Disposes every pending request, so no result is posted after the view model is gone.
        disposables.clear()
    }
}

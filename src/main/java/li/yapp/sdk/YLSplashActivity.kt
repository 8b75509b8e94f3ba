/*
 * The steps run one after another, each subscribed from inside the previous step's success. start
 * fetches the tab bar, openWelcomeOrNext checks for welcome pages, and the welcome launcher's OK
 * result leads to openSignInOrMain, which starts the last screen and finishes. Every failure goes
 * to showError, whose retry runs start again from the top.
 */
package li.yapp.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features_y4c.auth.AuthenticationManager
import li.yapp.sdk.features_y4c.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.model.YLActivationCenter
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.rx.Gsonizer
import li.yapp.sdk.rx.request.RequestCacheObservable
import li.yapp.sdk.util.YLAPIUtil
import li.yapp.sdk.view.activity.YLMainActivity
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The launcher: activates the app with its activation code when there is one (the "code" extra
 * or the stored one), fetches the tab bar JSON and opens the main screen. Before it, at the first
 * start, the welcome pages where the API serves them (api/welcome.html), and the sign-in where the
 * app has member sign-in (the API serves api/auth; a 404 means none) and the member is signed out.
 * When a fetch fails it says so and offers to try again.
 */
@AndroidEntryPoint
class YLSplashActivity : Hilt_YLSplashActivity() {
    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var requestCacheObservable: RequestCacheObservable

    /**
     * Only the latest step's subscription is kept: each step overwrites it, and onDestroy disposes
     * whichever one is current.
     */
    private var disposable: Disposable? = null

    /** The welcome pages end with a link back into the app (RESULT_OK); backing out of them ends the app. */
    private val welcome = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Stored, so a later launch goes from start straight to openSignInOrMain.
            YLDefaultManager.getInstance(this).welcomeShown = true
            openSignInOrMain()
        } else {
            finish()
        }
    }

    /** The error shown when the tab bar could not be fetched. */
    var errorDialog: AlertDialog? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty or missing extra keeps the stored sku.
        intent.getStringExtra("sku")?.takeIf { it.isNotEmpty() }?.let { YLDefaultManager.getInstance(this).sku = it }
        // savedInstanceState is not checked, so a recreated splash screen fetches again from the
        // start.
        start()
    }

    override fun onDestroy() {
        disposable?.dispose()
        // Dismissing here keeps the dialog from outliving the activity's window.
        errorDialog?.dismiss()
        super.onDestroy()
    }

    private fun start() {
        // Example: an empty "code" extra falls back to the stored code; if that is also null or
        // empty, code is null and the plain tab bar is fetched without activation.
        val code = intent.getStringExtra("code")?.takeIf { it.isNotEmpty() }
            ?: YLActivationCodeManager.getInstance(this).activationCode?.takeIf { it.isNotEmpty() }
        val tabbar: Observable<YLTabbarJSON> = if (code != null) {
            YLActivationCenter.defaultCenter(this, requestCacheObservable).activateWithActivationCodeObservable(code)
        } else {
            // The request and the Gson mapping run on the io scheduler, and the result comes back
            // on the main thread, where activities can be started.
            requestCacheObservable.create(Request.Builder().url(YLAPIUtil.getAbsoluteUrl(this, "api/tabbar")).get())
                .subscribeOn(Schedulers.io())
                .map(Gsonizer(YLTabbarJSON::class.java))
                .observeOn(AndroidSchedulers.mainThread())
        }
        // Any error, including a failed parse, goes to showError; the tab bar is stored on the
        // application before the next screen is chosen.
        disposable = tabbar.subscribe({ tabbarJSON ->
            (application as YLApplication).tabbarJson = tabbarJSON
            if (YLDefaultManager.getInstance(this).welcomeShown) openSignInOrMain() else openWelcomeOrNext()
        }, { showError() })
    }

    private fun openWelcomeOrNext() {
        // A 404 gives false, and the welcome pages are skipped.
        disposable = serves("api/welcome.html").subscribe({ served ->
            if (served) welcome.launch(Intent(this, YLWelcomeActivity::class.java)) else openSignInOrMain()
        }, { showError() })
    }

    private fun openSignInOrMain() {
        // Signed-in members skip the request and go straight to main.
        val signIn = if (authenticationManager.isSignedIn) Single.just(false) else serves("api/auth")
        disposable = signIn.subscribe({ signInFirst ->
            startActivity(Intent(this, if (signInFirst) YLAuthActivity::class.java else YLMainActivity::class.java))
            // Finishing drops the splash screen from the back stack, so pressing back on the next
            // screen does not return here.
            finish()
        }, { showError() })
    }

    /** Whether the app's API serves [path]: a 404 says it doesn't, another failure is an error. */
    private fun serves(path: String): Single<Boolean> = Single.fromCallable {
        // execute blocks, which is why serves subscribes on io; use closes the response on every
        // path, including the throw.
        okHttpClient.newCall(Request.Builder().url(YLAPIUtil.getAbsoluteUrl(this, path)).get().build()).execute().use {
            // Example: 200 gives true, 404 gives false, and 500 throws IOException("HTTP 500"), so
            // the step shows the error.
            if (!it.isSuccessful && it.code != 404) throw IOException("HTTP ${it.code}")
            it.isSuccessful
        }
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private fun showError() {
        // The positive button closes the dialog before start runs again; start then replaces
        // disposable, and errorDialog too if it fails again.
        errorDialog = AlertDialog.Builder(this)
            .setMessage(R.string.network_warning_message)
            .setCancelable(false)
            .setPositiveButton(R.string.common_text_reload) { _, _ -> start() }
            .show()
    }
}

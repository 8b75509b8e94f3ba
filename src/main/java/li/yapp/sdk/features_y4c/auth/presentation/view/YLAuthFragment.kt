/*
 * Builds the sign-in form in code and keeps its fields in step with the activity-scoped
 * YLAuthViewModel. Text typed in either field is written to the view model on every change, so it
 * survives the view being rebuilt. The button sends an analytics event and then starts the login.
 * Errors come back through errorMessage. While the fragment is resumed, a 500 ms main-thread
 * ticker is handed to ResultConsumer with the view model.
 */
package li.yapp.sdk.features_y4c.auth.presentation.view

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import app.callbacks.ResultConsumer
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.features_y4c.auth.presentation.viewmodel.YLAuthViewModel

/** The sign-in form: ID, password (shown on demand), the sign-in button and its error. */
@AndroidEntryPoint
class YLAuthFragment : Hilt_YLAuthFragment() {
    /**
     * Taken from the activity's store, so this is the same instance YLAuthActivity observes;
     * requireActivity() throws if the fragment is not attached at first access.
     */
    val viewModel: YLAuthViewModel by lazy { ViewModelProvider(requireActivity()).get(YLAuthViewModel::class.java) }
    private var blurTicker: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val idField = EditText(context).apply {
            id = R.id.keyword
            setHint(R.string.auth_hint_id)
            // Restores earlier input after the view is recreated. The text is set before the
            // listener is attached, so restoring it does not write back to the view model.
            setText(viewModel.inputId.value)
            // Every edit replaces the stored ID, so login always sends what is on screen.
            doAfterTextChanged { viewModel.inputId.value = it?.toString() }
        }
        val passwordField = EditText(context).apply {
            id = R.id.text
            setHint(R.string.auth_hint_password)
            // Masked by default.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            setText(viewModel.inputPassword.value)
            doAfterTextChanged { viewModel.inputPassword.value = it?.toString() }
        }
        val show = CheckBox(context).apply {
            setText(R.string.auth_text_show_password)
            setOnCheckedChangeListener { _, checked ->
                viewModel.isPasswordVisible = checked
                // The input type is rebuilt from the text class plus exactly one variation, so
                // toggling switches cleanly between masked and plain text.
                passwordField.inputType = InputType.TYPE_CLASS_TEXT or
                    if (checked) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
        val errorText = TextView(context).apply { id = R.id.message }
        val loginButton = Button(context).apply {
            id = R.id.button
            setText(R.string.auth_text_login)
            setOnClickListener {
                // Sent on every tap, before the result is known.
                YLAnalytics.sendEventForAuthLogin(requireActivity(), getString(R.string.auth_text_login), null)
                viewModel.login()
            }
        }
        // Tied to the view's lifecycle, so each recreated view gets its own observer and the old
        // one is removed.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorText.text = it }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            listOf(idField, passwordField, show, errorText, loginButton).forEach { addView(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // The background is blurred while anything is entered or shown.
        blurTicker = Observable.interval(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer(viewModel))
    }

    override fun onPause() {
        // Stops the ticks while paused; onResume starts a fresh ticker each time.
        blurTicker?.dispose()
        super.onPause()
    }
}

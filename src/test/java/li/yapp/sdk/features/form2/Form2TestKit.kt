/*
 * Serves JSON files from stubs/content over a MockWebServer, looked up by request path, and builds
 * a Form2ViewModel whose Retrofit service calls that server. A test makes the kit, may put
 * one-shot overrides in answers, calls viewModel(), and shuts the server down afterwards. The
 * dispatcher and the answers map are shared state. The first request to a path consumes that
 * path's entry, so a test must store the entry before the request that should get it.
 */
package li.yapp.sdk.features.form2

import android.accounts.AccountManager
import android.app.Application
import android.webkit.CookieManager
import com.google.android.gms.location.LocationServices
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.features.form2.data.Form2Repository
import li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetShopParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper
import li.yapp.sdk.features.form2.data.api.mapper.ImageParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.NameParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.TextParamsMapper
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.util.YLGsonUtil
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/**
 * A server with the files of stubs/content (as the content server stand-in serves them), answers
 * put in [answers] coming first; and the form's view model, wired as the app's component wires it.
 */
class Form2TestKit(private val app: Application) {
    val server = MockWebServer()
    /**
     * Keys are encoded paths without the query, e.g. "/api/tab/form2/1/answer". Each entry is used
     * for one request only, and later requests to the path fall back to the file.
     */
    val answers = mutableMapOf<String, MockResponse>()

    init {
        // The relative path depends on the working directory, so the module root is tried first
        // and then one level up. This finds the same files whether tests run from the module or
        // from the project root.
        val content = File("stubs/content").takeIf { it.isDirectory } ?: File("../stubs/content")
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // encodedPath leaves out the query string, so "/api/tab/form2/1?x=1" and
                // "/api/tab/form2/1" share one key and one file.
                val path = request.requestUrl!!.encodedPath
                // remove, not get, is what makes an override answer a single request.
                answers.remove(path)?.let { return it }
                // For example, "/api/tab/form2/1" reads stubs/content/api/tab/form2/1.json.
                val file = File(content, "$path.json")
                // A path with no file gets a 404 with an empty body, so the repository sees an
                // HTTP failure.
                return if (file.isFile) MockResponse().setBody(file.readText()) else MockResponse().setResponseCode(404)
            }
        }
    }

    fun viewModel(): Form2ViewModel {
        // Using the app's own Gson instance means the stub files parse under the same settings the
        // app uses.
        val service = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(YLGsonUtil.gson()))
            .build().create(YLService::class.java)
        // These two mapper instances are handed again to the address, name and shop mappers below,
        // which build on them.
        val inputText = InputTextParamsMapper(app)
        val bottomSheet = BottomSheetParamsMapper(app)
        val mapper = FromLayoutInfoMapper(
            app, TextParamsMapper(app), ImageParamsMapper(app), inputText, bottomSheet,
            BottomSheetShopParamsMapper(app, bottomSheet), DateParamsMapper(app),
            AddressParamsMapper(app, inputText, bottomSheet), NameParamsMapper(app, inputText),
        )
        // The remaining dependencies are the real platform singletons that Robolectric supplies,
        // such as the cookie, account and location services.
        return Form2ViewModel(
            app, InputTextComponentValidator(app), InputSelectComponentValidator(app), InputDateComponentValidator(app),
            Form2Repository(service, mapper), WebFormAutoCompleteRepository(app, AccountManager.get(app)),
            LocationRepository(LocationServices.getFusedLocationProviderClient(app), LocationServices.getSettingsClient(app)),
            YLDefaultManager.getInstance(app), CookieManager.getInstance(),
        )
    }
}

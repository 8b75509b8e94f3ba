package li.yapp.sdk.util

import com.google.gson.Gson
import li.yapp.sdk.model.api.YLRetrofitModule

object YLGsonUtil {
    private val gson: Gson by lazy { YLRetrofitModule.provideGson() }

    /** The shared Gson, with the feeds' date format. */
    @JvmStatic
    fun gson(): Gson = gson
}

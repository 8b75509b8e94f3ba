package li.yapp.sdk.features.form2.data.api

import com.google.gson.annotations.SerializedName

/** The answer to a sent form: where to go next, or why the answers were refused */
data class Form2SendResultJSON(
    @SerializedName("next_screen_url") val nextScreenUrl: String?,
    @SerializedName("error_message") val errorMessage: String?,
)

/*
 * Turns the whole layout JSON into a FormLayoutInfo. It derives colours and button looks once from
 * the appearance, then maps each page's components through the per-type mappers. Every missing
 * string is filled with a resource default. The private map dispatches on component type and
 * flattens the results, so one name or address component becomes several inputs on the same page.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.IndicatorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo

/** Maps the layout JSON to the form: its pages of components and the look of its screens */
class FromLayoutInfoMapper(
    private val application: Application,
    private val textParamsMapper: TextParamsMapper,
    private val imageParamsMapper: ImageParamsMapper,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
    private val bottomSheetShopParamsMapper: BottomSheetShopParamsMapper,
    private val dateParamsMapper: DateParamsMapper,
    private val addressParamsMapper: AddressParamsMapper,
    private val nameParamsMapper: NameParamsMapper,
) {
    fun map(json: Form2LayoutJSON): FormLayoutInfo {
        val appearance = json.appearance
        // Missing or malformed colours fall back to the defaults in MapperExt.
        val mainColor = appearance.mainColor()
        val textColor = appearance.textColor()
        // One 15sp bold, centred label style is shared by both buttons; enlarged to 17sp, it also
        // styles the input screen title.
        val label = TextAppearance(application.sp(15f), textColor, TextAppearance.Weight.BOLD, TextAppearance.Align.CENTER)
        // Corner radius in px; for example, at density 2 this is 48px.
        val radius = application.dp(24f)
        // Back button: white fill, a 1dp grey border and a label in the text colour.
        val backButton = ButtonAppearance(label, BackgroundShapeAppearance(Color.WHITE, radius, application.dp(1f).toInt(), BORDER_COLOR))
        // Next button: filled with the main colour, with a white label and, by default, a border
        // width of 0.
        val nextButton = ButtonAppearance(label.copy(color = Color.WHITE), BackgroundShapeAppearance(mainColor, radius))
        val backString = appearance?.backButtonText ?: application.getString(R.string.form2_back)
        val title = json.title.orEmpty()
        // isListMode is true only for the exact string "list"; any other mode, or none, steps
        // through the pages. The list screen reuses the next button's look for its send button,
        // and both screens share the back text. The indicator and the close button are shown when
        // their flags are absent.
        return FormLayoutInfo(
            title = title,
            isListMode = json.mode == "list",
            submitUrl = json.submitUrl.orEmpty(),
            pages = json.pages.orEmpty().map { page ->
                FormLayoutInfo.Page(page.title ?: title, page.components.orEmpty().flatMap { map(it, appearance) })
            },
            inputScreenAppearance = InputScreenAppearance(
                title = label.copy(size = application.sp(17f)),
                indicator = IndicatorAppearance(mainColor, BORDER_COLOR),
                showIndicator = appearance?.showIndicator ?: true,
                backButton = backButton,
                nextButton = nextButton,
                backButtonString = backString,
                closeButtonTextColor = mainColor,
                showCloseButtonForStepMode = appearance?.showCloseButton ?: true,
            ),
            listScreenAppearance = ListScreenAppearance(backButton, backString, nextButton),
            bottomSheetAppearance = BottomSheetAppearance(BackgroundShapeAppearance(BORDER_COLOR, application.dp(2f)), mainColor),
            nextButtonString = appearance?.nextButtonText ?: application.getString(R.string.form2_next),
            confirmButtonString = appearance?.confirmButtonText ?: application.getString(R.string.form2_confirm),
            sendButtonString = appearance?.sendButtonText ?: application.getString(R.string.form2_send),
        )
    }

    /** A name or an address gives several inputs; a type this app does not know gives none */
    private fun map(component: Form2LayoutJSON.Component, appearance: Form2LayoutJSON.Appearance?): List<ComponentInfo> {
        // A missing key becomes empty, so such an input is sent under "", or under "_last" and
        // "_first" for name parts.
        val key = component.key.orEmpty()
        val params = component.params
        // Type matching is case-sensitive. Text and image take no key, since they carry no answer.
        return when (component.type) {
            "text" -> listOf(textParamsMapper.map(params, appearance))
            "image" -> listOf(imageParamsMapper.map(params))
            "input_text" -> listOf(inputTextParamsMapper.map(key, params, appearance))
            "date" -> listOf(dateParamsMapper.map(key, params, appearance))
            "bottom_sheet" -> listOf(bottomSheetParamsMapper.map(key, params, appearance))
            "bottom_sheet_shop" -> listOf(bottomSheetShopParamsMapper.map(key, params, appearance))
            "name" -> nameParamsMapper.map(key, params, appearance)
            "address" -> addressParamsMapper.map(key, params, appearance)
            else -> emptyList()
        }
    }
}

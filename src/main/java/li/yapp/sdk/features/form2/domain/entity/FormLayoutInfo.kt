/*
 * Holds the mapped form for the screens. Pages keep display components and inputs together, and
 * inputs gives only the answerable ones.
 */
package li.yapp.sdk.features.form2.domain.entity

import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo

/**
 * A server-defined form: its pages of components, where the answers go and how the screens look.
 * In list mode the form opens on the list of all inputs; otherwise it steps through the pages and
 * ends on the same list as a confirm screen.
 */
data class FormLayoutInfo(
    val title: String,
    val isListMode: Boolean,
    val submitUrl: String,
    val pages: List<Page>,
    val inputScreenAppearance: InputScreenAppearance,
    val listScreenAppearance: ListScreenAppearance,
    val bottomSheetAppearance: BottomSheetAppearance,
    val nextButtonString: String,
    val confirmButtonString: String,
    val sendButtonString: String,
) {
    /**
     * inputs is recomputed on each read. It returns the same component objects, so their value
     * LiveData reflect what the user entered on any page.
     */
    data class Page(val title: String, val components: List<ComponentInfo>)

    /** The input components of every page, in page order */
    val inputs: List<InputComponentInfo>
        get() = pages.flatMap { it.components }.filterIsInstance<InputComponentInfo>()
}

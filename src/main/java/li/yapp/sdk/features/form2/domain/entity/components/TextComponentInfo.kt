/*
 * A read-only text of a page with its styling, shown by DisplayComponentItem.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

data class TextComponentInfo(val text: String, val appearance: TextAppearance) : ComponentInfo

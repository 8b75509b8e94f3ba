/*
 * Gives the appearance mappers a per-screen lookup from component name to resource.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension

import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo

/** Looks up a component among the children of the screen node; all null when the screen is absent. */
internal fun List<AppearanceInfo.Node>.screenResources(
    screenName: String,
    resourceMap: Map<Int, AppearanceInfo.Resource>,
): (String) -> AppearanceInfo.Resource? {
    // The screen node is searched once; a missing screen, or one without children, leaves an empty
    // list.
    val children = findComponentNode(screenName, resourceMap)?.children.orEmpty()
    return { children.findComponentResource(it, resourceMap) }
}

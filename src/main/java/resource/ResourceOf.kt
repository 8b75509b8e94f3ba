package resource

import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo

/** The resource a node points at, or null when the map holds none under its id. */
fun AppearanceInfo.Node.resourceOf(resourceMap: Map<Int, AppearanceInfo.Resource>): AppearanceInfo.Resource? =
    resourceMap[resourceId]

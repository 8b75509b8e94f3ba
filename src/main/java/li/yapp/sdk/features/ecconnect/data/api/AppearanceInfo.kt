/*
 * Appearance data as sent by the server, which the appearance mappers read through the node tree
 * and resourceMap.
 */
package li.yapp.sdk.features.ecconnect.data.api

/**
 * Server-driven appearance: a tree of nodes, each naming by id the resource that holds its
 * component name and properties.
 */
data class AppearanceInfo(
    val nodes: List<Node>? = null,
    val resources: List<Resource>? = null,
) {
    data class Node(val resourceId: Int = 0, val children: List<Node>? = null)

    data class Resource(
        val id: Int = 0,
        val componentName: String? = null,
        val properties: List<Property>? = null,
    )

    data class Property(val name: String = "", val value: String = "")

    /**
     * Built anew on every read; when ids repeat, the last resource wins.
     */
    val resourceMap: Map<Int, Resource>
        get() = resources.orEmpty().associateBy { it.id }
}

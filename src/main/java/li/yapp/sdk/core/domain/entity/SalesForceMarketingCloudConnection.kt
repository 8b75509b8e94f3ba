/*
 * Pairs a subscriber key with its string attributes.
 */
package li.yapp.sdk.core.domain.entity

internal data class SalesForceMarketingCloudConnection(val subscriberKey: String, val attributes: Map<String, String>)

package li.yapp.sdk.features.point2.domain.entity

/** Where the member logs in to see the card. */
data class AuthInfo(val loginUrl: String)

package li.yapp.sdk.features.ecconnect.data.api

/** Answer to adding a product to the cart: the message to show and the cart page. */
data class YLEcConnectCartJSON(val message: String = "", val cartUrl: String = "")

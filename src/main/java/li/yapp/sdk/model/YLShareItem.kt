package li.yapp.sdk.model

/** One entry of the share menu: its label and icon (a drawable resource). */
class YLShareItem(val title: String, val icon: Int)

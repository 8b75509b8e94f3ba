package li.yapp.sdk.misc

/** Named by MultiCallback (variant 3), which only references it. */
object YLAmostyleUtil

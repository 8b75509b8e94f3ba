package li.yapp.sdk.event

/** A favourite was saved. */
class YLFavoriteSaveDoneEvent

package li.yapp.sdk.exception

/** An appearance value of a feed that could not be read. */
class YLAppearanceException(cause: Throwable) : RuntimeException(cause)

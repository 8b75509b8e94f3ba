/*
 * Success is one shared object; Error carries a message that only this module can build or read.
 */
package li.yapp.sdk.config

import li.yapp.sdk.core.domain.entity.MessageString

/**
 * Outcome of a redirect: done, or refused with a message for the user.
 */
sealed class YLRouterRedirectResult {
    object Success : YLRouterRedirectResult()

    class Error internal constructor(internal val message: MessageString) : YLRouterRedirectResult()
}

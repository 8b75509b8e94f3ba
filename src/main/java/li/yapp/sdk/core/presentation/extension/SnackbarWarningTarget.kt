/*
 * Plain constants with no fields or behaviour.
 */
package li.yapp.sdk.core.presentation.extension

/** Which screen shows the network warning snackbar now; NONE while none is shown. */
enum class SnackbarWarningTarget {
    NONE,
    TAB_BAR,
    PARENT_FRAGMENT,
    CHILD_FRAGMENT
}

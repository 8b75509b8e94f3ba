package li.yapp.sdk.core.presentation.extension

import androidx.annotation.StringRes
import li.yapp.sdk.R

/** [FragmentErrorView]の表示状態 **/
internal enum class FragmentErrorViewErrorType(
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int
) {
    /** ネットワークエラー **/
    NetworkError(
        R.string.fragment_error_view_offline_title,
        R.string.fragment_error_view_offline_message
    ),

    /** サーバーエラー **/
    ServerError(
        R.string.fragment_error_view_server_error_title,
        R.string.fragment_error_view_server_error_message
    )
}

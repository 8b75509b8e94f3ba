package li.yapp.sdk.core.presentation.extension

/** [FragmentErrorView] 表示時行われたユーザ操作を表す **/
internal sealed class FragmentErrorViewAction {
    /**
     * エラー画面のリロードする
     * @param onReload リロード処理を渡す
     */
    data class Reload(val onReload: () -> Unit) : FragmentErrorViewAction()

    /** バックして元の画面に戻る **/
    object BackToTheForward : FragmentErrorViewAction()
}

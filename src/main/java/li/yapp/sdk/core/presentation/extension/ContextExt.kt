/*
 * Finds the Activity behind wrapped contexts and deletes the cacheDir/tmp directory together with
 * its contents.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import java.io.File

internal const val TMP_DIR_NAME = "tmp"


/**
 * Unwraps ContextWrapper base contexts recursively; returns null if the chain ends without an
 * Activity.
 */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext?.getActivity()
    else -> null
}


/**
 * アプリ一時ファイル用のキャッシュディレクトリを取得する
 */
internal fun Context.getTmpCacheDir(): File {
    return File(cacheDir, TMP_DIR_NAME)
}


/**
 * フォルダをファイルごと削除する
 */
internal fun deleteRecursively(file: File) {
    // Deletes children first because deleting a non-empty directory fails; failed deletes are
    // ignored.
    if (file.isDirectory) {
        file.listFiles()?.forEach { child ->
            deleteRecursively(child)
        }
    }
    file.delete()
}


/**
 * アプリ一時ファイル用のキャッシュディレクトリをクリアする
 */
internal fun Context.clearTmpCacheDir() {
    deleteRecursively(getTmpCacheDir())
}

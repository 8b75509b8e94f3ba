/*
 * Callers branch on Success carrying the value or Failure carrying the throwable.
 */
package li.yapp.sdk.core.domain.util

/**
 * 成功時に任意の値、失敗時に例外を保持できるクラス
 */
internal sealed class DataResult<out T> {
    data class Success<out T>(val data: T) : DataResult<T>()
    data class Failure<out T>(val throwable: Throwable): DataResult<T>()
}

/*
 * Point-card calls go through the companion object, which forwards each one to a single instance
 * loaded by class name at runtime. The open methods here are the fallback: they return false or
 * null, or do nothing. The first companion call builds and caches that instance, and every later
 * call reuses it.
 */
package li.yapp.sdk.support

import android.content.Context
import android.content.Intent
import kotlin.reflect.full.primaryConstructor
import li.yapp.sdk.view.dialog.YLMessageDialog

open class YLRakutenPointCard {
    /**
     * The companion's enabled property reads this on every access. It stays false unless a
     * subclass overrides or sets it.
     */
    open var enabled = false

    open fun initialize(context: Context) {
        // Message is built but not output
        "[initialize] context=$context"
    }

    /**
     * Null means no barcode intent is available, and the companion forwarder passes that null
     * straight back to its caller.
     */
    open fun newBarcodeIntent(context: Context): Intent? {
        // Message is built but not output
        "[newBarcodeIntent] context=$context"

        return null
    }

    open fun logout() {
    }

    open fun getConfirmLoginDialog(context: Context): YLMessageDialog? {
        return null
    }

    open fun getNotLoginDialog(context: Context): YLMessageDialog? {
        return null
    }

    open fun isLoggedIn(): Boolean {
        return false
    }

    companion object {
        /**
         * This is null until the first getInstance call. After that it holds either the loaded
         * module or the fallback, and nothing here clears it.
         */
        private var instance: YLRakutenPointCard? = null

        // Uses the optional module's implementation when it is present, otherwise this no-op class
        fun getInstance(): YLRakutenPointCard {
            instance?.let { return it }
            val instanceFromReflection = try {
                // call() passes no arguments, so a primary constructor with required parameters
                // throws and ends in the catch. If the class has no primary constructor, or the
                // object is not a YLRakutenPointCard, the result is null and the elvis fallback is
                // used.
                Class.forName("li.yapp.rakutenpointcard.YLRakutenPointCardModule")
                    .kotlin
                    .primaryConstructor
                    ?.call() as? YLRakutenPointCard
                    ?: YLRakutenPointCard()
            } catch (e: Exception) {
                YLRakutenPointCard()
            }

            instance = instanceFromReflection

            return instanceFromReflection
        }

        /**
         * 初期化
         */
        fun initialize(context: Context) = getInstance().initialize(context)

        fun newBarcodeIntent(context: Context): Intent? = getInstance().newBarcodeIntent(context)

        /**
         * 楽天会員情報を削除する
         */
        fun logout() = getInstance().logout()

        fun getConfirmLoginDialog(context: Context): YLMessageDialog? =
            getInstance().getConfirmLoginDialog(context)

        fun getNotLoginDialog(context: Context): YLMessageDialog? =
            getInstance().getNotLoginDialog(context)

        /**
         * 楽天ポイントカードが有効か否か
         */
        val enabled: Boolean
            get() = getInstance().enabled

        fun isLoggedIn(): Boolean = getInstance().isLoggedIn()
    }
}

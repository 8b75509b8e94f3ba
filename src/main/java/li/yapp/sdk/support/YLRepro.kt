/*
 * Analytics events go through the companion object, which forwards every setup, push and track
 * call to one cached instance. That instance is a subclass loaded by class name when one can be
 * built, and otherwise a plain YLRepro, whose methods ignore their input and report no pushes. The
 * companion adds null defaults to the optional arguments, so callers pass only what they know.
 * After the first companion call the choice of instance is fixed.
 */
package li.yapp.sdk.support

import android.app.Application
import android.content.Context
import kotlin.reflect.full.primaryConstructor

/**
 * Each open method is the fallback when no module is loaded. It accepts any input, including null
 * maps and values, and does nothing.
 */
open class YLRepro {
    open fun setup(application: Application) {}

    open fun dispose(application: Application) {}

    /**
     * A null token is accepted here, and the companion forwards it unchanged.
     */
    open fun setRegistrationID(token: String?) {}

    open fun trackAddPaymentInfo(contentId: String?, contentCategory: String?, value: Double?, currency: String?, extras: Map<String, Any>?) {}

    open fun trackAddToCart(contentId: String, contentName: String?, contentCategory: String?, value: Double?, currency: String?, extras: Map<String, Any>?) {}

    open fun trackAddToWishlist(contentId: String?, contentName: String?, contentCategory: String?, value: Double?, currency: String?, extras: Map<String, Any>?) {}

    open fun trackCompleteRegistration(contentName: String?, value: Double?, currency: String?, status: String?, extras: Map<String, Any>?) {}

    open fun trackInitiateCheckout(contentId: String?, contentName: String?, contentCategory: String?, value: Double?, currency: String?, numItems: Int?, extras: Map<String, Any>?) {}

    open fun trackLead(contentName: String?, contentCategory: String?, value: Double?, currency: String?, extras: Map<String, Any>?) {}

    /**
     * Unlike the other track methods, contentId, value and currency are non-nullable here. The
     * companion forwarder gives them no defaults, so every purchase call must supply all three.
     */
    open fun trackPurchase(contentId: String, value: Double, currency: String, contentName: String?, contentCategory: String?, numItems: Int?, extras: Map<String, Any>?) {}

    open fun trackSearch(contentId: String?, contentCategory: String?, value: Double?, currency: String?, searchString: String?, extras: Map<String, Any>?) {}

    open fun trackShare(contentId: String?, contentName: String?, contentCategory: String?, serviceName: String?, extras: Map<String, Any>?) {}

    open fun trackViewContent(contentId: String, contentName: String?, contentCategory: String?, value: Double?, currency: String?, extras: Map<String, Any>?) {}

    open fun track(name: String, extras: Map<String, Any>?) {}

    /**
     * The fallback never recognises a message, so it returns false for any data, including an
     * empty map.
     */
    open fun isReproPush(context: Context, data: Map<String, String>): Boolean {
        return false
    }

    companion object {
        /**
         * The first successful getInstance sets this. Later calls return it without trying the
         * reflection again, even when the fallback was chosen.
         */
        private var instance: YLRepro? = null

        // Uses the optional module's implementation when it is present, otherwise this no-op class
        fun getInstance(): YLRepro {
            instance?.let { return it }
            val instanceRef = try {
                // Only Exception subclasses are caught, such as a missing class or a constructor
                // that needs arguments. A Throwable that is an Error propagates to whichever
                // companion method triggered the first lookup.
                Class.forName("li.yapp.repro.YLReproModule")
                    .kotlin
                    .primaryConstructor
                    ?.call() as? YLRepro ?: YLRepro()
            } catch (e: Exception) {
                YLRepro()
            }

            // The fallback is cached too. If the module class cannot be built on the first try,
            // every later call stays on the no-op methods.
            instance = instanceRef
            return instanceRef
        }

        fun setup(application: Application) = getInstance().setup(application)

        fun dispose(application: Application) = getInstance().dispose(application)

        fun setRegistrationID(token: String?) = getInstance().setRegistrationID(token)

        /**
         * Every optional parameter defaults to null. For example, trackAddPaymentInfo(value =
         * 100.0) forwards null, null, 100.0, null, null in declaration order.
         */
        fun trackAddPaymentInfo(contentId: String? = null, contentCategory: String? = null, value: Double? = null, currency: String? = null, extras: Map<String, Any>? = null)
        = getInstance().trackAddPaymentInfo(contentId, contentCategory, value, currency, extras)

        fun trackAddToCart(contentId: String, contentName: String? = null, contentCategory: String? = null, value: Double? = null, currency: String? = null, extras: Map<String, Any>? = null)
        = getInstance().trackAddToCart(contentId, contentName, contentCategory, value, currency, extras)

        fun trackAddToWishlist(contentId: String? = null, contentName: String? = null, contentCategory: String? = null, value: Double? = null, currency: String? = null, extras: Map<String, Any>? = null)
        = getInstance().trackAddToWishlist(contentId, contentName, contentCategory, value, currency, extras)

        fun trackCompleteRegistration(contentName: String? = null, value: Double? = null, currency: String? = null, status: String? = null, extras: Map<String, Any>? = null)
        = getInstance().trackCompleteRegistration(contentName, value, currency, status, extras)

        fun trackInitiateCheckout(contentId: String? = null, contentName: String? = null, contentCategory: String? = null, value: Double? = null, currency: String? = null, numItems: Int? = null, extras: Map<String, Any>? = null)
        = getInstance().trackInitiateCheckout(contentId, contentName, contentCategory, value, currency, numItems, extras)

        fun trackLead(contentName: String? = null, contentCategory: String? = null, value: Double? = null, currency: String? = null, extras: Map<String, Any>? = null)
        = getInstance().trackLead(contentName, contentCategory, value, currency, extras)

        /**
         * Only the four trailing arguments have defaults. A call such as trackPurchase("id", 9.5,
         * "JPY") forwards null for contentName, contentCategory, numItems and extras.
         */
        fun trackPurchase(contentId: String, value: Double, currency: String, contentName: String? = null, contentCategory: String? = null, numItems: Int? = null, extras: Map<String, Any>? = null)
        = getInstance().trackPurchase(contentId, value, currency, contentName, contentCategory, numItems, extras)

        fun trackSearch(contentId: String? = null, contentCategory: String? = null, value: Double? = null, currency: String? = null, searchString: String? = null, extras: Map<String, Any>? = null)
        = getInstance().trackSearch(contentId, contentCategory, value, currency, searchString, extras)

        fun trackShare(contentId: String? = null, contentName: String? = null, contentCategory: String? = null, serviceName: String? = null, extras: Map<String, Any>? = null)
        = getInstance().trackShare(contentId, contentName, contentCategory, serviceName, extras)

        fun trackViewContent(contentId: String, contentName: String? = null, contentCategory: String? = null, value: Double? = null, currency: String? = null, extras: Map<String, Any>? = null)
        = getInstance().trackViewContent(contentId, contentName, contentCategory, value, currency, extras)

        /**
         * name is required and extras defaults to null, so track("event") sends no extra
         * attributes.
         */
        fun track(name: String, extras: Map<String, Any>? = null) = getInstance().track(name, extras)

        fun isReproPush(context: Context, data: Map<String, String>): Boolean {
            return getInstance().isReproPush(context, data)
        }

    }
}

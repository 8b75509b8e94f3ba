/*
 * Connects the app to the Marketing Cloud SDK. initialize reads the app id, access token, server
 * URL, MID and delay-registration flag from string resources, and the sender id from YLFirebase.
 * It loads a builder with defaults and then with those values, checks them, and starts SDK
 * initialization on a new thread while holding the SDK lock. The remaining methods forward push
 * messages, attributes and contact keys to the SDK, test whether a RemoteMessage belongs to it,
 * and read a notification intent either to redirect to its "url" entry or to copy its raw message
 * extra into a Bundle.
 */
package li.yapp.sdk.support

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import b.a_2

import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.`MarketingCloudSdk$1`
import com.salesforce.marketingcloud.b_2
import com.salesforce.marketingcloud.i_2
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager

import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern

import li.yapp.sdk.R
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.view.activity.YLMainActivity

import app.listeners.d_2

import o.h_2

object YLMarketingCloud {

    fun fetchDeepLink(activity: YLMainActivity, intent: Intent?) {
        "[fetchDeepLink] activity=$activity, intent=$intent".logAsLargeForDebugging()

        // Returns early with no redirect when there is no intent, when no message can be read from
        // it, or when the message map has no "url" key.
        if (intent == null) { return }

        val message = NotificationManager.a(intent) ?: return
        val deepLinkMap = message.g()
        val entry = deepLinkMap["url"] ?: return
        // The URL is wrapped in a fake entry so it follows the app's normal redirect handling from
        // this activity.
        YLRedirectConfig
                .from(activity)
                .fakeEntry(entry)
                .redirect()
    }

    /**
     * Copies the SDK's message extra, unchanged, into a new Bundle under the same key. Returns
     * null when the intent is null or lacks that extra.
     */
    fun getDeepLink(intent: Intent?): Bundle? {
        "[getDeepLink] intent=$intent".logAsLargeForDebugging()

        if (intent == null) { return null }

        val key = "com.salesforce.marketingcloud.notifications.EXTRA_MESSAGE"
        if (!intent.hasExtra(key)) { return null }

        val outState = Bundle()
        val messageParcel = intent.getByteArrayExtra(key)
        outState.putByteArray(key, messageParcel)
        return outState
    }

    fun handleMessage(message: RemoteMessage) {
        "[handleMessage] message=$message".logAsLargeForDebugging()

        MarketingCloudSdk.g(h_2(message))
    }

    fun initialize(application: Application) {
        "[initialize] application=$application".logAsLargeForDebugging()

        val applicationId = application.getString(R.string.marketing_cloud_app_id)
        val accessToken = application.getString(R.string.marketing_cloud_access_token)
        val serverUrl = application.getString(R.string.marketing_cloud_server_url)
        val mid = application.getString(R.string.marketing_cloud_mid)
        // Only the exact string "1" turns delayed registration on; any other value, including an
        // empty one, leaves it off.
        val isDelayRegistration = application.getString(R.string.marketing_cloud_delay_registration_enabled) == "1"
        val senderId = YLFirebase.getSenderId()
        "[initialize] applicationId=${applicationId}".logAsLargeForDebugging()
        "[initialize] accessToken=${if (accessToken.isEmpty()) "" else "****"}".logAsLargeForDebugging()
        "[initialize] serverUrl=${serverUrl}".logAsLargeForDebugging()
        "[initialize] mid=${mid}".logAsLargeForDebugging()
        "[initialize] isDelayRegistration=${isDelayRegistration}".logAsLargeForDebugging()
        "[initialize] senderId=${senderId}".logAsLargeForDebugging()
        // Any empty resource makes initialize return quietly with the SDK left unconfigured. The
        // sender id is not part of this check.
        if (applicationId.isEmpty()
                || accessToken.isEmpty()
                || serverUrl.isEmpty()
                || mid.isEmpty() ) {
            return
        }

        // Every flag field gets a default first, so the null check that follows passes for those
        // fields even when no later value is given.
        val builder = b_2.a_2()
        // ここからデフォルト値のセット
        builder.a("")
        builder.i = false
        builder.j = false
        builder.m = false
        builder.n = true
        builder.k = false
        builder.l = false
        builder.o = true
        builder.p = false
        // ここまでデフォルト値のセット

        // ここから引数で設定されたもの(必須パラメータ)
        builder.c = applicationId
        builder.d = accessToken
        builder.e = senderId
        // These two overwrite the false defaults set just above.
        builder.i = true
        builder.j = true
        builder.f = serverUrl
        // ここまで引数で設定されたもの(必須パラメータ)


        // ここからオプションの設定
        builder.g = mid
        builder.p = isDelayRegistration
        builder.q = NotificationCustomizationOptions(
                R.drawable.notification_small,
                null,
                d_2.q,
                null
        )

        val packageName = application.packageName
        // Throws NullPointerException with this message if the package name is null.
        Objects.requireNonNull(packageName, "Null appPackageName")
        builder.a = packageName
        // If the package info cannot be read, the literal string "null" is stored instead. That
        // keeps builder.b non-null, so the missing-property check does not fail on it.
        try {
            val versionName = application.packageManager.getPackageInfo(packageName, 0).versionName
            Objects.requireNonNull(versionName, "Null appVersionName")
            builder.b = versionName
        } catch (exception: Exception) {
            builder.b = "null"
        }

        val predictiveIntelligenceServerUrl: String = builder.h
                ?: throw IllegalStateException("Property \"predictiveIntelligenceServerUrl\" has not been set")
        // Only an empty builder.h leads to calling builder.a with a derived value. For example,
        // MID "ABC-123" has its "-" at index 3, giving "ABC". The format is then filled with
        // "ABC-123" and "ABC", and builder.g becomes "ABC". A MID with no "-" is used whole for
        // both.
        if (predictiveIntelligenceServerUrl.equals("")) {
            val builderMid = builder.g
            if (builderMid == null) {
                builder.a("https://app.igodigital.com/api/v1/collect/process_batch")
            } else {
                val locale = Locale.ENGLISH
                // The index is found on the lower-cased text but applied to the original, which
                // works because lower-casing in English keeps each index in place.
                val indexOf = builderMid.toLowerCase(locale).indexOf("-")
                val substring = if (indexOf != -1) {
                    builder.g.substring(0, indexOf)
                } else {
                    builder.g
                }
                builder.a(String.format(locale, "https://%s.collect.igodigital.com/c2/%s/process_batch.json", builder.g, substring))
                builder.g = substring
            }
        }
        // A server URL that is missing or made only of whitespace fails here, and
        // IllegalArgumentException is thrown before any other check.
        var isServerUrlValid = true
        try {
            isServerUrlValid = TextUtils.getTrimmedLength(builder.f
                    ?: throw IllegalStateException("Property \"marketingCloudServerUrl\" has not been set")) > 0
        } catch (exception: Exception) {
            isServerUrlValid = false
        }
        if (!isServerUrlValid) {
            throw IllegalArgumentException("An App Endpoint (the Marketing Cloud Server URL) is required in order to configure the SDK. See http://salesforce-marketingcloud.github.io/JB4A-SDK-Android/create-apps/create-apps-overview.html for more information.")
        } else {
            // Every builder field listed here is checked for null, and any null one makes the
            // method throw IllegalStateException.
            var missingProperties = ""
            if (builder.a == null) {
                missingProperties = " appPackageName"
            }
            if (builder.b == null) {
                missingProperties = a_2.a(missingProperties, " appVersionName")
            }
            if (builder.c == null) {
                missingProperties = a_2.a(missingProperties, " applicationId")
            }
            if (builder.d == null) {
                missingProperties = a_2.a(missingProperties, " accessToken")
            }
            if (builder.f == null) {
                missingProperties = a_2.a(missingProperties, " marketingCloudServerUrl")
            }
            if (builder.h == null) {
                missingProperties = a_2.a(missingProperties, " predictiveIntelligenceServerUrl")
            }
            if (builder.i == null) {
                missingProperties = a_2.a(missingProperties, " analyticsEnabled")
            }
            if (builder.j == null) {
                missingProperties = a_2.a(missingProperties, " piAnalyticsEnabled")
            }
            if (builder.k == null) {
                missingProperties = a_2.a(missingProperties, " geofencingEnabled")
            }
            if (builder.l == null) {
                missingProperties = a_2.a(missingProperties, " proximityEnabled")
            }
            if (builder.m == null) {
                missingProperties = a_2.a(missingProperties, " inboxEnabled")
            }
            if (builder.n == null) {
                missingProperties = a_2.a(missingProperties, " markMessageReadOnInboxNotificationOpen")
            }
            if (builder.o == null) {
                missingProperties = a_2.a(missingProperties, " useLegacyPiIdentifier")
            }
            if (builder.p == null) {
                missingProperties = a_2.a(missingProperties, " delayRegistrationUntilContactKeyIsSet")
            }
            if (builder.q == null) {
                missingProperties = a_2.a(missingProperties, " notificationCustomizationOptions")
            }
            if (!missingProperties.isEmpty()) {
                throw IllegalStateException(a_2.a("Missing required properties:", missingProperties))
            } else {
                val configApplicationId: String = builder.c
                val configAccessToken: String = builder.d
                val configSenderId: String? = builder.e
                val configMid: String? = builder.g
                // The checked fields are copied into a new b_2, which is compared below with the
                // SDK's current configuration.
                val rebuild: b_2 = b_2(builder.a, builder.b, configApplicationId, configAccessToken, configSenderId, builder.f, configMid, builder.h, builder.i, builder.j, builder.k, builder.l, builder.m, builder.n, null, builder.o, builder.p, builder.q, null)
                // The app id must be in version-4 UUID form after lower-casing, so upper-case hex
                // digits are accepted.
                if (Pattern.compile("[0-9a-f]{8}-[a-f0-9]{4}-4[a-f0-9]{3}-[89aAbB][a-f0-9]{3}-[a-f0-9]{12}").matcher(configApplicationId.toLowerCase(Locale.ENGLISH)).matches()) {
                    if (configAccessToken.length != 24) {
                        throw IllegalArgumentException("The accessToken must be 24 characters.")
                    } else {
                        // A null sender id or MID is allowed, but a blank one such as "  " throws.
                        if (configSenderId == null || TextUtils.getTrimmedLength(configSenderId) != 0) {
                            if (configMid == null || TextUtils.getTrimmedLength(configMid) != 0) {
                                val initializationCallback = d_2.r
                                i_2.b = configApplicationId
                                i_2.c = configAccessToken
                                i_2.d = configSenderId
                                synchronized(MarketingCloudSdk.r) {
                                    // A new initialization thread starts unless
                                    // MarketingCloudSdk.w or v is set, t is non-null and t.a
                                    // equals rebuild. So calling again with an equal configuration
                                    // never starts a second thread; in that case the callback runs
                                    // at once only when MarketingCloudSdk.f() is true.
                                    if ((MarketingCloudSdk.w || MarketingCloudSdk.v).not() || MarketingCloudSdk.t == null || !rebuild.equals(MarketingCloudSdk.t.a)) {
                                        MarketingCloudSdk.w = false
                                        // These flags are set inside the lock before the thread
                                        // starts, so a second call that arrives at once sees v as
                                        // true.
                                        MarketingCloudSdk.v = true
                                        MarketingCloudSdk.x = true
                                        MarketingCloudSdk.u = application.applicationContext
                                        Thread(`MarketingCloudSdk$1`(application, rebuild, initializationCallback)).start()
                                    } else if (MarketingCloudSdk.f()) {
                                        initializationCallback.a(MarketingCloudSdk.t.n)
                                    }
                                }
                            } else {
                                throw IllegalArgumentException("MID must not be empty.")
                            }
                        } else {
                            throw IllegalArgumentException("The senderId cannot be empty.")
                        }
                    }
                } else {
                    throw IllegalArgumentException("The applicationId is not a valid UUID.")
                }
            }
        }
    }

    fun isMarketingCloudPush(message: RemoteMessage): Boolean {
        "[isMarketingCloudPush] message=$message".logAsLargeForDebugging()

        // The check is left entirely to the SDK, so the result depends on the message's content as
        // the SDK reads it.
        return PushMessageManager.d(message)
    }

    fun setAttributes(attributes: Map<String?, String?>) {
        // Each call forwards the whole map at once through MarketingCloudSdk.g.
        MarketingCloudSdk.g(h_2(attributes))
    }

    fun setContactKey(key: String) {
        "[setContactKey] key=$key".logAsLargeForDebugging()

        MarketingCloudSdk.g(w2.a_2(key, 1))
    }

}

/*
 * Implements seven callback interfaces from ViewPager2, Google Maps, RxJava and the Marketing
 * Cloud SDK in one class whose behaviour is chosen by the integer variant fixed at construction.
 * The companion object holds nine shared instances for variants 0 through 8, so callers pass a
 * ready-made one, as YLMainViewModel does with VARIANT_8 as an RxJava Action. The page-transform,
 * camera and channel-id callbacks take no action for any variant. subscribe emits an empty history
 * list, and complete reads the SDK initialization status.
 */
package app.listeners

import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.GoogleMap
import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Action
import java.util.Arrays
import li.yapp.sdk.misc.YLAmostyleUtil
import li.yapp.sdk.model.database.YLSearchBarHistory
import li.yapp.sdk.repository.activity.YLBigBangRepository
import li.yapp.sdk.repository.fragment.YLSearchBarHistoryLocalDataSource
import li.yapp.sdk.viewmodel.activity.YLMainViewModel

class MultiCallback(val variant: Int): ViewPager2.PageTransformer,
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraIdleListener,
    Action,
    SingleOnSubscribe<List<YLSearchBarHistory?>>,
    NotificationManager.NotificationChannelIdProvider,
    MarketingCloudSdk.InitializationListener {

    companion object {

        /**
         * Each instance carries only the read-only variant, so one shared object per variant can
         * be handed to any number of registrations.
         */
        val VARIANT_0 = MultiCallback(0)
        val VARIANT_1 = MultiCallback(1)
        val VARIANT_2 = MultiCallback(2)
        val VARIANT_3 = MultiCallback(3)
        val VARIANT_4 = MultiCallback(4)
        val VARIANT_5 = MultiCallback(5)
        val VARIANT_6 = MultiCallback(6)
        val VARIANT_7 = MultiCallback(7)
        val VARIANT_8 = MultiCallback(8)
    }

    override fun transformPage(page: View, position: Float) {
        when(variant) {
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        when(variant) {
        }
    }

    override fun onCameraIdle() {
        when(variant) {
        }
    }

    /**
     * Each branch only evaluates a reference to an object. Variants 3 and 4 reach YLAmostyleUtil
     * and YLBigBangRepository, and every other variant, including 8, reaches YLMainViewModel.
     */
    override fun run() {
        when(variant) {
            3 -> {
                YLAmostyleUtil
            }
            4 -> {
                YLBigBangRepository
            }
            else -> {
                YLMainViewModel
            }
        }
    }

    override fun subscribe(emitter: SingleEmitter<List<YLSearchBarHistory?>>) {
        when(variant) {
            else -> {
                YLSearchBarHistoryLocalDataSource
                // Every variant succeeds with an empty fixed-size list, so a Single built on this
                // never signals an error and subscribers see zero history entries.
                emitter.onSuccess(
                    Arrays.asList(*arrayOf<YLSearchBarHistory>())
                )
            }
        }
    }

    override fun getNotificationChannelId(
        context: Context,
        message: NotificationMessage
    ): String? {
        // No variant has a branch here, so every variant reaches the null return.
        when(variant) {
        }
        return null
    }

    override fun complete(status: InitializationStatus) {
        when(variant) {
            else -> {
                // Ordinal 1: completed with degraded functionality, ordinal 2: failed
                when(status.status().ordinal) {
                    1 -> {
                        // In the degraded case, a true result from status.locationsError() routes
                        // status.playServicesStatus() through GoogleApiAvailability; otherwise
                        // status.messagingPermissionError() is used.
                        if (status.locationsError()) {
                            GoogleApiAvailability.getInstance().isUserResolvableError(status.playServicesStatus())
                        } else {
                            status.messagingPermissionError()
                        }
                    }
                    // Ordinal 0, or any ordinal other than 1 and 2, matches no branch and the
                    // method returns without further calls.
                    2 -> {
                        status.unrecoverableException()
                    }
                }
            }
        }
    }
}

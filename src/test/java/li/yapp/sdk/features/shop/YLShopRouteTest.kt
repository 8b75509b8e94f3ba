/*
 * Opens the shop guide and the checkin action through the router from a started app. The list test
 * waits for six items, lays the list out by hand so its view holders exist, and taps the same row
 * as the fragment test to check the section on the map. The checkin test grants location
 * permission, enables GPS and waits for the GPS dialog. It then feeds one location fix and waits
 * for the dialog that lists the shops nearby.
 */
package li.yapp.sdk.features.shop

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.StartedAppTest
import li.yapp.sdk.await
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.currentScreen
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLCommonEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shop guide opened by its link from the app's start. */
@RunWith(RobolectricTestRunner::class)
class YLShopRouteTest : StartedAppTest() {
    @Test
    fun shopLinkListsTheShopsAndARowShowsItsSectionOnTheMap() {
        YLRouter.redirectToActivity(main, main.requestCacheObservable, YLCommonEntry.makeFakeEntry("native:/tab/shop"))
        // Polls through safe calls, since the screen, its view and the adapter may not exist yet.
        await { (currentScreen(main) as? YLShopFragment)?.view?.findViewById<RecyclerView>(R.id.list)?.adapter?.itemCount == 6 }
        val fragment = currentScreen(main) as YLShopFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list)
        // Without this measure and layout the list binds no view holders, and position 5 would be
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        list.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        assertEquals(listOf("Umeda", "Namba"), fragment.shopMapFragment.viewModel.cells.map { it.name })
    }

    @Test
    fun checkinLinkAsksTheEndpointForTheShopsNearby() {
        // Fine location permission and an enabled GPS provider let the checkin ask for a position.
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(main.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val screen = currentScreen(main)!!
        // The redirect runs from the current screen, so its dialogs attach to that screen's child
        // fragment manager.
        YLRedirectConfig.from(screen).fakeEntry("native:/action/shop/shibuya01/checkin").redirect()
        await { screen.childFragmentManager.findFragmentByTag("YLGPSDialogFragment") != null }
        // The fix is given the current time and elapsed realtime, like a fix that has just come
        // from the provider.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.658
            longitude = 139.7016
            accuracy = 10f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // The list dialog appears only once the fix has been received and the endpoint has
        // answered.
        await { screen.childFragmentManager.findFragmentByTag("YLShopListDialogFragment") != null }
    }
}

/*
 * Opens the photo frame screen through the router from a started app, then picks a picture from
 * the document library instead of taking one with the camera. It checks the picker intent and the
 * analytics record of the tap, answers the picker with a generated PNG, and waits for the trimming
 * preview under the feed's first frame. Finally it shares, and reads the shared file back through
 * the content resolver. The router only starts an intent, so the activity is built from that
 * intent before its fragment can be looked up.
 */
package li.yapp.sdk.features.photoframe

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import java.io.File
import li.yapp.sdk.R
import li.yapp.sdk.StartedAppTest
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.analytics.constants.YLAnalyticsAction
import li.yapp.sdk.await
import li.yapp.sdk.awaitStartedActivity
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The photo frame (controller photoframe) opened by its link: a picture from the library, framed and shared. */
@RunWith(RobolectricTestRunner::class)
class YLPhotoFrameLibraryTest : StartedAppTest() {
    @Test
    fun libraryPictureIsFramedAndShared() {
        YLRouter.redirectToActivity(main, main.requestCacheObservable, YLCommonEntry.makeFakeEntry("native:/tab/photoframe?id=1"))
        // awaitStartedActivity hands over the intent the router started, and Robolectric builds
        // YLPhotoFrameActivity from it.
        val activity = Robolectric.buildActivity(YLPhotoFrameActivity::class.java, awaitStartedActivity()).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.content) as YLPhotoFrameFragment
        await { fragment.viewModel.cells.value!!.isNotEmpty() }
        val binding = fragment._binding!!
        // Existing analytics rows are deleted first, so the later search can only find the record
        // of the library tap.
        val db = YLAnalytics.yappliAnalytics!!.ormaDatabase.also { it.deleteFromYLYappliAnalyticsData().execute() }

        binding.navigationBar.libraryButton.performClick()
        // The library is started for a result inside a chooser, and the intent it wraps is
        // ACTION_OPEN_DOCUMENT.
        val library = shadowOf(activity).nextStartedActivityForResult
        @Suppress("DEPRECATION")
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, library.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        // The tap is logged with the library action in the analytics database; await polls because
        // the write is not immediate.
        await { db.selectFromYLYappliAnalyticsData().toList().any { it.dataJson.contains(YLAnalyticsAction.LIBRARY.value) } }

        // The library answers with a small picture of this test.
        val file = File(activity.cacheDir, "picked.png")
        // A 400 by 300 bitmap, so a preview bitmap that is 400 wide shows this very picture was
        // loaded.
        file.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Answers the same request with RESULT_OK and the file's uri as its data.
        shadowOf(activity).receiveResult(library.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Bindings are flushed on every poll, so the visibility follows the view model once the
        // picture has loaded.
        await { binding.executePendingBindings(); binding.trimmingPreview.visibility == View.VISIBLE }
        assertEquals(false, fragment.viewModel.isCameraMode.value)
        assertEquals(400, (binding.trimmingPreview.drawable as BitmapDrawable).bitmap.width)
        // Under the frame of the feed's first entry.
        assertEquals(View.VISIBLE, binding.framePreview.visibility)
        assertEquals("http://localhost:8080/img/frame1.png", fragment.viewModel.selectedFrameUrl.value)

        // Drops the library intent and anything else started earlier, so the next started activity
        // is the share chooser.
        shadowOf(activity).clearNextStartedActivities()
        fragment.viewModel.onClickSaveAndShareButton()
        @Suppress("DEPRECATION")
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", send.type)
        @Suppress("DEPRECATION")
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val jpeg = activity.contentResolver.openInputStream(stream)!!.use { it.readBytes() }
        // The file behind the shared uri is read and its first two bytes are compared, so the test
        // checks the stored content as well as the declared type.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), jpeg.copyOf(2))
    }
}

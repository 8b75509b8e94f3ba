/*
 * Shows when a photo frame cell's binding reaches its views. It can happen synchronously through
 * executePendingBindings or on the next frame through the main looper. A LiveData selection flag
 * reaches the views only while a resumed lifecycle owner is attached. The binding, the cell and
 * its selected LiveData are fields, so each test starts unbound. nextFrame advances the main
 * looper by 100 ms, which lets the scheduled rebind run.
 */
package li.yapp.sdk.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.R
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CellPhotoFrameBindingTest {
    /**
     * Inflated with no parent and not attached, so the views are in no window. Bindings still run
     * when executed or when the looper advances.
     */
    private val binding: CellPhotoFrameBinding = DataBindingUtil.inflate(
        LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.cell_photo_frame, null, false,
    )
    private val selected = MutableLiveData(false)
    /**
     * The test keeps a handle on the selected flag so it can flip it after binding.
     */
    private val cell = YLPhotoFrameCell("Frame A", "", "", YLAnalyticsEvent(), selected)

    private fun nextFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun boundCellShowsAfterExecutePendingBindings() {
        binding.cell = cell
        binding.executePendingBindings()
        assertEquals("Frame A", binding.title.text.toString())
        // selected starts false, so the border is hidden but keeps its space.
        assertEquals(View.INVISIBLE, binding.selectBorder.visibility)
    }

    @Test
    fun rebindRunsOnNextFrame() {
        binding.cell = cell
        // Setting the variable only schedules a rebind. Until the looper runs, the title is still
        // empty.
        assertEquals("", binding.title.text.toString())
        nextFrame()
        assertEquals("Frame A", binding.title.text.toString())
    }

    @Test
    fun liveDataChangeReachesView() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        // The registry starts at INITIALIZED. Moving it to RESUMED before attaching makes the
        // LiveData observers active.
        owner.registry.currentState = Lifecycle.State.RESUMED
        binding.lifecycleOwner = owner
        binding.cell = cell
        binding.executePendingBindings()
        selected.value = true
        // The LiveData change is applied on the next frame, with no explicit
        // executePendingBindings.
        nextFrame()
        assertEquals(View.VISIBLE, binding.selectBorder.visibility)
    }
}

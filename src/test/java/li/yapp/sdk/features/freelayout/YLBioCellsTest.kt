/*
 * Parses a bio feed written inline and turns it into cells with YLBioCell.createCells. It binds
 * those cells through YLBioAdapter, as a RecyclerView would, and checks the views and the tap
 * callback. Further tests cover the looping carousel adapter's item count and positions, a feed's
 * signature without an updated value, and YLBorderLayout's redraw and repeated background, each of
 * which needs a pre-draw pass.
 */
package li.yapp.sdk.features.freelayout

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import java.io.ByteArrayOutputStream
import li.yapp.sdk.await
import li.yapp.sdk.databinding.CellBioDividedBinding
import li.yapp.sdk.databinding.CellBioNormalBinding
import li.yapp.sdk.databinding.CellBioPrDividedBinding
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell
import li.yapp.sdk.features.freelayout.view.YLBioAdapter
import li.yapp.sdk.features.freelayout.view.YLBioCarouselAdapter
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import li.yapp.sdk.rx.Gsonizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bio page's cells, bound on their layouts, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class YLBioCellsTest {
    /**
     * The layouts are inflated under an AppCompat theme so their AppCompat attributes resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)

    /**
     * Builds a category entry: the appearance key goes in the scheme's query, and its value goes
     * in the term.
     */
    private fun appearance(key: String, value: String) = """{"_scheme":"x/#!/appearance?$key","_term":"$value"}"""

    /**
     * There are six entries: a plain cell with a link, a divided cell with an image at fraction
     * 0.6, a dated cell at 0.5, a search bar, a looping carousel of two, and an entry with an
     * empty title.
     */
    private val json = """{"feed":{"entry":[
        {"title":"Hello","summary":"World","link":[{"_href":"/api/content/bio?id=2"}]},
        {"title":"Side","content":{"_src":"http://img/a.png"},"category":[${appearance("primary-column-width-fraction", "0.6")}]},
        {"title":"News","published":"2024-01-01","category":[${appearance("primary-column-width-fraction", "0.5")}]},
        {"cell-type":"searchbar","placeholder":"Search","link":[{"_href":"/api/search"}]},
        {"appearance":{"loop":1},"entry":[{"title":"A"},{"title":"B"}]},
        {"title":""}
    ]}}"""

    /**
     * The tap callback adds each tapped cell to the list it is given, which lets a test check what
     * was tapped.
     */
    private fun cells(tapped: MutableList<YLBioCell>): List<YLBioCell> =
        YLBioCell.createCells(context, Gsonizer.gson.fromJson(json, YLBioJSON::class.java).feed) { tapped.add(it) }

    @Test
    fun bioCellsShowTheirEntriesAndATapFollowsTheCell() {
        val tapped = ArrayList<YLBioCell>()
        val cells = cells(tapped)
        // the empty entry is left out
        assertEquals(5, cells.size)
        assertTrue(cells[3] is YLBioSearchBarCell)
        assertEquals("/api/search", (cells[3] as YLBioSearchBarCell).searchUrl)
        assertEquals(2, (cells[4] as YLBioCarouselCell).cells.size)

        val adapter = YLBioAdapter(context).also { it.cells = cells }
        val parent = FrameLayout(context)
        // Each holder is created with its position's view type and then bound, as RecyclerView
        // would do.
        val holders = cells.indices.map { i ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(i)).also { adapter.onBindViewHolder(it, i) }
        }
        val normal = holders[0].binding as CellBioNormalBinding
        assertEquals("Hello", normal.title.text.toString())
        assertEquals("World", normal.body.text.toString())
        val divided = holders[1].binding as CellBioDividedBinding
        // the image takes 1 - primaryColumnWidthFraction
        assertEquals(0.4f, (divided.imageContainer.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth, 0.001f)
        assertEquals("2024-01-01", (holders[2].binding as CellBioPrDividedBinding).publish.text.toString())

        // A tap on the cell's border view calls the callback with that cell.
        normal.border.performClick()
        assertEquals(listOf(cells[0]), tapped)
    }

    @Test
    fun loopingCarouselRepeatsItsCardsAndAnEmptyOneHasNone() {
        val carousel = cells(ArrayList())[4] as YLBioCarouselCell
        val recyclerView = RecyclerView(context).apply { layout(0, 0, 300, 100) }
        // The loop flag comes from the entry's "loop":1.
        val adapter = YLBioCarouselAdapter(context, carousel.isLoop, 0).also { it.cells = carousel.cells }
        adapter.onAttachedToRecyclerView(recyclerView)
        // A looping adapter reports Int.MAX_VALUE items. Position 5 with two cards gives 5 % 2 =
        // 1, which is card B.
        assertEquals(Int.MAX_VALUE, adapter.itemCount)
        assertEquals(carousel.cells[1], adapter.getItem(5))
        // the looping carousel starts on its first card
        assertEquals(0, carousel.scrollPosition % 2)

        val empty = YLBioCarouselAdapter(context, true, 0)
        empty.onAttachedToRecyclerView(recyclerView)
        // Even with looping on, a carousel with no cards reports zero items.
        assertEquals(0, empty.itemCount)
    }

    @Test
    fun feedWithoutUpdatedHasASignature() {
        assertEquals("null", YLBioJSON().signature())
    }

    @Test
    fun borderColourChangeAloneRedrawsTheBorder() {
        val border = YLBorderLayout(context).apply { layout(0, 0, 100, 100) }
        border.setBorder(2, 2, 2, 2, Color.RED)
        // dispatchOnPreDraw runs the pending pre-draw work, and after it the border is drawn as
        // the foreground.
        border.viewTreeObserver.dispatchOnPreDraw()
        assertNotNull(border.foreground)
        // Changing only the colour clears the foreground, so the border is built again on the next
        // pre-draw.
        border.setBorder(2, 2, 2, 2, Color.BLUE)
        assertNull(border.foreground)
    }

    @Test
    fun backgroundFarWiderThanTallIsDrawnRepeated() {
        // The PNG is 400 by 1 pixels, a 400:1 ratio, which makes it far wider than tall.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(400, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val border = YLBorderLayout(context).apply { layout(0, 0, 100, 100) }
        // A data URI provides the image bytes inline, without a network fetch.
        border.setRepeatBackground("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP), repeat = true)
        // The background appears asynchronously, so pre-draw is run again on each check until it
        // is set.
        await { border.viewTreeObserver.dispatchOnPreDraw(); border.background != null }
    }
}

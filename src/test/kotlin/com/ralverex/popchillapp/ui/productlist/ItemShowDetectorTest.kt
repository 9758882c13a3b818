/*
 * Drives an ItemShowDetector over a RecyclerView of fixed-height text rows in a 320x400dp mdpi
 * window, and records every position its callback reports. The looper mode is paused, so settle
 * advances the main looper by 300 ms after each change to let posted layout and reporting run. The
 * test first checks the rows visible after the first insert, then those reached by a scroll, then
 * what is reported when a row is inserted at the top and the list scrolls back to it.
 */
package com.ralverex.popchillapp.ui.productlist

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.time.Duration
import unnamed.ItemShowDetector

/** The impression rule of the product lists: each row is reported once when it comes into view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w320dp-h400dp-mdpi")
@LooperMode(LooperMode.Mode.PAUSED)
class ItemShowDetectorTest {
    /**
     * Every row is 100 px tall, and at mdpi a px equals a dp, so a 400 px list shows exactly rows
     * 0 to 3. count is a var so rows can be added before the adapter is notified of them.
     */
    class Rows(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }
        ) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = "row $position"
        }
    }

    /**
     * With the looper paused, posted work such as layout and any delayed detection runs only when
     * time is advanced here.
     */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun rowsAreReportedOnceAsTheyComeIntoView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val rows = Rows(20)
        list.adapter = rows
        // The list is 400 px tall, four rows of 100 px.
        activity.setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400))
        val shown = mutableListOf<Int>()
        // The detector is given the list and a callback; each position it reports is appended to
        // shown, duplicates included.
        val detector = ItemShowDetector(list) { shown.add(it) }
        rows.notifyItemRangeInserted(0, 20)
        settle()
        // Rows 0 to 3 fill the 400 px exactly. The next line checks that no position was reported
        // twice.
        assertEquals(listOf(0, 1, 2, 3), shown.distinct().sorted())
        assertEquals(shown.size, shown.distinct().size)

        // Scrolling 250 px moves the viewport to 250 to 650, which covers rows 2 to 6, since row 2
        // spans 200 to 300 and row 6 spans 600 to 700. The detector's scroll callback is called
        // directly with the idle state, so only rows 4, 5 and 6 are new.
        list.scrollBy(0, 250)
        detector.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE)
        settle()
        assertEquals(listOf(0, 1, 2, 3, 4, 5, 6), shown.sorted())

        // A row inserted at the top while out of view is not reported; the rows keep their flags.
        rows.count = 21
        // The new row takes position 0 and every earlier row shifts down by one, so the rows shown
        // before now sit at positions 1 to 7.
        rows.notifyItemRangeInserted(0, 1)
        settle()
        list.scrollToPosition(0)
        settle()
        detector.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE)
        settle()
        // Scrolling back shows positions 0 to 3. Only the new row at 0 is reported, which adds a
        // second 0. The shifted rows, already reported as 0 to 2, are not reported again, so the
        // reported flags move with their rows rather than with their positions.
        assertEquals(listOf(0, 0, 1, 2, 3, 4, 5, 6), shown.sorted())
    }
}

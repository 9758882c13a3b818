/*
 * Exercises the saved screen end to end. User 1's server-side saved list is set to two products,
 * and the main screen is opened as user 1 and sent to savedFragment. The first row's save button
 * is then clicked, and both the list and the server's list are checked. The finally block restores
 * the saved list whatever the outcome.
 */
package com.ralverex.popchillapp.ui.feeds

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.UserArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The saved products, newest saved first; unsaving one takes it off the server's list and the screen's. */
@RunWith(RobolectricTestRunner::class)
class SavedScreenTest {

    @Test
    fun theSavedScreenShowsTheSavedProductsAndRemovesAnUnsavedOne() {
        val saved = BackendServer.shared.area<UserArea>().users[1]!!.savedProducts
        val before = saved.toList()
        saved.apply { clear(); addAll(listOf(101L, 103L)) }
        try {
            val main = MainScreenDriver.mainScreenAs(1)
            (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(R.id.savedFragment)
            // Waiting on two titles rather than on childCount ignores any rows without a
            // product_title view.
            val list = MainScreenDriver.await { main.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { titles(it).size == 2 } }
            // Blue denim coat (103, saved last) leads, so the newest saved product comes first.
            assertEquals(listOf("Blue denim coat", "Red wool coat"), titles(list))

            // Position 0 is the blue coat; its save_button acts as unsave here.
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.save_button).performClick()
            MainScreenDriver.await { titles(list).takeIf { it == listOf("Red wool coat") } }
            // saved is the server's live list, so after the click it must hold only 101.
            assertEquals(listOf(101L), saved)
        } finally {
            saved.apply { clear(); addAll(before) }
        }
    }

    /**
     * mapNotNull skips children that have no product_title, so only product rows are counted.
     */
    private fun titles(list: RecyclerView) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.product_title)?.text?.toString() }
}

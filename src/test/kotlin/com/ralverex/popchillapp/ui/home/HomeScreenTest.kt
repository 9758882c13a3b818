package com.ralverex.popchillapp.ui.home

import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.HomeArea
import com.google.android.material.tabs.TabLayout
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.home.view.SelectListingItemDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J2: the main screen opens on the home tab, with the stand-in's tabs and the first tab's sections;
 * the sell button opens the listing choice.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @Test
    fun theHomeShowsTheTabsAndTheFirstTabsSections() {
        val area = BackendServer.shared.area<HomeArea>()
        val main = MainScreenDriver.start()
        val tabs = MainScreenDriver.await { main.findViewById<TabLayout>(R.id.tab_layout)?.takeIf { it.tabCount == area.tabs.size } }
        assertEquals(area.tabs.map { it.name }, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val shown = MainScreenDriver.await {
            MainScreenDriver.texts(main.findViewById(R.id.view_pager)).takeIf { "New arrivals" in it }
        }
        assertEquals(listOf("Winter campaign", "New arrivals"), shown.filter { it == "Winter campaign" || it == "New arrivals" })
    }

    @Test
    fun theSellButtonOpensTheListingChoiceWhoseButtonFollowsTheChosenOption() {
        val main = MainScreenDriver.start()
        main.findViewById<View>(R.id.btn_home).performClick()
        val sheet = MainScreenDriver.await { (main.supportFragmentManager.findFragmentByTag("SelectListingItemDialog") as? SelectListingItemDialog)?.view }
        val button = sheet.findViewById<TextView>(R.id.launch_line)
        assertEquals("去上架", button.text.toString())
        sheet.findViewById<View>(R.id.process).performClick()
        assertEquals("前往 LINE 估價", button.text.toString())
        sheet.findViewById<View>(R.id.process_layout).performClick()
        assertEquals("去上架", button.text.toString())
    }
}

package com.ralverex.popchillapp.ui.explore

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J3: the category list shows the top categories; a tapped category opens its sub-categories under its name. */
@RunWith(RobolectricTestRunner::class)
class ExploreScreensTest {

    @Test
    fun aTappedCategoryOpensItsSubCategories() {
        val main = MainScreenDriver.start()
        val navController = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navController.navigate(R.id.exploreCategoryListFragment)
        val list = MainScreenDriver.await { main.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount == 2 } }
        assertEquals(listOf("女裝", "包款"), MainScreenDriver.texts(list))

        list.getChildAt(0).performClick()
        MainScreenDriver.await { MainScreenDriver.texts(main.findViewById(R.id.recycler_view)).takeIf { it == listOf("外套") } }
        assertEquals("女裝", MainScreenDriver.texts(main.findViewById(R.id.toolbar)).first())
    }
}

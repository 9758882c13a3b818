package com.ralverex.popchillapp.ui.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J6: a keyword typed on the explore tab's search page finds the stand-in's matching products. */
@RunWith(RobolectricTestRunner::class)
class SearchProductsJobTest {

    // Runs what the screen left queued, so compose's shared main dispatcher is not left waiting on
    // a message that the next test's reset drops.
    @After
    fun drain() = shadowOf(Looper.getMainLooper()).idle()

    private val titles = listOf("Red wool coat", "Black leather bag", "Blue denim coat", "Red canvas bag")

    private fun shown(main: MainActivity) = MainScreenDriver.texts(main.window.decorView).filter { it in titles }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    private fun SemanticsNode.find(test: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (test(this)) this else children.firstNotNullOfOrNull { it.find(test) }

    @Test
    fun aKeywordTypedOnTheExploreTabShowsTheMatchingProducts() {
        val main = MainScreenDriver.start()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.nav_notification
        val page = MainScreenDriver.await {
            main.navHostFragment.childFragmentManager.fragments.filterIsInstance<SearchMainFragment>().firstOrNull()?.view
        }
        val root = MainScreenDriver.await { composeRoot(page) }
        root.measureAndLayoutForTest()
        fun field() = root.semanticsOwner.unmergedRootSemanticsNode.find { it.config.getOrNull(SemanticsActions.SetText) != null }!!
        field().config[SemanticsActions.SetText].action!!(AnnotatedString("coat"))
        shadowOf(Looper.getMainLooper()).idle()
        root.measureAndLayoutForTest()
        field().config[SemanticsActions.OnImeAction].action!!()

        assertEquals(listOf("Red wool coat", "Blue denim coat"), MainScreenDriver.await { shown(main).takeIf { it.isNotEmpty() } })
    }
}

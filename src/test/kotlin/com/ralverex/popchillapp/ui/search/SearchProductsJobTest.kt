package com.ralverex.popchillapp.ui.search

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.searchProducts
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A keyword typed on the explore tab's search page finds the stand-in's matching products, and a found one opens. */
@RunWith(RobolectricTestRunner::class)
class SearchProductsJobTest {

    // Runs what the screen left queued, so compose's shared main dispatcher is not left waiting on
    // a message that the next test's reset drops.
    @After
    fun drain() = shadowOf(Looper.getMainLooper()).idle()

    private val titles = listOf("Red wool coat", "Black leather bag", "Blue denim coat", "Red canvas bag")

    private fun shown(main: MainActivity) = MainScreenDriver.texts(main.window.decorView).filter { it in titles }

    @Test
    fun aKeywordTypedOnTheExploreTabShowsTheMatchingProducts() {
        val main = MainScreenDriver.start()
        main.searchProducts("coat")

        assertEquals(listOf("Red wool coat", "Blue denim coat"), MainScreenDriver.await { shown(main).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun aTappedResultOpensItsProductPage() {
        val main = MainScreenDriver.start()
        main.searchProducts("coat")
        main.awaitNode("Blue denim coat", at = R.id.searchProductResultsFragment).config[SemanticsActions.OnClick].action!!()
        main.awaitNode("Blue denim coat", at = R.id.productFragment)
    }

    @Test
    fun aKeywordNothingMatchesSaysNoProductsWereFound() {
        val main = MainScreenDriver.start()
        main.searchProducts("umbrella")
        main.awaitNode("No products found", at = R.id.searchProductResultsFragment)
    }
}

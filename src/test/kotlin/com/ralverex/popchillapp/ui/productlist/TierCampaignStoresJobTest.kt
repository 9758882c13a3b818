/*
 * Opens the tier campaign stores screen as user 1 with a campaignType key, then waits for Compose
 * nodes by text within that destination. One test checks a known key's store count and seller, and
 * that a seller shown for the fallback group is absent. The other checks that an unknown key shows
 * that fallback group.
 */
package com.ralverex.popchillapp.ui.productlist

import androidx.core.os.bundleOf
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tier campaign's stores on the stand-in's campaign groups. */
@RunWith(RobolectricTestRunner::class)
class TierCampaignStoresJobTest {

    /**
     * Navigates straight to the destination with the key as its campaignType argument and returns
     * the main screen.
     */
    private fun openCampaign(key: String) = MainScreenDriver.mainScreenAs(1).apply {
        navHostFragment.navController.navigate(R.id.tierCampaignStoresFragment, bundleOf("campaignType" to key))
    }

    @Test
    fun theAbroadBoutiqueListsItsStoresWithTheirProducts() {
        val main = openCampaign("abroad_boutique")
        // at limits the search to nodes of the campaign destination.
        main.awaitNode("2 items", at = R.id.tierCampaignStoresFragment)
        main.awaitNode("seller2")
        // Searches every semantics node of the window for the seller name that an unknown key is
        // shown to bring up.
        assertFalse("Amy" in MainScreenDriver.nodes(main.window.decorView).flatMap { it.texts() })
    }

    @Test
    fun anUnknownCampaignFallsBackToTheFiveStars() {
        // An unknown key brings up the fallback group, one of whose sellers appears.
        openCampaign("no_such_tier").awaitNode("Amy", at = R.id.tierCampaignStoresFragment)
    }
}

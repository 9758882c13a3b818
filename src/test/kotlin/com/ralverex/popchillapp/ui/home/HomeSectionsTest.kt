/*
 * Tests HomeViewModel and GetConfigWithEndPointFunction directly, taking the view model from
 * Koin's GlobalContext and the data from the HomeArea of BackendServer.shared. The first test
 * idles the paused main looper until tabConfigs is set, or a minute passes. It then fetches the
 * first tab's sections with runBlocking. The second test adds an already-ended campaign block to
 * the second tab and checks that the sections call leaves it out; the block is removed in finally.
 */
package com.ralverex.popchillapp.ui.home

import android.os.Looper
import backend.BackendServer
import backend.HomeArea
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.LooperMode
import unnamed.ApiOutcome
import unnamed.GetConfigWithEndPointFunction
import unnamed.HomeViewModel

/** The home: its view model's tabs from the stand-in, then the first tab's sections (banner, campaign, product row). */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeSectionsTest {

    /**
     * Resolves the view model from the Koin container the application started.
     */
    private fun homeViewModel(): HomeViewModel = GlobalContext.get().get()

    @Test
    fun theHomeShowsTheTabsAndTheSectionsThatTheStandInServes() {
        val area = BackendServer.shared.area<HomeArea>()
        val viewModel = homeViewModel()
        val deadline = System.currentTimeMillis() + 60_000
        // The view model loads tabs on its own; with the looper paused, results posted to main
        // only land when idle() runs.
        while (viewModel.tabConfigs.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val tabs = viewModel.tabConfigs.value!!
        assertEquals(area.tabs.map { it.enName }, tabs.map { it.enName })

        // The function object is built with the repository and the tab's endpoint and invoked; the
        // cast below fails the test unless the outcome is Success.
        val sections = runBlocking { GetConfigWithEndPointFunction(viewModel.eventRepository, tabs[0].apiEndPoint)() }
        val served = (sections as ApiOutcome.Success).data.sections
        assertEquals(listOf("image_carousel", "image_square_rows", "product_row"), served.map { it.component })
        assertEquals("link", served[0].bannerAction!!.type)
        assertEquals("new_products", served[2].block)
        // Only the campaign section carries a countdown, and it must be positive.
        assertTrue(served[1].countdown!! > 0)
    }

    @Test
    fun anEndedCampaignIsNoLongerAmongTheSections() {
        val area = BackendServer.shared.area<HomeArea>()
        // Started in the past and ended a minute before the request, so the block is over when the
        // sections are fetched.
        val ended = HomeArea.Block("image_square_rows", title = "Past", endpoint = "getCampaign/9",
            startsAt = Instant.parse("2020-01-01T00:00:00Z"), endsAt = Instant.now().minusSeconds(60))
        area.tabs[1].blocks.add(ended)
        try {
            val viewModel = homeViewModel()
            val outcome = runBlocking { GetConfigWithEndPointFunction(viewModel.eventRepository, "getHomepageSections/women")() }
            // Only the tab's own product_list remains, so the ended block is not served.
            assertEquals(listOf("product_list"), (outcome as ApiOutcome.Success).data.sections.map { it.component })
        } finally {
            area.tabs[1].blocks.remove(ended)
        }
    }
}

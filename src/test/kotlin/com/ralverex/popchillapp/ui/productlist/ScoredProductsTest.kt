package com.ralverex.popchillapp.ui.productlist

import androidx.navigation.fragment.findNavController
import backend.BackendServer
import backend.UserArea
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.open
import com.ralverex.popchillapp.ui.productlist.views.ScoredProductsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.ToScoredProductDirection

/** The scored products' rules: what the feed keeps when the stand-in fails, saving a product from it, and its search. */
@RunWith(RobolectricTestRunner::class)
class ScoredProductsTest {
    private val server = BackendServer.shared
    private val coat = ScoredProduct("103", "Blue denim coat", 1800, "Birken", null, null, true, null, null, listOf(""), "TWD", null, false)

    private fun scoredAt(product: ScoredProduct) =
        mainScreenAs(1).open<ScoredProductsFragment>(ToScoredProductDirection(null, product, null, "coupon", "Coupon"))

    @Test
    fun aFailedLoadKeepsTheTappedProductAloneAndSaysSo() {
        server.failures["getScoredProducts"] = 500
        val scored = scoredAt(coat)
        assertEquals(listOf("103"), await { scored.adapter.currentList.map { it.no }.takeIf { it.isNotEmpty() } })
        assertEquals("HTTP 500", await { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun savingAProductSavesItOnTheBackendAndMarksItsCard() {
        val scored = scoredAt(coat)
        await { scored.adapter.currentList.takeIf { it.size > 1 } }
        scored.viewModel.toggleLike(coat)
        assertTrue(await { scored.adapter.currentList.first().isSaved })
        assertTrue(103L in server.area<UserArea>().users.getValue(1).savedProducts)
    }

    @Test
    fun theToolbarSearchOpensTheSearchPage() {
        val scored = scoredAt(coat)
        scored.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.search, 0)
        assertEquals(R.id.searchMainFragment, await { scored.findNavController().currentDestination?.id?.takeIf { it != R.id.scoredProductsFragment } })
    }
}

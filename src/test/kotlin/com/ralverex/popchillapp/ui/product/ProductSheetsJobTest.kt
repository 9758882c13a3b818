/*
 * Opens the comment, report and likes sheets directly by navigation in user 1's main screen and
 * checks what they show and what reaches the shared BackendServer. Each test first sets up the
 * ProductArea data the sheet loads, then opens the sheet with main.open. The report and likes
 * sheets use hand-built NavDirections that carry only an action id and the argument the sheet
 * reads.
 */
package com.ralverex.popchillapp.ui.product

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import backend.BackendServer
import backend.ProductArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.open
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.product.views.ProductCommentFragment
import com.ralverex.popchillapp.ui.product.views.ProductLikesFragment
import com.ralverex.popchillapp.ui.product.views.ProductReportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActionToComment

/** The product's sheets opened in the main screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductSheetsJobTest {

    @Test
    fun theCommentSheetShowsTheCommentsAndTheOneTheUserSends() {
        val main = mainScreenAs(1)
        val comments = BackendServer.shared.area<ProductArea>().comments
        // The new id is one above the highest; maxOf throws if the comment list is empty.
        comments.add(ProductArea.Comment(comments.maxOf { it.id } + 1, 104, 1, "Does it fold flat?", "2026-01-02T10:00:00.000Z"))
        val sheet = main.open<ProductCommentFragment>(ActionToComment(104, -1, false))
        await { texts(sheet.requireView()).takeIf { "Does it fold flat?" in it } }

        sheet.binding!!.editKeyword.setText("Is it lined?")
        sheet.binding!!.btnSend.performClick()
        val shown = await { texts(sheet.requireView()).takeIf { "Is it lined?" in it } }
        // The comment already on the server is listed above the one just sent.
        assertTrue(shown.indexOf("Does it fold flat?") < shown.indexOf("Is it lined?"))
        // Sending empties the input field.
        assertEquals("", sheet.binding!!.editKeyword.text.toString())
        assertEquals(104L, comments.last { it.text == "Is it lined?" }.productNo)
    }

    @Test
    fun aReportIsSentForThePickedReasonAndItsButtonThenStaysOff() {
        val main = mainScreenAs(1)
        val reports = BackendServer.shared.area<ProductArea>().reports
        val sheet = main.open<ProductReportFragment>(object : NavDirections {
            override val actionId = R.id.productReportFragment
            override val arguments = bundleOf("productId" to 103L)
        })
        val binding = sheet.binding!!
        // Row 1 is the reason whose id is 2, as checked below.
        await { binding.rvReasons.findViewHolderForAdapterPosition(1) }.itemView.performClick()

        binding.fblSubmit.performClick()
        // takeUnless yields null while the button is on, so this waits for the sent report to
        // switch it off.
        await { binding.fblSubmit.takeUnless { it.isEnabled } }
        // Exactly one report for 103, so earlier tests must have removed theirs.
        assertEquals(listOf(2), reports.filter { it.productNo == 103L }.map { it.reasonId })
        assertFalse(binding.fblSubmit.isEnabled)
    }

    @Test
    fun theLikesSheetListsTheUsersWhoLikeTheProduct() {
        val main = mainScreenAs(1)
        // Replaces the like set for 104 with user 1 alone.
        BackendServer.shared.area<ProductArea>().likes[104L] = mutableSetOf(1)
        val sheet = main.open<ProductLikesFragment>(object : NavDirections {
            override val actionId = R.id.action_to_product_likes
            override val arguments = bundleOf("productNo" to 104L)
        })
        await { texts(sheet.requireView()).takeIf { "amy" in it } }
        // The empty-list label is hidden once a user is listed.
        assertEquals(android.view.View.GONE, sheet.binding!!.tvEmpty.visibility)
    }
}

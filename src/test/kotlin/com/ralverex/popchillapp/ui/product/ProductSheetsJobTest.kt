package com.ralverex.popchillapp.ui.product

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import backend.ProductArea
import com.ralverex.popchillapp.R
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

/** J10, the product's sheets opened in the main screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductSheetsJobTest {

    @Test
    fun theCommentSheetShowsTheCommentsAndTheOneTheUserSends() {
        val host = MainScreenHost()
        val comments = host.server.area<ProductArea>().comments
        comments.add(ProductArea.Comment(comments.maxOf { it.id } + 1, 104, 1, "Does it fold flat?", "2026-01-02T10:00:00.000Z"))
        val sheet = host.open<ProductCommentFragment>(ActionToComment(104, -1, false))
        host.await { host.texts(sheet.requireView()).takeIf { "Does it fold flat?" in it } }

        sheet.binding!!.editKeyword.setText("Is it lined?")
        sheet.binding!!.btnSend.performClick()
        val shown = host.await { host.texts(sheet.requireView()).takeIf { "Is it lined?" in it } }
        assertTrue(shown.indexOf("Does it fold flat?") < shown.indexOf("Is it lined?"))
        assertEquals("", sheet.binding!!.editKeyword.text.toString())
        assertEquals(104L, comments.last { it.text == "Is it lined?" }.productNo)
    }

    @Test
    fun aReportIsSentForThePickedReasonAndItsButtonThenStaysOff() {
        val host = MainScreenHost()
        val reports = host.server.area<ProductArea>().reports
        val sheet = host.open<ProductReportFragment>(object : NavDirections {
            override val actionId = R.id.productReportFragment
            override val arguments = bundleOf("productId" to 103L)
        })
        val binding = sheet.binding!!
        host.await { binding.rvReasons.findViewHolderForAdapterPosition(1) }.itemView.performClick()

        binding.fblSubmit.performClick()
        host.await { binding.fblSubmit.takeUnless { it.isEnabled } }
        assertEquals(listOf(2), reports.filter { it.productNo == 103L }.map { it.reasonId })
        assertFalse(binding.fblSubmit.isEnabled)
    }

    @Test
    fun theLikesSheetListsTheUsersWhoLikeTheProduct() {
        val host = MainScreenHost()
        host.server.area<ProductArea>().likes[104L] = mutableSetOf(1)
        val sheet = host.open<ProductLikesFragment>(object : NavDirections {
            override val actionId = R.id.action_to_product_likes
            override val arguments = bundleOf("productNo" to 104L)
        })
        host.await { host.texts(sheet.requireView()).takeIf { "amy" in it } }
        assertEquals(android.view.View.GONE, sheet.binding!!.tvEmpty.visibility)
    }
}

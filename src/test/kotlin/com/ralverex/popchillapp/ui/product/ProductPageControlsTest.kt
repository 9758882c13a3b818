package com.ralverex.popchillapp.ui.product

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import backend.ProductArea
import backend.SearchArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.product.views.ProductCommentFragment
import directions.ActionToProductDetail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J10, the product page's controls tapped on the page in the main screen. */
@RunWith(RobolectricTestRunner::class)
class ProductPageControlsTest {
    private val server = BackendServer.shared

    /** [userId]'s main screen on the page of [productNo], once it shows the product. */
    private fun page(userId: Int, productNo: Long): MainActivity {
        val main = mainScreenAs(userId)
        main.navHostFragment.navController.navigate(ActionToProductDetail(productNo))
        main.awaitNode(server.area<SearchArea>().products.first { it.id == productNo }.title, at = R.id.productFragment)
        return main
    }

    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    /** The sheet of type [F] once its dialog shows. */
    private inline fun <reified F : DialogFragment> MainActivity.sheet(): F =
        await { navHostFragment.childFragmentManager.fragments.filterIsInstance<F>().lastOrNull()?.takeIf { it.dialog?.isShowing == true } }

    @Test
    fun aCommentPostedInTheSheetCountsOnThePage() {
        val comments = server.area<ProductArea>().comments
        val main = page(1, 104)
        main.awaitNode("Comments (0)").click()
        val sheet = main.sheet<ProductCommentFragment>()
        sheet.binding!!.editKeyword.setText("Is it lined?")
        sheet.binding!!.btnSend.performClick()
        try {
            await { texts(sheet.requireView()).takeIf { "Is it lined?" in it } }
            main.navHostFragment.navController.popBackStack()
            main.awaitNode("Comments (1)", at = R.id.productFragment)
        } finally {
            comments.removeIf { it.text == "Is it lined?" }
        }
    }
}

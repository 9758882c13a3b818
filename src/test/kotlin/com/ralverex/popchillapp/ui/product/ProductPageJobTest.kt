package com.ralverex.popchillapp.ui.product

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import backend.ProductArea
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.open
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.product.views.MediaViewerFragment
import com.ralverex.popchillapp.ui.product.views.ProductCommentFragment
import directions.ActionToProductDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J10, the product page opened in the main screen against the backend stand-in; its photo opens the media viewer. */
@RunWith(RobolectricTestRunner::class)
class ProductPageJobTest {

    @Test
    fun thePageShowsTheProductALikeReachesTheStandInAndItsCommentsOpenTheSheet() {
        val main = mainScreenAs(1)
        val page = main.open<ProductFragment>(ActionToProductDetail(101))
        val shown = MainScreenDriver.await { MainScreenDriver.texts(page.requireView()).takeIf { "Red wool coat" in it } }
        assertEquals(true, shown.any { it.contains("3,200") })

        node(page.requireView()) { "Like (12)" in it }!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { BackendServer.shared.area<ProductArea>().likes[101L]?.takeIf { 1 in it } }
        MainScreenDriver.await { MainScreenDriver.texts(page.requireView()).takeIf { "Liked (13)" in it } }

        node(page.requireView()) { "Comments (1)" in it }!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<ProductCommentFragment>().firstOrNull() }

        // Back on the page, a tap on its photo shows it in the media viewer.
        main.navHostFragment.navController.popBackStack()
        val photo = await { page.view?.let(MainScreenDriver::nodes)?.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        photo.config[SemanticsActions.OnClick].action!!.invoke()
        val viewer = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<MediaViewerFragment>().firstOrNull()?.view }
        await { "1/1" in texts(viewer) }
    }

    /** The first compose node under [view] whose own texts match [found], or the node that holds it and can be clicked. */
    private fun node(view: View, found: (List<String>) -> Boolean): SemanticsNode? {
        fun search(n: SemanticsNode): SemanticsNode? {
            if (n.config.getOrNull(SemanticsActions.OnClick) != null && found(n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    n.children.flatMap { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } })) return n
            return n.children.firstNotNullOfOrNull(::search)
        }
        (view as? ViewRootForTest)?.let { it.measureAndLayoutForTest(); return search(it.semanticsOwner.unmergedRootSemanticsNode) }
        return (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { node(g.getChildAt(it), found) } }
    }
}

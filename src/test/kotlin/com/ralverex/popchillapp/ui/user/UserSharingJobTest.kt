/*
 * Drives the closet share list against the shared BackendServer, signed in as user 1. One test
 * reaches UserSharingFragment through the seller profile's menu; the other opens it directly with
 * ToSharingListDirections(2). Both find a product's share button by product number with
 * shareButtonOf. Results are read from SharingArea.shares, keyed by user 1, and from the server's
 * received request log.
 */
package com.ralverex.popchillapp.ui.user

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.SearchArea
import backend.SharingArea
import backend.UserArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.open
import com.ralverex.popchillapp.ui.user.views.UserMenuFragment
import com.ralverex.popchillapp.ui.user.views.UserSharingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.SharingAdapterFactory
import unnamed.ToSharingListDirections

/** A closet's share list: the menu's share row opens it, and a product on sale is shared from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class UserSharingJobTest {

    /** The share button of product [no] once the list shows it. */
    private fun UserSharingFragment.shareButtonOf(no: Long): View = await {
        // Returns null to the await while the fragment has no view yet.
        val list = view?.findViewById<RecyclerView>(R.id.recycler_view) ?: return@await null
        // Only attached children are searched, so the product's row must be laid out. Each child's
        // holder position is mapped through adapter.peek to its product no, so row order does not
        // matter. Holders of any other type give null and never match.
        list.children.firstOrNull { child ->
            (list.getChildViewHolder(child) as? SharingAdapterFactory.ViewHolder)?.let { adapter.peek(it.bindingAdapterPosition)?.no } == no
        }?.findViewById<View>(R.id.share_button)
    }

    @Test
    fun theClosetMenusShareRowOpensTheShareListAndSharesAProduct() {
        BackendServer.shared.area<UserArea>().users[2] = UserArea.User(2, "bob_shop", "Bob", "bob@example.test", "900000000")
        val main = mainScreenAs(1)
        // The profile is opened by destination id with userIdSeller 2; user 2 is seeded first so
        // the profile has a user to load.
        main.navHostFragment.navController.navigate(R.id.profile_page_fragment, bundleOf("userIdSeller" to 2))
        // The menu trigger is a Compose node labelled with the ellipsis character, clicked through
        // its semantics OnClick action rather than a view click.
        main.awaitNode("⋯", at = R.id.profile_page_fragment).config[SemanticsActions.OnClick].action!!.invoke()
        // The menu is a fragment in the nav host's child manager; its view is awaited so
        // share_option can be found in it.
        val menu = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<UserMenuFragment>().lastOrNull()?.view }
        menu.findViewById<View>(R.id.share_option).performClick()
        val sharing = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<UserSharingFragment>().lastOrNull() }
        sharing.shareButtonOf(103).performClick()
        // Success is the shares entry for user 1 holding exactly product 103.
        await { BackendServer.shared.area<SharingArea>().shares[1]?.takeIf { it == listOf(103L) } }
    }

    @Test
    fun aSoldProductsShareButtonSendsNothing() {
        // Product 104 is set to sold_out before the list opens, so its share button is the one
        // expected to send nothing.
        BackendServer.shared.area<SearchArea>().products.first { it.id == 104L }.status = "sold_out"
        val sharing = mainScreenAs(1).open<UserSharingFragment>(ToSharingListDirections(2))
        sharing.shareButtonOf(104).performClick()
        // Sharing 103 after 104 gives the test a result to wait for before it counts requests.
        sharing.shareButtonOf(103).performClick()
        await { BackendServer.shared.area<SharingArea>().shares[1] }
        // Exactly one shareProduct POST in the log means the sold product's click sent none.
        assertEquals(1, BackendServer.shared.received.count { it == "POST shareProduct" })
    }
}

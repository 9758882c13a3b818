package com.ralverex.popchillapp.ui.user

import androidx.compose.ui.semantics.SemanticsActions
import backend.BackendServer
import backend.OrderArea
import backend.ProfileArea
import backend.UserArea
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.AccountCache

/** J21, a closet: my store opened from the my tab shows my products, followers and rating. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class ProfileJobTest {

    @Test
    fun myStoreShowsMyClosetFollowersAndRating() {
        val server = BackendServer.shared
        server.area<UserArea>().users[2] = UserArea.User(2, "bob_shop", "Bob", "bob@example.test", "900000000")
        server.area<ProfileArea>().follows[2] = mutableSetOf(1)
        server.area<OrderArea>().orders.add(OrderArea.Order(5101, 2, 1, 101, "Red wool coat", 3200, "complete", rating = 4))
        val main = mainScreenAs(1)
        var waited = 0
        while (AccountCache(main).getUserData() == null && waited++ < 200) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_account

        main.awaitNode("我的賣場", at = R.id.nav_account).config[SemanticsActions.OnClick].action!!.invoke()
        main.awaitNode("Black leather bag TWD 5,400", at = R.id.profile_page_fragment)
        main.awaitNode("Red wool coat TWD 3,200")
        main.awaitNode("粉絲 1")
        main.awaitNode("評分 4.0（1）")
    }
}

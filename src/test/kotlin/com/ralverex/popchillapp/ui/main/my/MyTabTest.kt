/*
 * Drives the main screen's my tab under Robolectric as user 1 against the shared BackendServer.
 * The tests check the profile header, the rows that open pages of the user's own area, the avatar
 * upload and the comments activity. Each test may first change the server's shared data, then gets
 * its screen from MainScreenDriver.mainScreenAs and calls openMyTab before any awaitNode scoped to
 * nav_account. Rows are pressed by invoking their Compose semantics OnClick action directly, so no
 * layout-based touch is needed, only that the node is composed.
 */
package com.ralverex.popchillapp.ui.main.my

import androidx.compose.ui.semantics.SemanticsActions
import backend.BackendServer
import backend.OrderArea
import backend.UserArea
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.nodes
import com.ralverex.popchillapp.ui.MainScreenDriver.searchProducts
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.AccountCache

/** The my tab: the bottom bar's last tab shows my profile from the stand-in and opens my area's pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class MyTabTest {

    /** Opens the my tab once the app has kept the signed-in user's data. */
    private fun MainActivity.openMyTab() {
        // Polls at most 200 rounds of idling the main looper and sleeping 25 ms, about 5 seconds;
        // if the cache is still empty then, the loop just ends and the tab is selected anyway.
        var waited = 0
        while (AccountCache(this).getUserData() == null && waited++ < 200) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        // Setting selectedItemId switches the bottom bar to the my tab; doing it after the cache
        // check means the tab's content is built once the signed-in user's data is kept.
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_account
    }

    @Test
    fun theMyTabShowsMyProfileAndOpensMyTier() {
        val main = mainScreenAs(1)
        main.openMyTab()
        main.awaitNode("Amy", at = R.id.nav_account)
        main.awaitNode("粉絲 0 · 追蹤中 0")
        // Without the user's spmFlag set the sales-progress row is absent; the sales-progress test
        // sets the flag and expects the row.
        assertFalse("銷售業績" in nodes(main.window.decorView).flatMap { it.texts() })

        // Only the destination is checked: the tier page counts as open once its tier text appears
        // under myTierFragment.
        main.awaitNode("我的等級").config[SemanticsActions.OnClick].action!!.invoke()
        main.awaitNode("一般賣家", at = R.id.myTierFragment)
    }

    @Test
    fun aViewedProductShowsInRecentlyViewedAndTheTasksRowOpensAfterIt() {
        val main = mainScreenAs(1)
        // Viewing a product first is what gives the recently viewed page an entry to list.
        main.searchProducts("coat")
        main.awaitNode("Blue denim coat", at = R.id.searchProductResultsFragment).config[SemanticsActions.OnClick].action!!.invoke()
        main.awaitNode("Blue denim coat", at = R.id.productFragment)

        main.openMyTab()
        main.awaitNode("最近瀏覽", at = R.id.nav_account).config[SemanticsActions.OnClick].action!!.invoke()
        // The text must match exactly as the row renders it, including the double space before the
        // price.
        main.awaitNode("Blue denim coat  TWD 1800", at = R.id.recentlyViewedFragment)

        // The page is on the navigation host's back stack: back and the next row open as any other.
        main.onBackPressedDispatcher.onBackPressed()
        // Back pops the recently viewed page, so the tasks row is found again on the my tab.
        main.awaitNode("我的任務", at = R.id.nav_account).config[SemanticsActions.OnClick].action!!.invoke()
        main.awaitNode("我的任務", at = R.id.qipaEntryFragment)
    }

    @Test
    fun aUserWithTheSalesProgressFlagGetsTheSalesProgressRow() {
        // Changing the server's user before mainScreenAs makes the flag part of the profile the
        // app loads on start.
        BackendServer.shared.area<UserArea>().users.getValue(1).spmFlag = 1
        val main = mainScreenAs(1)
        main.openMyTab()
        main.awaitNode("銷售業績", at = R.id.nav_account).config[SemanticsActions.OnClick].action!!.invoke()
        main.awaitNode("銷售業績", at = R.id.salesProgressFragment)
    }

    @Test
    fun aPickedPictureBecomesMyAvatar() {
        val main = mainScreenAs(1)
        main.openMyTab()
        main.awaitNode("Amy", at = R.id.nav_account)
        // The 64 bytes are arbitrary; only their count matters, since the server's stored size and
        // the URL tail are what get checked.
        val picture = java.io.File(main.cacheDir, "me.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val entry = main.navHostFragment.childFragmentManager.fragments.filterIsInstance<MyProfileEntryFragment>().single()
        // Feeds the picked image straight into the entry fragment's launcher callback, skipping
        // the image picker's own screens.
        entry.launcher.onImagesSelected(listOf(com.ypx.imagepicker.bean.ImageItem(android.net.Uri.fromFile(picture))))

        val avatars = BackendServer.shared.area<backend.ProfileArea>().avatars
        var waited = 0
        // Waits, with the same 200 × 25 ms bound, until the account preferences hold a non-empty
        // avatar URL, which appears only after the upload is answered.
        while (main.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", 0).getString("KEY_ACCOUNT_USER_AVATAR_URL", "").isNullOrEmpty() && waited++ < 200) {
            ShadowLooper.idleMainLooper(); Thread.sleep(25)
        }
        // avatars maps user id to the uploaded bytes; getValue throws if user 1 never uploaded.
        org.junit.Assert.assertEquals(64, avatars.getValue(1).size)
        // The URL tail holds user 1 and the size 64 of the upload.
        org.junit.Assert.assertTrue(main.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", 0).getString("KEY_ACCOUNT_USER_AVATAR_URL", "")!!.endsWith("avatar/1/64.jpg"))
    }

    @Test
    @Config(qualifiers = "h1400dp") // the row sits below the my tab's first rows
    fun myCommentsListTheRatingsOthersGaveMe() {
        // Giving order 5003 a rating of 5 leaves exactly one rating for the comments page to
        // count.
        BackendServer.shared.area<OrderArea>().orders.single { it.no == 5003L }.rating = 5
        val main = mainScreenAs(1)
        main.openMyTab()
        main.awaitNode("我的評價", at = R.id.nav_account).config[SemanticsActions.OnClick].action!!.invoke()
        // The row starts a separate activity that Robolectric only records, so the test builds it
        // from the recorded intent and runs it through setup.
        val comments = Robolectric.buildActivity(C2CMyCommentsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        await { texts(comments.window.decorView).containsAll(listOf("Denim jacket", "評分 5.0（1）")) }
    }
}

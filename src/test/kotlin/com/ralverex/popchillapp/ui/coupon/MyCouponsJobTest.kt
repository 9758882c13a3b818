/*
 * Robolectric tests of the seller's and the buyer's coupon screens inside the main screen, against
 * BackendServer.shared. Some tests fill the create form through SetText actions and tap create.
 * Others seed a coupon first over HTTP with createCoupon and then open the main screen as the same
 * user. Each test checks what the UI shows and what CouponArea stored: the body fields, the closed
 * flag, or each user's claimed codes. Waits go through awaitNode and MainScreenDriver.await, whose
 * blocks yield null until the expected state holds.
 */
package com.ralverex.popchillapp.ui.coupon

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import backend.BackendServer
import backend.CouponArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.nodes
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.MainScreenDriver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Coupons through the main screen against the stand-in: a seller creates a coupon and sees their coupons by status; a buyer collects one by its code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class MyCouponsJobTest {
    private val server = BackendServer.shared

    /**
     * Posts an amount coupon worth 100 with a 500 minimum as the token's user. It fails at once
     * unless the response's data.success is true, and use closes the response either way.
     */
    private fun createCoupon(token: String, name: String) {
        val body = """{"name":"$name","discount_type":"amount","discount_amount":100,"min_amount":500,""" +
            """"started_at":"2026-12-01","ended_at":"2026-12-31"}"""
        val request = Request.Builder().url(server.baseUrl + "createSellerCoupon").header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { assertTrue(JSONObject(it.body!!.string()).getJSONObject("data").getBoolean("success")) }
    }

    @Test
    fun aCouponFilledInAndCreatedShowsUnderOngoing() {
        val main = mainScreenAs(1)
        val nav = main.navHostFragment.navController
        nav.navigate(R.id.action_global_to_my_seller_coupon, bundleOf("tabType" to "ongoing"))
        main.awaitNode("進行中", at = R.id.myCouponsPageFragment)
        // The form is opened directly from the list, with no stop at the type chooser.
        nav.navigate(R.id.action_global_to_create_edit_coupon)
        fun type(label: String, text: String) =
            main.awaitNode(label, at = R.id.createEditCouponFragment).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        type("優惠券名稱", "Spring treat")
        type("折抵金額", "150")
        type("最低消費", "1000")
        type("開始日期", "2026-12-01")
        type("結束日期", "2026-12-31")
        main.awaitNode("建立優惠券").config[SemanticsActions.OnClick].action!!.invoke()

        // texts() gathers every string of the node showing the name, so the discount can be
        // checked on the same card.
        val card = main.awaitNode("Spring treat", at = R.id.myCouponsPageFragment).texts()
        // A discount typed as 150 is expected to show as 150 off; the card's texts go in the
        // failure message.
        assertTrue(card.toString(), "150 off" in card)
        // The minimum typed as the text 1000 must reach the server as the number 1000.
        assertEquals(1000, server.area<CouponArea>().coupons.single().body["min_amount"].let { (it as Number).toInt() })
    }

    @Test
    fun aCouponTheServerRefusesKeepsTheFormOpenWithTheServersReason() {
        val main = mainScreenAs(1)
        val nav = main.navHostFragment.navController
        nav.navigate(R.id.action_global_to_my_seller_coupon, bundleOf("tabType" to "ongoing"))
        main.awaitNode("建立優惠券", at = R.id.myCouponsPageFragment).config[SemanticsActions.OnClick].action!!.invoke()
        // Here the chooser's 賣家優惠券 option is taken; the fans-gift test takes 粉絲禮 instead.
        main.awaitNode("賣家優惠券", at = R.id.createCouponFragment).config[SemanticsActions.OnClick].action!!.invoke()
        fun type(label: String, text: String) =
            main.awaitNode(label, at = R.id.createEditCouponFragment).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        type("優惠券名稱", "Big treat")
        type("折抵金額", "500")
        // A discount of 500 against a minimum spend of 300 is what makes the server refuse the
        // coupon.
        type("最低消費", "300")
        type("開始日期", "2026-12-01")
        type("結束日期", "2026-12-31")
        main.awaitNode("建立優惠券").config[SemanticsActions.OnClick].action!!.invoke()

        // The toast must carry the server's exact message; any other toast text keeps the wait
        // going.
        MainScreenDriver.await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "The discount must be below the minimum spend." } }
        // Still being on the form destination shows the refusal did not navigate away.
        assertEquals(R.id.createEditCouponFragment, nav.currentDestination?.id)
        assertTrue(server.area<CouponArea>().coupons.none { it.body["name"] == "Big treat" })
    }

    @Test
    fun aPercentageCouponCannotBeSentUntilItsRateIsFilledIn() {
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.action_global_to_create_edit_coupon)
        fun type(label: String, text: String) =
            main.awaitNode(label, at = R.id.createEditCouponFragment).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        type("優惠券名稱", "Half price")
        type("折抵金額", "150")
        type("最低消費", "1000")
        type("開始日期", "2026-12-01")
        type("結束日期", "2026-12-31")
        // Tapping 折扣 switches the form to a percentage coupon, which adds the 折數 field.
        main.awaitNode("折扣").config[SemanticsActions.OnClick].action!!.invoke()

        // The amount filled in does not stand for the rate a percentage coupon needs.
        main.awaitNode("折數")
        // The create button is disabled while the rate is empty, even with every other field
        // filled.
        assertTrue(SemanticsProperties.Disabled in main.awaitNode("建立優惠券").config)
        type("折數", "5")
        // takeIf yields null while the button still carries Disabled, so the wait ends only once
        // typing the rate has enabled it.
        MainScreenDriver.await { main.awaitNode("建立優惠券").takeIf { SemanticsProperties.Disabled !in it.config } }
    }

    @Test
    fun anOngoingCouponThatIsEndedMovesToTheClosedTab() {
        // One token serves both the HTTP creation and the main screen, so the coupon belongs to
        // the seller on screen.
        val token = server.signIn(1)
        createCoupon(token, "Winter sale")
        val main = mainScreenAs(1, token)
        main.navHostFragment.navController.navigate(R.id.action_global_to_my_seller_coupon, bundleOf("tabType" to "ongoing"))

        main.awaitNode("Winter sale", at = R.id.myCouponsPageFragment)
        main.awaitNode("結束").config[SemanticsActions.OnClick].action!!.invoke()

        // The server's closed flag must flip before the UI is checked, so the tab change below
        // follows a real close.
        MainScreenDriver.await { server.area<CouponArea>().coupons.single().closed.takeIf { it } }
        // The closed tab shows the coupon, with no edit button there.
        val shown = MainScreenDriver.await {
            // Texts are gathered from every node in the main window, so the check does not depend
            // on which tab holds the card.
            nodes(main.window.decorView).flatMap { it.texts() }.takeIf { "Winter sale" in it && "編輯" !in it }
        }
        // The card on the closed tab still shows the coupon's code.
        assertTrue(shown.toString(), "S1-1" in shown)
    }

    @Test
    fun aBuyerCollectsACouponByItsCodeAndSeesItAmongTheirSellersCoupons() {
        createCoupon(server.signIn(1), "Winter sale")
        val main = mainScreenAs(2)
        // Navigates by destination id with the seller tab, not through a global action.
        main.navHostFragment.navController.navigate(R.id.myCouponsFragment, bundleOf("tabType" to "seller"))

        // The code is typed in lower case; the assertion below expects the claim recorded as S1-1,
        // so case does not stop the match.
        main.awaitNode("優惠碼", at = R.id.myCouponsFragment).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("s1-1"))
        main.awaitNode("領取").config[SemanticsActions.OnClick].action!!.invoke()

        main.awaitNode("Winter sale", at = R.id.myCouponsFragment)
        // Key 2 is the buyer the main screen runs as.
        assertEquals(setOf("S1-1"), server.area<CouponArea>().claimed[2])
    }
}

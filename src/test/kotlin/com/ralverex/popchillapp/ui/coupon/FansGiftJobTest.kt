/*
 * One Robolectric test takes the seller's create-coupon path through the main screen as user 1. It
 * opens the ongoing tab of my coupons and picks the 粉絲禮 option in the create-coupon chooser. It
 * then fills the form by running each labelled field's SetText action and submits. Finally it
 * checks that the new coupon is back on the list and that the server stored it as a follower gift
 * with its validity days.
 */
package com.ralverex.popchillapp.ui.coupon

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import backend.BackendServer
import backend.CouponArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A seller creates a gift for new followers from my coupons' create-coupon chooser; the stand-in holds it with the days it stays valid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class FansGiftJobTest {
    @Test
    fun aFansGiftFilledInIsCreatedAsANewFollowerGift() {
        val main = mainScreenAs(1)
        val nav = main.navHostFragment.navController
        nav.navigate(R.id.action_global_to_my_seller_coupon, bundleOf("tabType" to "ongoing"))
        main.awaitNode("進行中", at = R.id.myCouponsPageFragment)
        main.awaitNode("建立優惠券").config[SemanticsActions.OnClick].action!!.invoke()
        main.awaitNode("粉絲禮", at = R.id.createCouponFragment).config[SemanticsActions.OnClick].action!!.invoke()
        // Finds a field by its label on the form destination and sets its text through the
        // semantics action, as typing would.
        fun type(label: String, text: String) =
            main.awaitNode(label, at = R.id.createEditCouponFragment).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        type("優惠券名稱", "Welcome gift")
        type("折抵金額", "50")
        type("最低消費", "300")
        type("開始日期", "2026-12-01")
        type("結束日期", "2026-12-31")
        // This extra field, with 7 days, is the value the assertion below reads back as
        // expires_in.
        type("領取後有效天數", "7")
        main.awaitNode("建立優惠券").config[SemanticsActions.OnClick].action!!.invoke()

        main.awaitNode("Welcome gift", at = R.id.myCouponsPageFragment)
        // single() throws unless CouponArea holds exactly one coupon.
        val body = BackendServer.shared.area<CouponArea>().coupons.single().body
        // Casting to Number before toInt accepts whichever numeric type the stored body map holds
        // for expires_in.
        assertEquals("new_follower_gift" to 7, body["discount_subtype"] to (body["expires_in"] as Number).toInt())
    }
}

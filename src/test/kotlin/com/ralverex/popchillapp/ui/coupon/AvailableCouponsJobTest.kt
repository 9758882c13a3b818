/*
 * These tests run the product's available-coupons sheet and a coupon's detail sheet inside the
 * main screen, against BackendServer.shared. Setup posts straight to the server over OkHttp with a
 * bearer token from server.signIn, so a coupon already exists before the sheet loads. sheetNode
 * then waits for the sheet's dialog and finds Compose semantics nodes in that dialog's own window
 * by their text. Clicks run through each node's OnClick action. Outcomes are checked both in the
 * sheet's text and in the server's CouponArea, and both claim tests rely on the setup coupon being
 * coded S1-1.
 */
package com.ralverex.popchillapp.ui.coupon

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.os.bundleOf
import backend.BackendServer
import backend.CouponArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.nodes
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.coupon.views.AvailableCouponsFragment
import com.ralverex.popchillapp.ui.coupon.views.CouponDetailFragment
import com.ralverex.popchillapp.ui.main.views.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A buyer sees the coupons usable on a product, opens one's detail and claims it; a coupon's own detail sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class AvailableCouponsJobTest {
    /**
     * The tests read this same server's CouponArea to see what the app sent.
     */
    private val server = BackendServer.shared

    /**
     * Reified T lets filterIsInstance pick the sheet's fragment. The search runs over the dialog
     * window's decor view because a dialog has its own window, so the activity's window tree would
     * not hold the sheet's nodes.
     */
    private inline fun <reified T : androidx.fragment.app.DialogFragment> MainActivity.sheetNode(text: String): SemanticsNode =
        MainScreenDriver.await {
            // takeIf isShowing skips a dialog that is not on screen yet or has been dismissed, and
            // the null it yields keeps await polling.
            navHostFragment.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.dialog?.takeIf { it.isShowing }
                ?.let { dialog -> nodes(dialog.window!!.decorView).firstOrNull { text in it.texts() } }
        }

    /**
     * A blocking call that only closes the response; its result is judged later through the UI and
     * CouponArea.
     */
    private fun post(path: String, userId: Int, body: String) = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl + path).header("Authorization", "Bearer ${server.signIn(userId)}")
            .post(body.toRequestBody("application/json".toMediaType())).build(),
    ).execute().close()

    private fun openCouponsOfProduct101(): MainActivity {
        // User 1 creates an amount coupon worth 100 with a 500 minimum, which the sheets then show
        // as Spring treat with the code S1-1.
        post("createSellerCoupon", 1, """{"name":"Spring treat","discount_type":"amount","discount_amount":100,"min_amount":500,""" +
            """"started_at":"2026-12-01","ended_at":"2026-12-31"}""")
        // The main screen runs as user 2, so every claim below is recorded under user 2.
        return mainScreenAs(2).apply {
            navHostFragment.navController.navigate(R.id.action_global_to_available_coupons, bundleOf("authToken" to 101L, "userId" to 3200))
        }
    }

    @Test
    fun aBuyerOpensAProductsCouponAndClaimsIt() {
        val main = openCouponsOfProduct101()

        main.sheetNode<AvailableCouponsFragment>("Spring treat").config[SemanticsActions.OnClick].action!!.invoke()
        // Waiting for the code confirms the coupon's detail is on screen before its claim button
        // is tapped.
        main.sheetNode<AvailableCouponsFragment>("S1-1")
        main.sheetNode<AvailableCouponsFragment>("領取").config[SemanticsActions.OnClick].action!!.invoke()

        main.sheetNode<AvailableCouponsFragment>("已領取")
        // Claims are kept per user id, so key 2 is the buyer the main screen runs as.
        assertEquals(setOf("S1-1"), server.area<CouponArea>().claimed[2])
    }

    @Test
    fun aRefusedClaimShowsTheServersReasonAndLeavesTheCouponToClaim() {
        val main = openCouponsOfProduct101()
        // User 2 claims S1-1 over HTTP first, so the app's own claim is refused.
        post("createUserCoupon", 2, """{"coupon_code":"S1-1"}""")

        main.sheetNode<AvailableCouponsFragment>("領取").config[SemanticsActions.OnClick].action!!.invoke()

        main.sheetNode<AvailableCouponsFragment>("The coupon is already claimed.")
        // The claim button is still there after the refusal, so the coupon stays open to claim.
        main.sheetNode<AvailableCouponsFragment>("領取")
    }

    @Test
    fun aCouponsDetailSheetShowsItsTermsAndClosesOnItsButton() {
        val ticket = CouponTicket(7L, "100 off", "Spring treat", null, "seller1", 1, "S1-1", "2026-12-01", "2026-12-31", "TWD", 100, null,
            1500, null, listOf("One per buyer"), false, "amount", null, "seller", null, null, null)
        val main = mainScreenAs(2)
        // bundleOf accepts the ticket only as a Parcelable or Serializable value and throws for
        // any other type.
        main.navHostFragment.navController.navigate(R.id.action_global_to_coupon_detail, bundleOf("ticket" to ticket))

        // The ticket's minimum of 1500 must render with a thousands separator after its TWD
        // currency.
        main.sheetNode<CouponDetailFragment>("最低消費: TWD 1,500")
        main.sheetNode<CouponDetailFragment>("One per buyer")
        main.sheetNode<CouponDetailFragment>("關閉").config[SemanticsActions.OnClick].action!!.invoke()
        // The block yields null while a CouponDetailFragment remains, so the wait ends only when
        // the close button has removed the sheet.
        MainScreenDriver.await { main.navHostFragment.childFragmentManager.fragments.none { it is CouponDetailFragment }.takeIf { it } }
    }
}

/*
 * Drives the bargain screens of the main screen against the BackendServer. It sets up bargains by
 * posting JSON straight to its endpoints with OkHttp, as another user's app would. Each test signs
 * a user in, navigates the main screen's nav controller to a bargain destination, and waits for
 * compose nodes by their text. The setting test changes the server's BargainArea and restores user
 * 1's active flag in a finally block.
 */
package com.ralverex.popchillapp.ui.bargain

import androidx.compose.ui.semantics.SemanticsActions
import backend.BackendServer
import backend.BargainArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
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

/** Bargains through the main screen against the stand-in: the buyer's bargains, the seller's received bargains and bargain setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class BargainScreensTest {
    /**
     * Requests built by post go to this server's baseUrl.
     */
    private val server = BackendServer.shared

    /**
     * Posts body as JSON with the given bearer token and parses the reply as a JSONObject; a reply
     * without a body throws, and use closes the response.
     */
    private fun post(token: String, path: String, body: String): JSONObject {
        val request = Request.Builder().url(server.baseUrl + path).header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    @Test
    fun theBuyersOfferShowsWithTheProductPriceAndState() {
        val token = server.signIn(1)
        // The id from the create reply's data object ties the 1500 offer to this bargain.
        val bargainId = post(token, "createProductBargain", """{"product_no":103}""").getJSONObject("data").getInt("id")
        post(token, "createProductBargainItem", """{"product_bargain_id":$bargainId,"price":1500}""")
        val main = mainScreenAs(1, token)
        main.navHostFragment.navController.navigate(R.id.buyerBargainsFragment)

        val card = main.awaitNode("Blue denim coat").texts()
        // The card must show the offer as "TWD 1,500", with the thousands separator, together with
        // the state "進行中".
        assertTrue(card.toString(), "TWD 1,500" in card && "進行中" in card)
    }

    @Test
    fun theSellerFindsTheOffersOnTheirProductUnderReceivedBargains() {
        // User 7 offers 2000 on product 101, so user 1 sees the offer as its seller.
        val buyer = server.signIn(7)
        val bargainId = post(buyer, "createProductBargain", """{"product_no":101}""").getJSONObject("data").getInt("id")
        post(buyer, "createProductBargainItem", """{"product_bargain_id":$bargainId,"price":2000}""")
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.myBargainFragment)
        // The received-bargains tab is opened by invoking its OnClick semantics action.
        main.awaitNode("收到的議價").config[SemanticsActions.OnClick].action!!.invoke()

        val group = main.awaitNode("Red wool coat").texts()
        // The group shows the product's own price, 3,200, beside the count of one offer.
        assertTrue(group.toString(), "TWD 3,200" in group && "1 個議價" in group)
    }

    @Test
    fun turningOffersOffMakesTheServerRefuseThem() {
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.myBargainSettingFragment)
        // The first tap opens the option list. The at argument makes the next wait match only once
        // the list destination is current, so it cannot pick up the same text on the setting
        // screen.
        main.awaitNode("全部商品開啟（建議）").config[SemanticsActions.OnClick].action!!.invoke()
        main.awaitNode("全部商品關閉", at = R.id.bargainSettingListFragment).config[SemanticsActions.OnClick].action!!.invoke()

        try {
            // Waiting for the setting screen to show the new choice means the change went through.
            // The server then holds 0 for user 1, and a new bargain from user 7 gets code 1.
            main.awaitNode("全部商品關閉", at = R.id.myBargainSettingFragment)
            assertEquals(0, server.area<BargainArea>().active[1])
            // Product 101 is user 1's.
            assertEquals(1, post(server.signIn(7), "createProductBargain", """{"product_no":101}""").getInt("code"))
        } finally {
            // Puts user 1's flag back to 1 even when an assertion fails.
            server.area<BargainArea>().active[1] = 1
        }
    }
}

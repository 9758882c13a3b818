package com.ralverex.popchillapp.ui.bargain

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import backend.BargainArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.ui.main.views.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** J26 through the main screen against the stand-in: the buyer's bargains, and the seller's bargain setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class BargainScreensTest {
    private val server = BackendServer.shared

    private fun post(token: String, path: String, body: String): JSONObject {
        val request = Request.Builder().url(server.baseUrl + path).header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** Signs [userId] in as the app keeps its account, past the first launch, and opens the main screen. */
    private fun mainScreenAs(userId: Int, token: String = server.signIn(userId)): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", 0).edit()
            .putString("KEY_ACCOUNT_ACCESS_TOKEN", token).putString("KEY_ACCOUNT_REFRESH_TOKEN", "refresh-$userId")
            .putInt("KEY_ACCOUNT_USER_ID", userId).commit()
        app.getSharedPreferences("SHARED_PREF_KEY_CONFIG", 0).edit().putBoolean("KEY_CONFIG_FIRST_LAUNCH", false).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The merged semantics nodes of the compose screens under [view]. */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Runs the app until a node shows [text] on the destination [at], and returns that node. */
    private fun MainActivity.awaitNode(text: String, at: Int? = null): SemanticsNode {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (at == null || navHostFragment.navController.currentDestination?.id == at) {
                nodes(window.decorView).firstOrNull { text in it.texts() }?.let { return it }
            }
            Thread.sleep(25)
        }
        throw AssertionError("no \"$text\" in ${nodes(window.decorView).flatMap { it.texts() }}")
    }

    @Test
    fun theBuyersOfferShowsWithTheProductPriceAndState() {
        val token = server.signIn(1)
        val bargainId = post(token, "createProductBargain", """{"product_no":103}""").getJSONObject("data").getInt("id")
        post(token, "createProductBargainItem", """{"product_bargain_id":$bargainId,"price":1500}""")
        val main = mainScreenAs(1, token)
        main.navHostFragment.navController.navigate(R.id.buyerBargainsFragment)

        val card = main.awaitNode("Blue denim coat").texts()
        assertTrue(card.toString(), "TWD 1,500" in card && "進行中" in card)
    }

    @Test
    fun turningOffersOffMakesTheServerRefuseThem() {
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.myBargainSettingFragment)
        main.awaitNode("全部商品開啟（建議）").config[SemanticsActions.OnClick].action!!.invoke()
        main.awaitNode("全部商品關閉", at = R.id.bargainSettingListFragment).config[SemanticsActions.OnClick].action!!.invoke()

        try {
            main.awaitNode("全部商品關閉", at = R.id.myBargainSettingFragment)
            assertEquals(0, server.area<BargainArea>().active[1])
            // Product 101 is user 1's.
            assertEquals(1, post(server.signIn(7), "createProductBargain", """{"product_no":101}""").getInt("code"))
        } finally {
            server.area<BargainArea>().active[1] = 1
        }
    }
}

package com.ralverex.popchillapp.ui.bargain

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.ui.main.views.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** J26: the buyer's offer, made on the stand-in, shows in their bargains with the product, price and state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class BuyerBargainsTest {

    private fun post(token: String, path: String, body: String): JSONObject {
        val request = Request.Builder().url(BackendServer.shared.baseUrl + path)
            .header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** The texts that the compose screens under [view] show. */
    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theBuyersOfferShowsWithTheProductPriceAndState() {
        val token = BackendServer.shared.signIn(1)
        val bargainId = post(token, "createProductBargain", """{"product_no":103}""").getJSONObject("data").getInt("id")
        post(token, "createProductBargainItem", """{"product_bargain_id":$bargainId,"price":1500}""")
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", 0).edit()
            .putString("KEY_ACCOUNT_ACCESS_TOKEN", token).putInt("KEY_ACCOUNT_USER_ID", 1).commit()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHostFragment.navController.navigate(R.id.buyerBargainsFragment)
        var shown = emptyList<String>()
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            shown = texts(main.window.decorView)
            if ("Blue denim coat" in shown) break
            Thread.sleep(25)
        }
        assertTrue(shown.toString(), "Blue denim coat" in shown && "TWD 1,500" in shown && "進行中" in shown)
    }
}

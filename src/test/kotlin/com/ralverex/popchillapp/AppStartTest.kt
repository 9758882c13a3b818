/*
 * Starts the app in Robolectric the way a user would and checks where each path lands. Activities
 * are built by hand: the intent that SplashActivity starts is read back from the application's
 * shadow and passed to a new MainActivity, so each test sees one screen hand off to the next.
 * Every wait goes through await, with a block that yields null until its condition holds. Tests
 * reconfigure BackendServer.shared, through failures or an extra area, to steer the splash
 * screen's requests.
 */
package com.ralverex.popchillapp

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import backend.Area
import backend.BackendServer
import backend.Reply
import backend.Route
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.splash.SplashActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import unnamed.ConfigCache

/**
 * The app's start, and the README's start command: the app starts through SplashActivity against the backend
 * stand-in; on the first launch the main screen asks for the region, then shows the home tab, whose
 * view tree and picture go to target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun theAppStartsThroughTheSplashOntoTheMainScreen() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash screen starts its next activity only after its own requests; this block
        // yields null until an intent has been started.
        val next: Intent = await { app.nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // This is the region picker's Taiwan button, and the later assertion that the cached
        // locale's country is TW follows from this tap.
        await { main.window.decorView.touchables.filterIsInstance<Button>().firstOrNull { it.text == "台灣" } }
            .performClick()
        await { main.findViewById<View>(R.id.tab_layout) }
        // The first tab's page lists its sections once the stand-in has answered.
        await { ((main.findViewById<ViewGroup>(R.id.view_pager)?.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? ViewGroup)?.takeIf { it.childCount > 0 } }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bottom_navigation).visibility)
        assertEquals(R.id.nav_explore, main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
        assertEquals("TW", ConfigCache(main).getCurrentLocale()?.country)
        // Runs what is still posted on the main looper, so layout and pending UI work finish
        // before the tree is described and drawn.
        ShadowLooper.idleMainLooper()
        val root = main.window.decorView
        val out = File("target/start").apply { mkdirs() }
        File(out, "main-screen.txt").writeText(buildString { describe(root, 0) })
        // Bitmap.createBitmap rejects a zero width or height, so a root that was never laid out
        // still yields a 1 by 1 picture instead of throwing.
        val picture = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File(out, "main-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun whenTheUserRequestFailsTheSplashShowsItsRetryButtonAndATapAsksAgain() {
        val server = BackendServer.shared
        // Every getUser request is answered with HTTP 500, which leaves the splash screen showing
        // its retry button.
        server.failures["getUser"] = 500
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val retry = await { splash.binding.button.takeIf { it.visibility == View.VISIBLE } }
        // Counted before the tap, so the wait below passes only on a request made after it.
        val asked = server.received.count { it == "GET getUser" }
        retry.performClick()
        await { server.received.count { it == "GET getUser" }.takeIf { it > asked } }
    }

    @Test
    fun whenTheUserAnswerCarriesAnErrorCodeTheSplashStillGoesOnToTheMainScreen() {
        // The server answers the user request with its envelope's error code (no data).
        BackendServer.shared.areas.add(0, object : Area {
            override fun routes() = listOf(Route("GET", "getUser") { Reply.code(1, "No user.") })
        })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next: Intent = await { app.nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }

    @Test
    fun aSignedOutTapOnTheProfileTabOpensTheEntryScreenAndTheBarStaysOnHome() {
        val main = MainScreenDriver.start()
        val bar = await { main.findViewById<BottomNavigationView>(R.id.bottom_navigation) }
        val profileTab = await { bar.findViewById<View>(R.id.nav_account) }
        assertTrue(profileTab.isEnabled)
        profileTab.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(EntryActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        // The tab bar does not move to the account tab when that tab opens the entry screen
        // instead.
        assertEquals(R.id.nav_explore, bar.selectedItemId)
    }

    private fun StringBuilder.describe(view: View, depth: Int) {
        // Views that are INVISIBLE or GONE are left out together with all their children.
        if (view.visibility != View.VISIBLE) return
        // getResourceEntryName throws for ids with no resource entry, such as generated ones;
        // runCatching turns that into no name.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        append("  ".repeat(depth)).append(view.javaClass.simpleName)
        id?.let { append(" #").append(it) }
        (view as? android.widget.TextView)?.text?.takeIf { it.isNotEmpty() }?.let { append(" \"").append(it).append('"') }
        append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1)
    }
}

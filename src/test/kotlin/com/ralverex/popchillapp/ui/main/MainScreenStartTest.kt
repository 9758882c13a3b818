package com.ralverex.popchillapp.ui.main

import android.content.Intent
import android.view.View
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** J1: a returning user's start goes through the splash into MainActivity, on its home tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenStartTest {

    @Test
    fun theAppStartsOnTheHomeTab() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        repeat(200) {
            if (next != null) return@repeat
            ShadowLooper.idleMainLooper()
            next = app.nextStartedActivity ?: null.also { Thread.sleep(25) }
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.home_fragment, main.navHostFragment.navController.currentDestination?.id)
        assertEquals(R.id.nav_explore, main.binding.bottomNavigation.selectedItemId)
        assertEquals(View.VISIBLE, main.binding.bottomNavigation.visibility)
    }
}

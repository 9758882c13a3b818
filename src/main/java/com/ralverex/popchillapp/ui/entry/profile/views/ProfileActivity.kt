/*
 * Hosts the profile navigation graph edge to edge. On first creation it jumps to the destination
 * named by the departure argument, and any other departure hands off to MainActivity. Back presses
 * are swallowed, so the screen is left only through the flow itself.
 */
package com.ralverex.popchillapp.ui.entry.profile.views

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.entry.DepartureType
import com.ralverex.popchillapp.ui.main.views.MainActivity
import unnamed.AppLogger
import unnamed.ProfileArgs
import unnamed.applyPadding

class ProfileActivity : AppCompatActivity() {

    private val navArgs by navArgs<ProfileArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw behind the status and navigation bars, which are made transparent
        // next.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        setContentView(R.layout.activity_profile)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fcv_profile) as NavHostFragment

        // The container view exists once the layout is set, so padding applies to it directly.
        findViewById<View>(R.id.fcv_profile)?.let { navHostView ->
            applyPadding(7, navHostView)
            // Asks the system to dispatch window insets to the container again.
            ViewCompat.requestApplyInsets(navHostView)
        }

        val navController = navHostFragment.navController

        AppLogger.log("Next page:${navArgs.departure}")
        // Skipped on recreation because the NavController restores its own back stack. Navigating
        // again would push a duplicate destination.
        if (savedInstanceState == null) when (navArgs.departure) {
            DepartureType.PROFILE -> navController.navigate(R.id.action_gotoProfile)
            DepartureType.SELECT_BRANDS -> navController.navigate(R.id.action_gotoProfileBrands)
            DepartureType.SELECT_STYLES -> navController.navigate(R.id.action_gotoProfileStyles)
            else -> {
                Intent(this, MainActivity::class.java).also { intent ->
                    startActivity(intent)
                }
                // Finishes after any exit transition so this host does not stay beneath the main
                // screen.
                finishAfterTransition()
            }
        }
    }

    /**
     * Back does nothing here, and super is never called, so neither the activity nor the nav graph
     * pops.
     */
    override fun onBackPressed() = Unit
}

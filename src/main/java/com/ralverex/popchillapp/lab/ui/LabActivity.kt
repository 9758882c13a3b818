/*
 * Hosts a navigation graph under a toolbar, pins text to the default font scale, and on Android
 * 12+ with dynamic color available applies Material's dynamic-color theme overlay. The overlay is
 * applied before inflation so the inflated views resolve their attributes against it.
 */
package com.ralverex.popchillapp.lab.ui

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.google.android.material.color.DynamicColors
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.ralverex.popchillapp.R
import unnamed.AppBarBinding
import unnamed.AppLogger
import unnamed.applyMargins
import unnamed.applyPadding

class LabActivity : AppCompatActivity() {
    private lateinit var binding: AppBarBinding

    /**
     * The configuration is copied before editing so the shared one is left as it is. For example,
     * a system fontScale of 1.3 is logged and set to 1.0, and resources from a new configuration
     * context are returned, so text sizes ignore the user's font-size setting.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val config = Configuration(res.configuration)
        // Returning early skips building a new configuration context when the scale is already 1.
        if (config.fontScale == 1f) return res
        AppLogger.d("fontScale - ${config.fontScale}")
        config.fontScale = 1f
        return createConfigurationContext(config).resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Apply the theme overlay to the activity and its decor view where the device supports it
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && isOemThemeNeeded()) {
            val attrs = obtainStyledAttributes(intArrayOf(com.google.android.material.R.attr.dynamicColorThemeOverlay))
            // 0 is returned when the overlay attribute is unset.
            val themeId = attrs.getResourceId(0, 0)
            attrs.recycle()
            theme.applyStyle(themeId, true)
            // peekDecorView returns null before the decor exists, so the safe calls then skip this
            // step.
            window?.peekDecorView()?.context?.theme?.applyStyle(themeId, true)
        }

        binding = AppBarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Content draws behind the system bars, which is why the next two lines offset the app bar
        // and the fragment container.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        applyMargins(13, binding.appBar)
        applyPadding(7, binding.fragmentContainer)

        val navHost = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHost.navController
        // Built from the graph, so the start destination counts as top-level and shows no up
        // arrow.
        val config = AppBarConfiguration(navController.graph)
        binding.toolbar.setupWithNavController(navController, config)
    }

    private fun isOemThemeNeeded(): Boolean {
        // From API 33 always; before, a supported manufacturer or brand.
        return DynamicColors.isDynamicColorAvailable()
    }
}

/*
 * Hosts the activation screens: it inflates the layout by hand, builds the binding around the nav
 * host container, and sets the navigation graph in code so that the intent extras become the start
 * destination's arguments. When the "isKyc" extra is true, it also jumps to the KYC destination on
 * first creation and pauses Clarity on every resume. Camera permission is checked once per
 * onCreate. The shared WalletRecognizeViewModel is resolved through Koin against this activity's
 * viewModelStore, so it outlives configuration changes.
 */
package com.ralverex.popchillapp.ui.recognize

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import unnamed.ActivateBinding
import unnamed.WalletRecognizeViewModel
import unnamed.InsetsHelper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.viewbinding.ViewBindings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class ActivateActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivateBinding
    private lateinit var navController: NavController
    /**
     * NONE synchronization is enough because it is only read on the main thread; the store is the
     * activity's, so recreation reuses the same instance.
     */
    private val viewModel: WalletRecognizeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val extras = defaultViewModelCreationExtras
        resolveViewModel(WalletRecognizeViewModel::class, viewModelStore, null, extras, null, getKoinScope(), null)
    }
    /**
     * Registered as a field initializer because registration has to happen before the activity is
     * started; the result callback ignores whether permission was granted.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { }
    /**
     * Controls both the KYC jump in onCreate and the Clarity pause in onResume.
     */
    private var kycFlow: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is used only from API 35 on; on older versions the decor fits the system
        // windows and both bars take the profile background color.
        val isEdgeToEdge = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
        WindowCompat.setDecorFitsSystemWindows(window, !isEdgeToEdge)
        window.apply {
            statusBarColor =
                if (isEdgeToEdge) Color.TRANSPARENT else getColor(R.color.edit_profile_background)
            navigationBarColor =
                if (isEdgeToEdge) Color.TRANSPARENT else getColor(R.color.edit_profile_background)
        }
        // Inflated with no parent; the root must be a CoordinatorLayout, or the cast below throws
        // ClassCastException.
        val view = layoutInflater.inflate(R.layout.activity_activate, null, false)
        val container: FragmentContainerView? = ViewBindings.findChildViewById(view, R.id.nav_host_fragment)
        // Fails fast, naming the missing resource, if the layout has no nav host container.
        if (container == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nav_host_fragment))
        }
        binding = ActivateBinding(view as CoordinatorLayout, container)
        setContentView(binding.rootLayout)
        if (isEdgeToEdge) { // Apply edge-to-edge insets
            InsetsHelper.applyInsets(7, binding.navHostContainer)
            // Request a fresh insets pass for the container
            ViewCompat.requestApplyInsets(binding.navHostContainer)
        }
        // Defaults to false when the intent, its extras or the key is absent.
        kycFlow = intent?.extras?.getBoolean("isKyc") ?: false
        // The graph is not set from the layout, so it is inflated here and given the intent extras
        // as the start destination's arguments.
        val navHost =
            supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHost.navController
        val graph =
            navController
                .navInflater
                .inflate(
                    R.xml.nav_activate,
                )
        navController.setGraph(
            graph,
            intent?.extras,
        )
        // If intermediate_info is on the back stack, it and everything above it are popped before
        // the KYC destination opens, so Back does not return to it.
        val options =
            NavOptions.Builder()
                .setLaunchSingleTop(false)
                .setRestoreState(false)
                .setPopUpTo(R.id.intermediate_info, true, false)
                .build()
        // Only in the KYC flow, and only after the graph has been set up with the same intent
        // extras; a recreated activity keeps the pages it had.
        if (kycFlow && savedInstanceState == null) {
            // The global action receives the same extras the graph was started with.
            navController.navigate(
                R.id.action_global_kycActivity,
                intent?.extras,
                options,
            )
        }
        // Request camera permission if not granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // This is true after an earlier denial, so a snackbar links to the app settings
            // instead of showing the system dialog again; on a first launch it is false, and the
            // launcher asks.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Snackbar
                    .make(
                        binding.rootLayout,
                        "Camera blocked",
                        Snackbar.LENGTH_LONG,
                    ).setAction("Settings") {
                        // Builds a "package" URI for this app so the settings screen opens on its
                        // details page.
                        val i =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri =
                            Uri.fromParts(
                                "package",
                                packageName,
                                null,
                            )
                        i.data = uri
                        startActivity(i)
                    }.show()
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
        // Runs on every onCreate, including recreation, so the shared step is reset each time.
        viewModel.step.value = 1
    }

    override fun onResume() {
        super.onResume()
        // The pause is repeated on every resume for as long as the activity is in the KYC flow.
        if (kycFlow) {
            Clarity.pause()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Navigation happens first; when nothing has focus, a throwaway View stands in so that a
        // window token can still be asked for.
        val view = currentFocus ?: View(this)
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
    }

    /**
     * Up goes to the nav controller first and falls back to the default only when the graph has
     * nothing to pop.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()
}

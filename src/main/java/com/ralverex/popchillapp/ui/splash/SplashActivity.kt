/*
 * Shows a splash screen whose Lottie animation is chosen by the cached locale, asks for
 * notification permission on a fresh launch, and leaves for MainActivity when SplashViewModel
 * publishes a departure or reports an invalid state. The layout is bound by hand, with a check for
 * each required child view, and the view model's LiveData then drives the visibility of the retry
 * button and the progress bar. A default-network callback is registered in onCreate and
 * unregistered in onDestroy. It remembers a lost connection, and when a network comes back it
 * either calls getUser again or goes straight to MainActivity.
 */
package com.ralverex.popchillapp.ui.splash

import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.koin.android.ext.android.inject
import unnamed.ActivitySplashBinding
import unnamed.AuthSessionManager
import unnamed.BaseActivity
import unnamed.ConfigCache
import unnamed.InsetsHelper
import unnamed.NetworkConnectivityChecker
import unnamed.NotificationPermission
import unnamed.SplashAnimationListener

class SplashActivity : BaseActivity() {

    /**
     * Koin resolves the AuthSessionManager inside the factory lambda, and SplashViewModelFactory
     * passes it to the view model as its AuthRepository.
     */
    val viewModel by viewModels<SplashViewModel> {
        val authSessionManager: AuthSessionManager by inject()
        SplashViewModel.SplashViewModelFactory(authSessionManager)
    }

    lateinit var binding: ActivitySplashBinding

    private val networkMonitor by lazy { NetworkConnectivityChecker(this) }
    private var isStarted = false
    /**
     * Set by onLost and cleared by the next onAvailable, so only a reconnection after a loss
     * causes a retry, not a plain availability callback.
     */
    private var reconnectPending = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            if (reconnectPending) {
                reconnectPending = false
                // If account data is present, the user is fetched again; otherwise the splash is
                // abandoned for MainActivity.
                val accountData = viewModel.accountData.value
                if (accountData != null) {
                    viewModel.getUser(this@SplashActivity)
                } else {
                    finish()
                    val intent = Intent(this@SplashActivity, MainActivity::class.java)
                    startActivity(intent)
                }
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            reconnectPending = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null check limits the prompt to a fresh start, so recreating the activity after a
        // configuration change does not ask again.
        if (savedInstanceState == null && !NotificationPermission.isGranted()) {
            NotificationPermission.request(this)
        }
        // Content draws behind the transparent system bars, and the InsetsHelper calls below pad
        // the progress bar and button to make up for it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // Paired with the unregister in onDestroy; without it the callback would outlive this
        // activity and keep a reference to it.
        networkMonitor.connectivityManager.registerDefaultNetworkCallback(networkCallback)

        // Inflate the layout and look up every required child view
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // missingId always holds the id being looked up, so the exception names the first absent
        // view; if the button is missing, it reports R.id.button's resource name.
        var missingId = R.id.animation_view
        var inflated: ActivitySplashBinding? = null
        val animationView = ViewBindings.findChildViewById<View>(view, R.id.animation_view) as LottieAnimationView?
        if (animationView != null) {
            missingId = R.id.button
            val button = ViewBindings.findChildViewById<View>(view, R.id.button) as Button?
            if (button != null) {
                missingId = R.id.image_view
                val imageView = ViewBindings.findChildViewById<View>(view, R.id.image_view) as ImageView?
                if (imageView != null) {
                    missingId = R.id.progress_indicator
                    val progressIndicator =
                        ViewBindings.findChildViewById<View>(view, R.id.progress_indicator) as LinearProgressIndicator?
                    if (progressIndicator != null) {
                        // The root is cast to ConstraintLayout and passed twice: once as the
                        // binding root and once as a layout field.
                        val layout = view as ConstraintLayout
                        missingId = R.id.text_view
                        val textView = ViewBindings.findChildViewById<View>(view, R.id.text_view) as TextView?
                        if (textView != null) {
                            inflated = ActivitySplashBinding(
                                layout,
                                animationView,
                                button,
                                imageView,
                                progressIndicator,
                                layout,
                                textView
                            )
                        }
                    }
                }
            }
        }
        binding = inflated ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        setContentView(view)

        val config = ConfigCache(this).getCurrentLocale()
        // A null config or country falls through to the global animation; "TW" lowercases to "tw",
        // and "hk" and "mo" share one file.
        val animationFile = when (config?.country?.lowercase(java.util.Locale.ROOT)) {
            "hk", "mo" -> R.raw.lottie_hk
            "tw" -> R.raw.lottie_tw
            else -> R.raw.lottie_global
        }
        binding.animationView.setAnimation(animationFile)
        InsetsHelper.applyInsets(13, binding.progressIndicator)
        val button: View = binding.button
        InsetsHelper.applyInsets(7, button)
        // The button serves as a manual retry of the same user fetch.
        button.setOnClickListener {
            viewModel.getUser(this)
        }
        val animationListener = SplashAnimationListener(this)
        binding.animationView.addAnimatorListener(animationListener)
        // The button and the progress bar are toggled in opposite directions, so only one of them
        // shows at a time.
        viewModel.loadingState.observe(this) { loading ->
            binding.button.visibility = if (loading) View.GONE else View.VISIBLE
            binding.progressIndicator.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.accountData.observe(this) {
            isStarted = true
        }
        // This observer also sets the button, so whichever of loadingState and retryState emits
        // last decides its visibility.
        viewModel.retryState.observe(this) {
            binding.button.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Any departure value, including PROFILE or SELECT_STYLES, leads to MainActivity; finish
        // is called before startActivity.
        viewModel.departureData.observe(this) {
            finish()
            startActivity(Intent(this, MainActivity::class.java))
        }
        viewModel.isInvalid.observe(this) {
            // Only a true value leaves; false keeps the splash on screen.
            if (it) {
                finish()
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Must match the registration in onCreate.
        networkMonitor.connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    companion object {
        const val STATE_INITIAL = 0
    }

}

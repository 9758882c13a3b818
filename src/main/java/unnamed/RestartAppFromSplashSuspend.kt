/*
 * Waits half a second, opens SplashActivity as a new task, then ends the process.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment
import com.ralverex.popchillapp.ui.splash.SplashActivity
import kotlinx.coroutines.delay

/**
 * Restarts the app from SplashActivity after a short delay.
 */
suspend fun Fragment.restartAppFromSplash() {
    delay(500)

    val intent = Intent(requireContext(), SplashActivity::class.java).apply {
        // NEW_TASK together with CLEAR_TASK clears the existing task, so the splash screen becomes
        // its only activity.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    startActivity(intent)
    // exit(0) ends the process right after the start request, so all in-memory state is lost.
    Runtime.getRuntime().exit(0)
}

/*
 * Restyles the main activity on every navigation change. Top-level destinations get the
 * scrim-colored root background and light status bar icons; all other destinations get a white
 * background and dark icons.
 */
package unnamed

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.main.views.MainActivity

class NavDestinationColorListener(
    val topLevelDestinationIds: Set<Int>,
    val activity: MainActivity
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) = with(activity) {
        val shouldHijack = destination.id in topLevelDestinationIds
        // Background of the root view depends on the destination
        binding.root.setBackgroundColor(
            if (shouldHijack)
                getColor(R.color.status_bar_scrim)
            else
                getColor(android.R.color.white)
        )

        // Status bar icon contrast follows the same destination check
        val insetsController = WindowCompat.getInsetsController(
            window,
            window.decorView
        )

        // A value of true asks for dark icons suited to a light bar, so top-level destinations,
        // which get false, show light icons over the scrim.
        insetsController.isAppearanceLightStatusBars = !shouldHijack
    }
}

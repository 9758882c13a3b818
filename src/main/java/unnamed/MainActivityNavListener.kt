/*
 * Handles each navigation destination change in the main activity. It records the destination as
 * the selected tab and connects the Sendbird UI kit when the message tab opens after
 * initialization succeeded. It also sets the soft-input mode, requests tabs for the home and
 * search roots, sets the back-press flag and toggles the bottom navigation.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import com.ralverex.popchillapp.RalveRexApp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.sendbird.InitState
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.sendbird.uikit.SendbirdUIKit
import com.ralverex.popchillapp.ui.main.views.MainActivity

class MainActivityNavListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val contentItemImpl = destination
        activity.selectedTabId = contentItemImpl.id

        // Opening messages before the init state is SUCCEEDED skips the connect call entirely.
        if (contentItemImpl.id == R.id.nav_message && RalveRexApp.initStateLiveData.value == InitState.SUCCEEDED) {
            SendbirdUIKit.connect(null)
        }

        // Only channel info and message creation resize the window for the keyboard. Every other
        // destination pans instead, so the mode is reapplied on each change and never left over
        // from the previous screen.
        if ((contentItemImpl.id == R.id.sendbird_channel_info ||
                    contentItemImpl.id == R.id.createMessageBottomActionFragment)
        ) {

            activity.getWindow().setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        }
        else {
            activity.getWindow().setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
        }

        // The home and explore roots each request a tab, 102 and 100 respectively.
        if (contentItemImpl.id == R.id.home_fragment) {
            activity.onTabRequest(102)
        }

        if (contentItemImpl.id == R.id.search_main_fragment) {
            activity.onTabRequest(100)
        }

        // True only on the home root and the language setting, reset to false everywhere else.
        activity.backPressPending = contentItemImpl.id == R.id.home_fragment ||
                contentItemImpl.id == R.id.nav_language_setting

        // The bottom navigation is shown only for notifications, account, search and home. Every
        // other destination hides it with GONE, so it takes no layout space.
        when (contentItemImpl.id) {
            R.id.notifications_list_fragment,
            R.id.nav_account,
            R.id.search_main_fragment,
            R.id.home_fragment
                -> {
                activity.binding.bottomNavigation.setVisibility(View.VISIBLE)
            }
            else -> {
                activity.binding.bottomNavigation.setVisibility(View.GONE)
            }
        }
    }
}

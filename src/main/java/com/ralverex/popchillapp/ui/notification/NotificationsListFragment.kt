/*
 * Shows the notification list in Compose. NotificationsListContent gets this fragment so it can
 * reach its own viewModel, the activity-scoped MainViewModel and openFeed. It leaves system bar
 * colors alone and only reports the screen to Clarity on resume.
 */
package com.ralverex.popchillapp.ui.notification

import androidx.compose.runtime.Composable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralverex.popchillapp.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.microsoft.clarity.Clarity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseScreenFragment
import unnamed.ComposeScaffold
import unnamed.MainViewModel
import unnamed.NotificationComposeViewModel
import unnamed.NotificationsListContent

class NotificationsListFragment : BaseScreenFragment("通知") {

    val viewModel by viewModel<NotificationComposeViewModel>()
    val activityViewModel by activityViewModel<MainViewModel>()

    @Composable
    override fun Content() {
        ComposeScaffold(false) {
            NotificationsListContent(fragment = this)
        }
    }

    /** The home feed: the main screen's home tab. */
    fun openFeed() {
        // The null-safe calls make this a no-op when the fragment is detached or the view is
        // absent.
        activity?.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.selectedItemId = R.id.nav_explore
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("通知中心")
    }
}

package unnamed

import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.main.views.MainActivity

/** A chat push was tapped: the main screen opens its chat channel list. */
class PushChannelCallback(private val activity: MainActivity) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        activity.navHostFragment.navController.navigate(R.id.nav_message)
    }
}

package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ralverex.popchillapp.ui.splash.SplashActivity

/**
 * When the splash animation has played, the splash fetches the user, whose answer decides the
 * screen that follows.
 */
class SplashAnimationListener(private val activity: SplashActivity) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        activity.viewModel.getUser(activity)
    }
}

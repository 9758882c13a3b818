package unnamed

import android.app.Activity
import android.content.Intent
import com.ralverex.popchillapp.ui.main.views.MainActivity

/** Opens the app's top-level screens. */
object NavigationService {

    /** Starts the main screen in a fresh task (the entry screens are left behind) and closes [activity]. */
    fun openMainActivity(activity: Activity) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }
}

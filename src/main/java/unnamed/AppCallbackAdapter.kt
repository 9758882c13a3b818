package unnamed

import androidx.activity.result.ActivityResultCallback
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.main.views.MainActivity

/**
 * The answer to MainActivity's notification permission request. (The adapter's other callbacks,
 * for an app session, a text field and a colour curve, stand in AppCallbackAdapter.2.kt.)
 */
class AppCallbackAdapter(val caller: Any?) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        val activity = caller as MainActivity
        // Only a false result shows the snackbar.
        if (!result) {
            SnackbarHelper.show(activity.binding.root, activity.getString(R.string.notification_permission_denied), 4)
        }
    }
}

package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.app.AppUpdateStrategy

/**
 * The prompt to update the app. Update type 0 asks nothing; type 1 offers the update and may be
 * put off; any higher type must be taken, so the prompt cannot be dismissed.
 */
object AppUpdatePrompt {
    @JvmStatic
    fun show(activity: Activity, strategy: AppUpdateStrategy) {
        if (strategy.updateType == 0 || activity.isFinishing) return
        val builder = AlertDialog.Builder(activity)
            .setTitle(strategy.title)
            .setMessage(strategy.message)
            .setCancelable(strategy.updateType == 1)
            .setPositiveButton(R.string.main_update_now) { _, _ -> openStore(activity) }
        if (strategy.updateType == 1) {
            builder.setNegativeButton(R.string.main_update_later, null)
        }
        builder.show()
    }

    /** The app's page in the store, or on the web when no store app takes it. */
    private fun openStore(activity: Activity) {
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}

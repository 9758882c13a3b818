package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Logs the analytics app instance id once the request completes, or why it failed.
 */
class AppInstanceIdLogger : OnCompleteListener<String?> {
    override fun onComplete(task: Task<String?>) {
        if (task.isSuccessful) {
            AppLogger.debug("Firebase app instance id: ${task.result}")
        } else {
            AppLogger.warn("Firebase app instance id unavailable: ${task.exception}")
        }
    }
}

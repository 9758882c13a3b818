package unnamed

import com.google.android.gms.tasks.OnFailureListener

/**
 * Logs a failed task with the kind of request it was (3: the remote config fetch, 4: the document scanner's start).
 */
class FailureLogger(val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        AppLogger.error("Task failed (kind $kind)", e)
    }
}

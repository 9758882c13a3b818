package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes [continuation] with the push token, or with "" when the token could not be had. */
class TokenContinuationListener(private val continuation: Continuation<String>) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        continuation.resume(if (task.isSuccessful) task.result.orEmpty() else "")
    }
}

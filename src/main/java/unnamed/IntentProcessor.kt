package unnamed

import android.content.Context
import android.content.Intent

/**
 * Interface for objects that can process an [Intent] from a [Context] asynchronously.
 */
interface IntentProcessor {
    /**
     * The caller suspends until processing of the intent finishes.
     */
    suspend fun processFromContext(context: Context, intent: Intent)
}

/*
 * Copies each reason with copy() on the calling context, then submits the new list on the main
 * dispatcher. A null list is submitted as null.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Reason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun ReasonAdapter.submitReasonsCoroutine(
    reasons: List<Reason>?
) {
    val copied = reasons?.map { reason ->
        reason.copy()
    }

    withContext(Dispatchers.Main) {
        this@submitReasonsCoroutine.submitList(copied)
    }
}

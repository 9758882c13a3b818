/*
 * Extracts, in list order, the ids of message entries whose transition is in succeededTransitions.
 */
package unnamed

import java.util.ArrayList

object TransitionFilter {

    val succeededTransitions = setOf(
        MessageEntry.Transition.PENDING_TO_SUCCEEDED,
        MessageEntry.Transition.FAILED_TO_SUCCEEDED
    )

    /**
     * Duplicate ids are kept, and an empty list returns an empty list.
     */
    fun List<MessageEntry>.collectSucceededIds(): List<Any?> {
        val succeeded = this.filterTo(ArrayList()) {
            it.transition in succeededTransitions
        }

        return succeeded.map { it.id }
    }

}

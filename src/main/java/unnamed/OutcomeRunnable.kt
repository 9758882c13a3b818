/*
 * When released, it hands an outcome to a drawable callback: an IconBadgeState goes to onStart
 * with its icon, and a SuccessOutcome goes to onSuccess with its drawable.
 */
package unnamed

internal class OutcomeRunnable(
    private val target: DrawableCallback,
    private val outcome: Outcome,
) : Releasable {
    override fun release() {
        // Any other outcome type does nothing.
        when (outcome) {
            is IconBadgeState -> target.onStart(outcome.icon)
            is SuccessOutcome -> target.onSuccess(outcome.drawable)
        }
    }

    class Factory : Releasable.Factory {
        override fun create(
            target: DrawableCallback,
            outcome: Outcome,
        ): Releasable =
            OutcomeRunnable(target, outcome)

        /**
         * Factories hold no state, so all of them are equal and share one hash code.
         */
        override fun equals(other: Any?): Boolean =
            other is Factory

        override fun hashCode(): Int =
            Factory::class.java.hashCode()
    }
}

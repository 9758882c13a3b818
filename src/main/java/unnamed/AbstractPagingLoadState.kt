/*
 * Models paging load states as three subclasses that share one endOfPaginationReached flag. Error
 * always sets the flag to false, while Loading and NotLoading take it from the caller. Equality is
 * by value within a subclass, so a Loading and a NotLoading with the same flag are never equal.
 * Companion instances cover the common cases, and because equality is by value, a freshly built
 * state with the same flag equals them.
 */
package unnamed

public abstract class AbstractPagingLoadState(
    public val endOfPaginationReached: Boolean
) {

    public class Error(public val error: Throwable) : AbstractPagingLoadState(endOfPaginationReached = false) {
        override fun equals(other: Any?): Boolean {
            return other is Error &&
                endOfPaginationReached == other.endOfPaginationReached &&
                error == other.error
        }

        override fun hashCode(): Int {
            // Equal Errors share both the flag and an equal error, so they also get equal sums
            // here.
            return endOfPaginationReached.hashCode() + error.hashCode()
        }

        override fun toString(): String {
            return "Error(endOfPaginationReached=$endOfPaginationReached, error=$error)"
        }
    }

    public class Loading(endOfPaginationReached: Boolean) : AbstractPagingLoadState(endOfPaginationReached) {
        override fun equals(other: Any?): Boolean {
            return other is Loading && endOfPaginationReached == other.endOfPaginationReached
        }

        override fun hashCode(): Int {
            return endOfPaginationReached.hashCode()
        }

        override fun toString(): String {
            return "Loading(endOfPaginationReached=$endOfPaginationReached)"
        }

        public companion object {
            /**
             * Equal to any new Loading(false), so comparing against it works without sharing the
             * instance.
             */
            public val INSTANCE: Loading = Loading(endOfPaginationReached = false)
        }
    }

    public class NotLoading(endOfPaginationReached: Boolean) : AbstractPagingLoadState(endOfPaginationReached) {
        override fun equals(other: Any?): Boolean {
            return other is NotLoading && endOfPaginationReached == other.endOfPaginationReached
        }

        override fun hashCode(): Int {
            return endOfPaginationReached.hashCode()
        }

        override fun toString(): String {
            return "NotLoading(endOfPaginationReached=$endOfPaginationReached)"
        }

        public companion object {
            /**
             * COMPLETE marks the end of pagination and INCOMPLETE marks more to load.
             */
            public val COMPLETE: NotLoading = NotLoading(endOfPaginationReached = true)
            public val INCOMPLETE: NotLoading = NotLoading(endOfPaginationReached = false)
        }
    }
}

package unnamed

/**
 * Signals that [item] was removed.
 */
class RemovedEvent(val item: TrackedEntry) {
    /**
     * Wraps the item's own toString(), as in Removed[...].
     */
    override fun toString() = "Removed[$item]"
}

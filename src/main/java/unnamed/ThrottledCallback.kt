/*
 * Tracks a playback position and the seek delta accumulated since then, gated by provider
 * availability and by whether the filter config matches handle.
 */
package unnamed

/**
 * Keeps the last accepted position and the movement accumulated since then, and reports them
 * through [filterConfig] while [handle] is registered there.
 */
class ThrottledCallback(
    val provider: Supplier<ContentProvider?>,
    val filterConfig: ChatFilterConfig,
    val handle: Long,
) : PlaybackCallbacks {

    var lastPosition = 0L
    var accumulatedDelta = 0L

    override fun onStart() {}

    /**
     * With an available provider, the filter is reset and the position recorded; an unavailable
     * one ends the call. With no provider, only the handle check runs, which clears the delta on a
     * match.
     */
    override fun onProgressUpdate(position: Long, meta: EventMeta) {
        val current = provider.invoke()
        if (current != null) {
            if (!current.isAvailable()) return
            filterConfig.reset()
            lastPosition = position
        }
        if (PredicateUtil.matchesHandle(filterConfig, handle)) {
            accumulatedDelta = 0L
        }
    }

    override fun onPause() {}

    /**
     * Deltas keep adding up until the filter is active. At that point their sum is folded into
     * lastPosition and the accumulator restarts from zero.
     */
    override fun onSeek(delta: Long) {
        val current = provider.invoke()
        if (current != null && current.isAvailable()) {
            if (!PredicateUtil.matchesHandle(filterConfig, handle)) return
            accumulatedDelta = ClickEvent.add(accumulatedDelta, delta)
            val newPosition = ClickEvent.add(lastPosition, accumulatedDelta)
            if (filterConfig.isActive()) {
                lastPosition = newPosition
                accumulatedDelta = 0L
            }
        }
    }

    /**
     * Cancel and stop both finish the filter, but only while the handle still matches.
     */
    override fun onCancel() {
        if (!PredicateUtil.matchesHandle(filterConfig, handle)) return
        filterConfig.finish()
    }


    override fun onStop() {
        if (!PredicateUtil.matchesHandle(filterConfig, handle)) return
        filterConfig.finish()
    }
}

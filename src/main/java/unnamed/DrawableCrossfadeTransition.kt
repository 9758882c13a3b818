/*
 * Crossfades from the target's current drawable to the request's result and applies it as success
 * or error; Factory decides when to skip the crossfade.
 */
package unnamed

class DrawableCrossfadeTransition(
    val target: s4l,
    val request: k99,
    val durationMillis: Int,
) : Releasable {

    init {
        // A duration of zero or less throws IllegalArgumentException at construction, here and in
        // Factory.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun release() {
        val drawable = target.currentDrawable()
        val new = request.resultDrawable()
        val scale = request.sourceRequest().scaleMode
        // The last us4 argument is false only for an IconBadgeState whose enabled is true.
        val isPlaceholderCached = request is IconBadgeState && request.enabled
        val crossfadeDrawable =
            us4(drawable, new, scale, durationMillis, !isPlaceholderCached)
        when (request) {
            is IconBadgeState -> target.applySuccess(crossfadeDrawable)
            is EmptyState -> target.applyError(crossfadeDrawable)
            else -> Unreachable.raise()
        }
    }

    class Factory(
        val durationMillis: Int = 100,
    ) : Releasable.Factory {
        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }
        override fun create(target: s4l, request: k99): Releasable {
            // Requests that are not IconBadgeState, or have MEMORY_CACHE placement, get an
            // OutcomeRunnable instead of a crossfade.
            if (request !is IconBadgeState || request.placement == ny4.MEMORY_CACHE) {
                return OutcomeRunnable(target, request)
            }
            return DrawableCrossfadeTransition(target, request, durationMillis)
        }

        /**
         * Equality rests on duration alone; for the default 100, hashCode is 31*100 + 1237
         * (false.hashCode()) = 4337.
         */
        override fun equals(other: Any?) = other is Factory &&
            durationMillis == other.durationMillis

        override fun hashCode() = 31 * durationMillis + false.hashCode()
    }
}

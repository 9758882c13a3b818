/*
 * Animates a float from an initial value to a target value over a fixed duration that starts after
 * a delay, with an easing curve shaping the progress. Milliseconds are converted to nanoseconds
 * once, at construction. valueAtNanos clamps the play time into the active window, eases the
 * fraction and interpolates between the two values. velocityAtNanos differentiates numerically by
 * calling valueAtNanos twice. The initial velocity matters only at the very start, when the
 * clamped play time is zero.
 */
package unnamed

class DelayedEasingSpec(
    val durationMillis: Int,
    delayMillis: Int,
    val easing: EasingCurve
) : FloatAnimation {
    val durationNanos: Long
    val delayNanos: Long

    init {
        // Multiplying by a Long avoids Int overflow; 3000 ms becomes 3_000_000_000 ns.
        this.durationNanos = durationMillis * 1000000L
        this.delayNanos = delayMillis * 1000000L
    }

    override fun valueAtNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float {
        val playtimeWithoutDelay: Long = playTimeNanos - this.delayNanos
        // With a 100 ms delay and a 300 ms duration, a play time of 250 ms becomes 150 ms, so the
        // raw fraction is 0.5.
        val playtime: Long = (if (playtimeWithoutDelay < 0) 0L else playtimeWithoutDelay).coerceAtMost(this.durationNanos)
        // A zero duration jumps straight to the target and avoids dividing by zero.
        val rawFraction: Float = if (this.durationMillis == 0) 1.0f else playtime.toFloat() / this.durationNanos
        val fraction: Float = this.easing.transform(rawFraction)
        val v: Float = targetValue * fraction
        // With an initial value of 0, a target of 10 and an eased fraction of 0.25, the result is
        // 2.5.
        return v + (1.0f - fraction) * initialValue
    }

    override fun velocityAtNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float {
        var playtimeWithoutDelay: Long = playTimeNanos - this.delayNanos
        if (playtimeWithoutDelay < 0L) {
            playtimeWithoutDelay = 0L
        }
        val coercedPlaytime: Long = playtimeWithoutDelay.coerceAtMost(this.durationNanos)
        if (coercedPlaytime == 0L) {
            return initialVelocity
        }
        // Velocity per second from the value change over the last millisecond.
        val prevPlaytime: Long = coercedPlaytime - 1000000L
        val previousValue: Float = valueAtNanos(prevPlaytime + this.delayNanos, initialValue, targetValue, initialVelocity)
        val currentValue: Float = valueAtNanos(coercedPlaytime + this.delayNanos, initialValue, targetValue, initialVelocity)
        // A change of 0.02 over one millisecond gives a velocity of 20 per second.
        return (currentValue - previousValue) * 1000.0f
    }

    override fun totalDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long {
        return this.durationNanos + this.delayNanos
    }
}

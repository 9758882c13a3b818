/*
 * Computes per-dimension fling targets and velocities from the decay spec in spec.a. Both methods
 * lazily create their output vector from initialValue.c() and then overwrite it in place on every
 * call.
 */
package unnamed

class FlingCalculator2<V : st>(val spec: lsj) {
    val threshold: Float = 0f

    fun computeTarget(initialValue: V, initialVelocity: V): V {
        // The vector is created only once and is returned again on later calls, so callers must
        // copy it before calling this method again.
        if (!::targetVector.isInitialized) {
            targetVector = initialValue.c() as V
        }
        for (i in 0 until targetVector.b()) {
            val value = initialValue.a(i)
            val velocity = initialVelocity.a(i)
            val flingCalculator = spec.a
            val splineDeceleration = flingCalculator.b(velocity)
            val decelerationRate = bd7.a
            val coefficient = flingCalculator.a * flingCalculator.c
            // The distance is coefficient × exp(r / (r − 1) × splineDeceleration), where r is
            // bd7.a. When the velocity is 0, Math.signum gives 0, so the target equals the
            // starting value.
            val distance = (Math.exp(decelerationRate / (decelerationRate - 1.0) * splineDeceleration) * coefficient).toFloat()
            targetVector.e(i, Math.signum(velocity) * distance + value)
        }
        return targetVector
    }

    lateinit var valueVector: V
    lateinit var velocityVector: V
    lateinit var targetVector: V

    /**
     * Gets a velocity vector for the given play time. The resulting object is reused, so
     * shouldn't be held on to.
     */
    fun computeVelocity(playTimeNanos: Long, initialValue: V, initialVelocity: V): V {
        if (!::velocityVector.isInitialized) {
            velocityVector = initialValue.c() as V
        }
        for (i in 0 until velocityVector.b()) {
            val velocity = initialVelocity.a(i)
            // Integer division truncates the time to whole milliseconds, so 1,999,999 ns becomes 1
            // ms.
            val playTimeMillis = playTimeNanos / 1000000L
            val flingInfo: ad7.a = spec.a.a(velocity)
            val duration = flingInfo.c
            // Progress is elapsed time divided by duration, so 150 ms of a 300 ms fling gives 0.5.
            // A non-positive duration uses a progress of 1.0.
            val coefficient = pl.a(
                if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            ).b
            // Dividing by the duration in milliseconds and then multiplying by 1000 turns the
            // value into a per-second rate.
            velocityVector.e(i, Math.signum(flingInfo.a) * coefficient * flingInfo.b / duration * 1000f)
        }
        return velocityVector
    }
}

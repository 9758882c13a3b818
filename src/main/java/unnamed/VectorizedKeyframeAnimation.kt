/*
 * Animates an AnimationVector by running each component through its own Easing, taken from
 * easingSet by index. The total duration is the longest component's duration. Value, velocity and
 * end-velocity results are written into vectors created on first use and reused afterward. Each
 * returned vector is therefore overwritten by the next call of the same method, and callers must
 * copy it to keep it.
 */
package unnamed

import kotlin.math.max

/**
 * Animates each dimension of a vector with the [Easing] that [easingSet] gives for its index.
 */
internal class VectorizedKeyframeAnimation<V : AnimationVector> : VectorizedDurationBasedAnimationSpec<V> {
    private val easingSet: EasingSet
    private lateinit var valueVector: V
    private lateinit var velocityVector: V
    private lateinit var endVelocityVector: V
    internal constructor(easingSet: EasingSet) {
        this.easingSet = easingSet
    }
    /**
     * Wraps a single Easing in an EasingSet that returns it for every index.
     */
    internal constructor(easing: Easing) : this(object : EasingSet {
        override fun get(index: Int): Easing = easing
    })

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long {
        // For components lasting 100 ns and 250 ns the result is 250 ns; a vector of size zero
        // yields 0.
        var result = 0L
        repeat(initialValue.size) { index ->
            val easing = easingSet.get(index)
            val duration = easing.durationNanos(
                initialValue[index],
                targetValue[index],
                initialVelocity[index]
            )
            result = max(result, duration)
        }
        return result
    }

    override fun getEndVelocity(initialValue: V, targetValue: V, initialVelocity: V): V {
        // Shaped from initialVelocity only on the first call; later calls reuse it, so its size is
        // set by that first call.
        if (!::endVelocityVector.isInitialized) endVelocityVector = initialVelocity.newVector()
        repeat(endVelocityVector.size) { index ->
            val easing = easingSet.get(index)
            endVelocityVector[index] =
                easing.endVelocity(initialValue[index], targetValue[index], initialVelocity[index])
        }
        return endVelocityVector
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // Sized from the first initialValue seen; component i is eased from initialValue[i] toward
        // targetValue[i] at playTimeNanos.
        if (!::valueVector.isInitialized) valueVector = initialValue.newVector()
        repeat(valueVector.size) { index ->
            val easing = easingSet.get(index)
            valueVector[index] = easing.value(
                playTimeNanos,
                initialValue[index],
                targetValue[index],
                initialVelocity[index]
            )
        }
        return valueVector
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // Sized from the first initialVelocity seen; entry i is component i's easing velocity at
        // playTimeNanos.
        if (!::velocityVector.isInitialized) velocityVector = initialVelocity.newVector()
        repeat(velocityVector.size) { index ->
            val easing = easingSet.get(index)
            velocityVector[index] = easing.velocity(
                playTimeNanos,
                initialValue[index],
                targetValue[index],
                initialVelocity[index]
            )
        }
        return velocityVector
    }
}

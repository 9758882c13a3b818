/*
 * Holds an animated value as MutableState, along with its velocity, its frame and finish
 * timestamps and a running flag. The type converter maps values to vectors and back. Velocity is
 * stored only as a vector and is converted to T each time it is read. Both timestamps start at
 * Long.MIN_VALUE until something sets them.
 */
package unnamed

import androidx.compose.runtime.MutableState

class AnimationStateHolder<T, V : st>(
    val typeConverter: w7l<T, V>,
    initialValue: T,
    initialVelocityVector: V? = null,
    var lastFrameTimeNanos: Long = Long.MIN_VALUE,
    var finishedTimeNanos: Long = Long.MIN_VALUE,
    var isRunning: Boolean = false
) : MutableState<T> {
    var velocityVector: V
    val valueState: k7f<T>

    init {
        // A supplied initial velocity goes through tt.b. Without one, the initial value is
        // converted to a vector and d() is called on that vector.
        velocityVector = initialVelocityVector?.let { tt.b(it) }
            ?: typeConverter.a().invoke(initialValue).also { it.d() }
        valueState = t93.f(initialValue)
    }

    val velocity: T
        get() = typeConverter.b().invoke(velocityVector)

    /**
     * Reads come from valueState, which init seeds with the initial value.
     */
    override fun getValue(): T = valueState.value

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("AnimationState(")
        builder.append("value=${valueState.value}, ")
        builder.append("velocity=$velocity, ")
        builder.append("isRunning=$isRunning, ")
        builder.append("lastFrameTimeNanos=$lastFrameTimeNanos, ")
        builder.append("finishedTimeNanos=$finishedTimeNanos")
        builder.append(')')
        return builder.toString()
    }
}

/*
 * Contract for a suspending animation run in a ScrollScope, with optional velocity and offset.
 */
package unnamed

internal interface VectorAnimator<T, V : AnimationVector> {
    suspend fun animate(
        source: ScrollScope,
        initialVelocity: Float?,
        remainingOffset: Float?,
        action: (Float) -> Float
    ): Any?
}

/*
 * Describes an animation driven by play time in nanoseconds, giving values, velocities, target and
 * converter.
 */
package unnamed

interface VectorizedAnimationSpec<T, V : AnimationVector> {
  fun getDurationNanos(): Long

  fun getValueFromNanos(playTimeNanos: Long): T

  fun getVelocityVectorFromNanos(playTimeNanos: Long): V

  fun isInfinite(): Boolean

  fun getConverter(): ValueConverter<T, V>

  fun getTargetValue(): T

  /**
   * Example: with a 500 ns duration, play time 500 already counts as finished.
   */
  fun isFinished(playTimeNanos: Long): Boolean {
    return playTimeNanos >= getDurationNanos()
  }
}

/*
 * Holds one float as a one-element animation vector: index 0 reads and writes value, any other
 * index reads as 0 and ignores writes, and newVector and reset both start from 0. Equality
 * compares only value.
 */
package unnamed

public class AnimationVector1D public constructor(
  public var value: Float,
) : AnimationVector() {
  override val size: Int = 1

  override fun get(index: Int): Float {
    return if (index == 0) value else 0f
  }

  override fun set(index: Int, value: Float) {
    if (index == 0) {
      this.value = value
    }
  }

  override fun newVector(): AnimationVector {
    return AnimationVector1D(0f)
  }

  override fun reset() {
    value = 0f
  }

  override fun equals(other: Any?): Boolean {
    return other is AnimationVector1D && other.value == value
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return "AnimationVector1D: value = $value"
  }
}

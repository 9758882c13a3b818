/*
 * Holds four Long color values, with field-by-field equality and a copy that keeps the current
 * value wherever it is passed the sentinel.
 */
package unnamed

class FourColorSet(
  val firstColor: Long,
  val secondColor: Long,
  val thirdColor: Long,
  val fourthColor: Long
) {
  // an argument equal to 16 keeps the current value
  fun copy(firstColor: Long, secondColor: Long, thirdColor: Long, fourthColor: Long): FourColorSet {
    // For example, copy(16, 5, 16, 16) on (1, 2, 3, 4) gives (1, 5, 3, 4); a consequence is that
    // copy can never set a field to 16.
    val first = if (firstColor != 16L) firstColor else this.firstColor
    val second = if (secondColor != 16L) secondColor else this.secondColor
    val third = if (thirdColor != 16L) thirdColor else this.thirdColor
    val fourth = if (fourthColor != 16L) fourthColor else this.fourthColor
    return FourColorSet(first, second, third, fourth)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is FourColorSet) return false
    if (firstColor != other.firstColor) return false
    if (secondColor != other.secondColor) return false
    if (thirdColor != other.thirdColor) return false
    if (fourthColor != other.fourthColor) return false
    return true
  }

  /**
   * Combines the fields in declaration order with multiplier 31, so sets that are equal also hash
   * equally.
   */
  override fun hashCode(): Int {
    var result = firstColor.hashCode()
    result = 31 * result + secondColor.hashCode()
    result = 31 * result + thirdColor.hashCode()
    result = 31 * result + fourthColor.hashCode()
    return result
  }
}

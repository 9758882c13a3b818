/*
 * Holds ten packed color values and picks one of them from two flags. equals compares every field
 * through ga3.c in declaration order and stops at the first mismatch. hashCode folds all ten
 * fields into one value, so both methods cover the same fields.
 */
package unnamed

class ThemeColors2(
  val background: Long,
  val activeBackground: Long,
  val activeBorder: Long,
  val inactiveBackground: Long,
  val inactiveBorder: Long,
  val activeContent: Long,
  val selectedTint: Long,
  val selectedBorder: Long,
  val disabledTint: Long,
  val disabledBorder: Long,
){
  /**
   * Only the four background or tint colors can be returned. For example, (true, false) gives
   * inactiveBackground and (false, true) gives selectedTint, while borders and activeContent are
   * never picked here.
   */
  fun pickColor(viewState:Boolean, chatState:Boolean):Long= when(viewState to chatState){
    Pair(true, true)-> activeBackground
    Pair(true, false)-> inactiveBackground
    Pair(false, true)->selectedTint
    // The else below is never reached because all four Boolean pairs are matched. Kotlin still
    // requires it, since a when on a Pair is not checked for exhaustiveness.
    Pair(false, false)->disabledTint
    else-> activeBackground
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other != null && other is ThemeColors2) {
      if (!ga3.c(background, other.background)) {
        return false
      }
      if (!ga3.c(activeBackground, other.activeBackground)) {
        return false
      }
      if (!ga3.c(activeBorder, other.activeBorder)) {
        return false
      }
      if (!ga3.c(inactiveBackground, other.inactiveBackground)) {
        return false
      }
      if (!ga3.c(inactiveBorder, other.inactiveBorder)) {
        return false
      }
      if (!ga3.c(activeContent, other.activeContent)) {
        return false
      }
      if (!ga3.c(selectedTint, other.selectedTint)) {
        return false
      }
      if (!ga3.c(selectedBorder, other.selectedBorder)) {
        return false
      }
      if (!ga3.c(disabledTint, other.disabledTint)) {
        return false
      }
      if (!ga3.c(disabledBorder, other.disabledBorder)) {
        return false
      }
      return true
    }
    return false
  }

  override fun hashCode(): Int {
    // Accumulation starts from background times 31, and disabledBorder is added last without going
    // through combine.
    var result = background.hashCode() * 31
    result = HashUtils.combine(result, 31, activeBackground)
    result = HashUtils.combine(result, 31, activeBorder)
    result = HashUtils.combine(result, 31, inactiveBackground)
    result = HashUtils.combine(result, 31, inactiveBorder)
    result = HashUtils.combine(result, 31, activeContent)
    result = HashUtils.combine(result, 31, selectedTint)
    result = HashUtils.combine(result, 31, selectedBorder)
    result = HashUtils.combine(result, 31, disabledTint)
    return disabledBorder.hashCode() + result
  }
}

/*
 * Modifier element that carries four size bounds, which default to NaN, and an enforceIncoming
 * flag into a SizeConstraintsModifier node. create fills a new node, and update overwrites an
 * existing one.
 */
package unnamed

internal class SizeModifier(
  val minWidth: Float = Float.NaN,
  val minHeight: Float = Float.NaN,
  val maxWidth: Float = Float.NaN,
  val maxHeight: Float = Float.NaN,
  val enforceIncoming: Boolean,
  val inspectorAction:Function1<InspectorInfo, Unit>,
) : ModifierNodeElement<SizeConstraintsModifier>() {
  override fun create(): SizeConstraintsModifier {
    val node = SizeConstraintsModifier()
    node.minWidth = minWidth
    node.minHeight = minHeight
    node.maxWidth = maxWidth
    node.maxHeight = maxHeight
    node.enforceIncoming = enforceIncoming
    return node
  }

  override fun update(node: SizeConstraintsModifier) {
    node.minWidth = minWidth
    node.minHeight = minHeight
    node.maxWidth = maxWidth
    node.maxHeight = maxHeight
    node.enforceIncoming = enforceIncoming
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SizeModifier) return false

      // Bounds are compared with Dp.c. inspectorAction is left out of both equals and hashCode.
      return Dp.c(minWidth, other.minWidth) &&
             Dp.c(minHeight, other.minHeight) &&
      Dp.c(maxWidth, other.maxWidth) &&
      Dp.c(maxHeight, other.maxHeight) &&
      enforceIncoming == other.enforceIncoming
  }

  override fun hashCode(): Int {
    // Each later field is folded in with HashCombiner.combine, with a factor of 31.
    val result = minWidth.hashCode() * 31
    val withMinHeight = HashCombiner.combine(minHeight, result, 31)
    val withMaxWidth = HashCombiner.combine(maxWidth, withMinHeight, 31)
    val withMaxHeight = HashCombiner.combine(maxHeight, withMaxWidth, 31)
    return enforceIncoming.hashCode() + withMaxHeight
  }
}

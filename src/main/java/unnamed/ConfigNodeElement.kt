/*
 * Carries a list state, style and orientation into a LazyListBeyondBoundsModifier node: create
 * builds a node holding them, update copies them onto an existing node, and equals compares all
 * three.
 */
package unnamed

private class ConfigNodeElement(
    private val content: ListLayoutInfo,
    private val style: ConfigStyle,
    private val direction: Orientation2,
) : ModifierNodeElement<LazyListBeyondBoundsModifier>() {

  override fun create(): LazyListBeyondBoundsModifier {
    return LazyListBeyondBoundsModifier().apply {
      state = content
      beyondBoundsInfo = style
      orientation = direction
    }
  }

  override fun update(node: LazyListBeyondBoundsModifier) {
    node.state = content
    node.beyondBoundsInfo = style
    node.orientation = direction
  }

  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other is ConfigNodeElement ->
      content == other.content &&
          style == other.style &&
          direction == other.direction

    else -> false
  }

  /**
   * Folds content and style with factors of 31 and a constant false flag, then adds the hash of
   * direction.
   */
  override fun hashCode(): Int {
    return direction.hashCode() + BooleanHashCombiner.combine(
      (style.hashCode() + content.hashCode() * 31) * 31,
      31,
      false,
    )
  }
}

/*
 * Modifier element whose identity is based only on value and whose node wraps that value.
 */
package unnamed

internal class ValueModifierElement(
  val value: IntrinsicWidthMeasure,
   val inspectorAction: Function1<InspectorInfo, Unit>,
) : ModifierNodeElement<OffsetPaddingModifier>() {
  override fun create(): OffsetPaddingModifier {
    return OffsetPaddingModifier(value)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ValueModifierElement) return false

    return other.value == value
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun update(node: OffsetPaddingModifier) {
    // When the value is unchanged, assignment and the updateProvider call are skipped.
    if (value != node.inner) {
      node.inner = value
      node.updateProvider()
    }
  }
}

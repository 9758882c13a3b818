/*
 * Holds a horizontal and a vertical bias for a modifier node. create builds a BiasModifierNode
 * with both values, and update copies them onto an existing node.
 */
package unnamed

internal class BiasModifierElement(
	private val horizontalBias: Float,
	private val verticalBias: Float
) : ModifierNodeElement<BiasModifierNode>() {
	override fun create(): BiasModifierNode =
		BiasModifierNode(horizontalBias, verticalBias)

	override fun update(node: BiasModifierNode) {
		node.horizontalBias = horizontalBias
		node.verticalBias = verticalBias
	}

	override fun hashCode(): Int {
		var result = horizontalBias.hashCode()
		result = 31 * result + verticalBias.hashCode()
		return result
	}

	/**
	 * Each axis is compared with floatEquals rather than ==, while hashCode uses the plain Float
	 * hashes.
	 */
	override fun equals(other: Any?): Boolean {
		if (other !is BiasModifierElement) return false
		return horizontalBias.floatEquals(other.horizontalBias) && verticalBias.floatEquals(other.verticalBias)
	}
}

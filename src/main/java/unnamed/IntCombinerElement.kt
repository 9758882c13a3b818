/*
 * Modifier element holding an IntCombiner: create builds an IntCombinerNode with it, and update
 * copies it onto an existing node. Equality and hash rest only on the operation, so elements with
 * equal operations count as the same.
 */
package unnamed

internal class IntCombinerElement(
    val operation: IntCombiner
) : ModifierNodeElement<IntCombinerNode>() {
    override fun create(): IntCombinerNode = IntCombinerNode().apply {
        operation = this@IntCombinerElement.operation
    }

    override fun update(node: IntCombinerNode) {
        node.operation = operation
    }

    override fun hashCode(): Int = operation.hashCode()

    override fun equals(other: Any?): Boolean {
        val otherModifierElement = other as? IntCombinerElement ?: return false
        return operation == otherModifierElement.operation
    }
}

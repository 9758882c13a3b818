/*
 * Holds an alignment line and before/after Dp paddings, checks the paddings once at construction,
 * and hands them to an AlignmentLineOffsetDpNode. createNode fills a new node and update copies
 * the same three values into an existing one. equals and hashCode use those three values and leave
 * out inspectorInfo.
 */
package unnamed

internal class AlignmentLineOffsetElement(
    private val alignmentLine: IntCombiner,
    private val before: Dp,
    private val after: Dp,
    private val inspectorInfo: InspectorInfo.() -> Unit
) : ModifierNodeElement<AlignmentLineOffsetDpNode>() {
    init {
        // Rejects a negative padding but lets NaN through: NaN fails the >= 0 test, yet the isNaN
        // check excludes it. For example, -1.dp throws and 0.dp passes.
        if ((!(before.value >= 0.toFloat()) && !before.value.isNaN()) ||
            (!(after.value >= 0.toFloat()) && !after.value.isNaN())
        ) throw IllegalArgumentException("Padding from alignment line must be a non-negative number")
    }

    override fun createNode(): AlignmentLineOffsetDpNode {
        val node = AlignmentLineOffsetDpNode()
        node.alignmentLine = alignmentLine
        node.before = before
        node.after = after
        return node
    }

    override fun update(node: AlignmentLineOffsetDpNode) {
        node.alignmentLine = alignmentLine
        node.before = before
        node.after = after
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? AlignmentLineOffsetElement ?: return false
        return (alignmentLine == otherElement.alignmentLine &&
            before == otherElement.before &&
            after == otherElement.after)
    }

    override fun hashCode(): Int {
        var result = alignmentLine.hashCode()
        result = 31 * result + before.hashCode()
        result = 31 * result + after.hashCode()
        return result
    }
}

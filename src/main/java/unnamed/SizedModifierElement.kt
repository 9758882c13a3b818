/*
 * Copies weight, start and end onto a SizedModifierNode: a builds a new node and b updates an
 * existing one. equals and hashCode compare the same three values.
 */
package unnamed

/** Element that passes a fixed weight and the start/end values on to a [SizedModifierNode]. */
internal class SizedModifierElement(
    start: IntValueHolder?,
    end: IntValueHolder?
) : hoc<SizedModifierNode>() {
    /**
     * weight is always 1f, so in practice two elements differ only by start or end.
     */
    val weight = 1f
    val start: ValueHolder6<Int>? = start
    val end: ValueHolder6<Int>? = end

    /**
     * The node is built with the argument 0 and then given the same fields that b sets, so new and
     * updated nodes end up alike.
     */
    override fun a(): SizedModifierNode = SizedModifierNode(0).also {
        it.weight = weight
        it.start = this.start
        it.end = this.end
    }

    override fun b(node: SizedModifierNode) {
        node.weight = weight
        node.start = this.start
        node.end = this.end
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizedModifierElement) return false

        return weight == other.weight &&
            start == other.start &&
            end == other.end
    }

    override fun hashCode(): Int {
        // A null start or end hashes as 0, matching the null-safe comparison in equals. Each step
        // multiplies the running result by 31.
        var result = (this.start?.hashCode() ?: 0)
        result = 31 * result + (this.end?.hashCode() ?: 0)
        result = 31 * result + weight.hashCode()
        return result
    }
}

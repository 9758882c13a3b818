/*
 * Node element whose equality and hash depend only on source. Two elements with equal sources,
 * including both null, therefore compare equal, and a null source hashes to 0. New nodes start
 * from source; update passes the current source to an existing node.
 */
package unnamed

/**
 * Element that creates an [IndicationNode] for [source] and updates it on recomposition.
 */
private class StatefulNodeFactory(
    val source: Modifier3?,
) : UiNodeElement<IndicationNode>() {
    override fun createNode(): IndicationNode = IndicationNode(source, 1, null)

    override fun update(node: IndicationNode) {
        node.updateSource(source)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StatefulNodeFactory) {
            return false
        }
        return source == other.source
    }

    override fun hashCode(): Int = source?.hashCode() ?: 0
}

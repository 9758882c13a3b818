/*
 * Element that creates sqd nodes from a connection and an optional dispatcher, while b() moves an
 * existing node onto new ones. equals and hashCode use the same two values.
 */
package unnamed

internal class NodeElement2(
    val connection: mqd,
    val dispatcher: nqd?
) : hoc<sqd>() {
    override fun a() = sqd(connection, dispatcher)

    override fun b(node: sqd) {
        node.o = connection
        val current = node.p
        // The node is unlinked from its old dispatcher only when it is that dispatcher's current
        // node.
        if (current.a === node) {
            current.a = null
        }
        val parent = dispatcher
        if (parent == null) {
            // When no dispatcher is given, a fresh nqd is made on every update; a supplied
            // dispatcher replaces the node's dispatcher only if it is a different object.
            node.p = nqd()
        } else if (parent !== current) {
            node.p = parent
        }

        if (node.n) {
            val newDispatcher = node.p
            newDispatcher.a = node
            newDispatcher.b = null
            node.q = null
            newDispatcher.c = tqd(node)
            newDispatcher.d = node.P1()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is NodeElement2) return false

        if (other.connection != connection) return false
        if (other.dispatcher != dispatcher) return false

        return true
    }

    override fun hashCode(): Int {
        var result = connection.hashCode()
        result = 31 * result + (dispatcher?.hashCode() ?: 0)
        return result
    }
}

/*
 * ReadyCheck whose readiness is the fixed active flag and which reports no ReadyMarker; toString
 * prints Empty{Active} or Empty{New}.
 */
package unnamed

class EmptyState(
    private val active: Boolean
) : ReadyCheck {

    override fun isReady(): Boolean = active

    override fun getState(): ReadyMarker? = null

    override fun toString(): String {
        return StringBuilder().apply {
            append("Empty{")
            append(if (active) "Active" else "New")
            append('}')
        }.toString()
    }
}

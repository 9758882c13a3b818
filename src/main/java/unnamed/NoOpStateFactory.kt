package unnamed

/**
 * A singleton element that creates no-op nodes. It equals only itself and has a constant hash
 * code.
 */
private object NoOpStateFactory : NodeElementBase() {
    override fun createState(): UiModifier.BaseNode = NoOpNode()

    override fun releaseState(state: UiModifier.BaseNode) = Unit

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -659549572
}

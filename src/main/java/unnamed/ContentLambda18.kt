package unnamed

/**
 * Inside a replace group of the scope's target, stores the content resolved against the
 * current state and the hash of the state's key.
 */
class NodeUpdateLambda(@JvmField val content: boc) : cda(3), yz7 {

    override fun invoke(
        scope: Any?,
        state: Any?,
        changed: Any?
    ): Any {
        val target = (scope as bjj).a
        val current = state as rx3
        val keyHash = current.k().hashCode()
        val resolved = qx3.c(current, content)
        target.v(509942095)
        xcl.d(target, resolved, nx3.a.d_3)
        xcl.b(target, keyHash, nx3.a.g)
        target.I()
        return Unit
    }
}

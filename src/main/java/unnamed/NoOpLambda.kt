/*
 * Shared one-argument callback that ignores its ContentReceiver. NO_OP is a ready instance of it.
 */
package unnamed

class NoOpLambda(arity: Int) : Lambda(arity), Function1<ContentReceiver, Unit> {
    override fun invoke(p1: ContentReceiver) {}
    companion object {
        @JvmField
        val NO_OP = NoOpLambda(1)
    }
}

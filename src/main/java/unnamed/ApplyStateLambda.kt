/*
 * Updates the given StateHolder with state and target.value, read when invoked.
 */
package unnamed

class ApplyStateLambda(private val state: StateSource, private val target: BaseMessage2) : LambdaBase(1), Function1<StateHolder, Unit> {
    override fun invoke(p1: StateHolder) {
        p1.update(state, target.value)
    }
}

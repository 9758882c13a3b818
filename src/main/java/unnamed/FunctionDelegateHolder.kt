/*
 * A condition that never asks to stop. Its equality and hash follow functionDelegate, which is
 * always ConditionFunctionReference.INSTANCE. So any two instances are equal, as is any Condition2
 * that is also a FunctionAdapter with that delegate.
 */
package unnamed

class FunctionDelegateHolder : ListenerHolder2.Condition2, FunctionAdapter {
    override fun shouldStop() = false

    override fun equals(other: Any?) =
        when {
            other is ListenerHolder2.Condition2 && other is FunctionAdapter ->
                functionDelegate == other.functionDelegate
            else -> false
        }

    override val functionDelegate: Outcome<*>
        get() = ConditionFunctionReference.INSTANCE
    override fun hashCode() = functionDelegate.hashCode()
}

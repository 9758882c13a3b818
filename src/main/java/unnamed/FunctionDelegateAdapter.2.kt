/*
 * Wraps a listener function so that two adapters compare equal when their delegates are equal. The
 * hash code also follows the delegate, which keeps it consistent with equals.
 */
package unnamed

/**
 * 將 lambda 轉接為 CallbackListener；相等性與雜湊值皆依內部 lambda。
 */
class FunctionDelegateAdapter(private val delegate: ListenerFunction) : CallbackListener, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = delegate

    override fun equals(other: Any?): Boolean {
        // Equality requires the other object to implement both CallbackListener and
        // FunctionAdapter.
        if (other !is CallbackListener || other !is FunctionAdapter) return false
        return delegate == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = delegate.hashCode()
}

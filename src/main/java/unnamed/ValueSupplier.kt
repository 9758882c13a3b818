/*
 * Function object that returns the wrapped state's get() result on every call.
 */
package unnamed

class ValueSupplier(private val provider: ComposeState) : () -> Any? {
    override fun invoke(): Any? = provider.get()
}

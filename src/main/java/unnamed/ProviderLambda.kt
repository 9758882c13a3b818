/*
 * Zero-argument function that returns the wrapped provider itself on every call.
 */
package unnamed

class ProviderLambda(val provider: BindableValue<*>) : AbstractLambda(0), () -> Any {
    override fun invoke(): Any = provider
}

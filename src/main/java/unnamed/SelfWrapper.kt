/*
 * Serves itself as its own wrapper, so wrapper always returns this same instance.
 */
package unnamed

class SelfWrapper(val source: WrapperSource) : WrapperProvider {
    override val wrapper: SelfWrapper
        get() = this
}

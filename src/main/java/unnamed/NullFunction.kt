/*
 * A zero-argument function object whose every invocation returns null.
 */
package unnamed

object NullFunction : Function0<Any?> {
    override operator fun invoke(): Any? {
        return null
    }
}

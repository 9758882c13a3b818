/*
 * A function object that ignores its provider argument and always returns null.
 */
package unnamed

object ClearAction : (FunctionProvider2) -> Any? {
    override fun invoke(provider: FunctionProvider2): Any? {
        return null
    }
}

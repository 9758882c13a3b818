/*
 * Adapts a String callback to an untyped function by casting each argument to String.
 */
package unnamed

class CallbackAdapter(
    val callback: (String) -> Unit
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val text = value as String
        callback(text)
    }
}

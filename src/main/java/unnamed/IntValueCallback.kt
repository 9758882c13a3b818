/*
 * Zero-argument function that calls callback with the Int captured at construction.
 */
package unnamed

class IntValueCallback(
    val value: Int,
    val callback: (Int) -> Unit
) : () -> Unit {
    override fun invoke() = callback(value)
}

/*
 * Function that always returns the BindableValue it was built with.
 */
package unnamed

internal class ValueSupplier2(
    private val value: BindableValue
) : () ->  BindableValue {
    override fun invoke(): BindableValue = value
}

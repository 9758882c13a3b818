/*
 * A NamedEntry whose weight is read from the supplier on every computeWeight call.
 */
package unnamed

class LongValueProvider(
    name: String, val valueSupplier: () -> Long
) : NamedEntry(name, true) {
    override fun computeWeight(): Long = valueSupplier()
}

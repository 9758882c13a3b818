/*
 * Holds two separate FactoryWrapper instances, each around its own WrappedFactory.
 */
package unnamed

object FactoryHolder {
    @JvmField
    val first = FactoryWrapper(WrappedFactory())

    @JvmField
    val second = FactoryWrapper(WrappedFactory())
}

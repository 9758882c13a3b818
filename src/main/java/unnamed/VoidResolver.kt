/*
 * Resolver that returns descriptor.k().n() marked as nullable.
 */
package unnamed

class VoidResolver(value: Void?) : ValueWrapper<Void>(value) {
    override fun resolve(descriptor: noc): gba {
        return descriptor.k().n().withNullabilityImpl(true)
    }
}

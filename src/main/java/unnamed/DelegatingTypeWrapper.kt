package unnamed

/**
 * Forwards every call to [delegate]; projections it returns are passed through la2.a together
 * with the type's declaration descriptor when that is an r9l.
 *
 * @param delegate The instance every call is forwarded to.
 */
class DelegatingTypeWrapper(@JvmField val delegate: hal) : hal() {

    override fun a(): Boolean = delegate.a()

    /**
     * Always true, whatever the delegate reports.
     */
    override fun b(): Boolean = true

    override fun c(annotations: zu): zu = delegate.c(annotations)

    /**
     * Stays null when the delegate returns null; the descriptor is passed as null when it is not
     * an r9l.
     */
    override fun d(type: gba): aal? {
        return delegate.d(type)?.let { la2.a(
            it,
            type.J0().c() as? r9l
        ) }
    }

    override fun e(): Boolean = delegate.e()

    override fun f(position: Int, type: gba): gba = delegate.f(position, type)
}

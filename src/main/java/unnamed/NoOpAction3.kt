/*
 * Zero-argument action that does nothing; arity is only passed to BaseFunction2.
 */
package unnamed

class NoOpAction3(arity: Int) :
    BaseFunction2<Unit>(arity),
    () -> Unit {

    override fun invoke() {}
}

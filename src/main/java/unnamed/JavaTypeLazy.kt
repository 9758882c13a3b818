/*
 * Deferred factory call on owner.k(); throws NullPointerException if that returns null.
 */
package unnamed

internal class JavaTypeLazy(private val owner: g7a) : Function0<Any?> {
    override fun invoke(): Any? = JavaTypeFactory.create(owner.k()!!)
}

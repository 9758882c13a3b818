/*
 * Casts its argument to CallableItem, so any other non-null type throws ClassCastException;
 * otherwise it always returns null.
 */
package unnamed

object NullReturningLambda : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        (o as CallableItem)
        return null
    }
}

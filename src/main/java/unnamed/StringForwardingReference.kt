/*
 * Exposes the bound receiver as a String function: invoking it calls the receiver's test and
 * returns the result.
 */
package unnamed

class StringForwardingReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    CameraPropertyFunction(arity , receiver, owner ,  name , signature , flags),
    (String) -> Any? {
    override fun invoke(p1: String) = (receiver as StringPredicate).test(p1)
}

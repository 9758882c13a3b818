/*
 * A function reference taking LayoutData: invoking it casts the bound receiver to
 * LayoutDataHandler and passes the data to its handle method.
 */
package unnamed

class LayoutDataAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceBase(arity, receiver, owner, name, signature, flags), (LayoutData) -> Unit {

    override fun invoke(layoutData: LayoutData) {
        (receiver as LayoutDataHandler).handle(layoutData)
    }
}

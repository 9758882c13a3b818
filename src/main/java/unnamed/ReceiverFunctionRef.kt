/*
 * Function reference that forwards an option item and its position to the bound receiver's
 * onOptionSelected.
 */
package unnamed

public class ReceiverFunctionRef : FunctionReferenceBase,
    Function2<OptionItem, Int, Unit> {
    public constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
    ) : super(arity, receiver, owner, name, signature, flags)

    /**
     * The cast throws ClassCastException if the bound receiver is not a ProductViewActions.
     */
    public override operator fun invoke(item: OptionItem, position: Int) {
        (this.receiver as ProductViewActions).onOptionSelected(item, position)
    }
}

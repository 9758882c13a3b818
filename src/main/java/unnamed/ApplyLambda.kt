/*
 * Function object that, when invoked with a binder, has it bind the stored owner and builder.
 */
package unnamed

class ApplyLambda(
    val owner: BaseMessage2,
    val builder: BaseMessage3
) : (MessageBinder) -> Unit {

    override fun invoke(p1: MessageBinder) { p1.bind(owner, builder) }
}

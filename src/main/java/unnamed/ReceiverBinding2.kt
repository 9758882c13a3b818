/*
 * Invoking it calls bind on the given scope with the stored owner and listener.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ReceiverBinding2(
    val owner: BaseMessage2,
    val listener: BaseMessage
) : Function1<ReceiverScope, Unit> {
    override fun invoke(scope: ReceiverScope) {
        scope.bind(
            owner,
            listener
        )
    }
}

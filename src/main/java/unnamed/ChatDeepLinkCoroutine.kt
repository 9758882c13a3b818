/*
 * Builds a chat deep link from the channel URL and the handler's product number, then navigates
 * there with the fragment's nav controller. It finishes in one step without suspending. create
 * copies the handler and channel into a new instance, which invoke then runs.
 */
package unnamed

import android.net.Uri
import androidx.navigation.fragment.findNavController
import kotlin.coroutines.Continuation

class ChatDeepLinkCoroutine(
    val handler: ProductInteractionHandler,
    val channel: GroupChannel?,
    c: Continuation<Any?>?
) : SuspendLambda(2, c), (CoroutineScope, Any?) -> Any? {

    override fun invoke(
        p1: CoroutineScope,
        p2: Any?
    ): Any? {
        return (create(
            p1,
            p2 as Continuation<*>?
        ) as ChatDeepLinkCoroutine
              ).invokeSuspend(
            Unit
        )
    }

    override fun create(
        p1: Any?,
        p2: Continuation<*>?
    ): Continuation<Unit> {
        return ChatDeepLinkCoroutine(
            handler,
            channel,
            p2 as Continuation<Any?>?
        )
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val navController = handler.fragment.findNavController()
        val builder = StringBuilder("shopapp://chat/")
        navController.navigateSafe(
            Uri.parse(
                builder.append(channel?.url)
                    .append("?productNo=")
                    .append(handler.product.productNo)
                    .toString()
            )
        )
        return Unit
    }
}

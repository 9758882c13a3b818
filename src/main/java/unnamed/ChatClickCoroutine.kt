/*
 * Runs a two-step suspend lambda that reads the view model's chat session and passes it to n3.k.
 * The result arrives either at once or on resumption, and from it the lambda asks for a
 * non-broadcast group channel between the two user ids stored in that session map. invoke builds a
 * fresh copy through create and starts it, so each call begins at label 0. If either id is absent,
 * it hides loading and logs instead of creating a channel.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ChatClickCoroutine(
    val handler: ProductInteractionHandler,
    c: Continuation<Any?>?
) : SuspendLambda(2, c), (CoroutineScope, Any?) -> Any? {

    var label = 0

    override fun invoke(
        p1: CoroutineScope,
        p2: Any?
    ): Any? {
        return (create(
            p1,
            p2 as Continuation<*>?
        ) as ChatClickCoroutine
              ).invokeSuspend(
            Unit
        )
    }

    override fun create(
        p1: Any?,
        p2: Continuation<*>?
    ): Continuation<Unit> {
        return ChatClickCoroutine(
            handler,
            p2 as Continuation<Any?>?
        )
    }

    override fun invokeSuspend(p1: Any?): Any? {
        when (label) {
            0 -> {

                val chatSession =
                    handler.viewModel.chatSession
                // Set before the call so that a resumption after suspension enters branch 1 with
                // the call's result in p1.
                label = 1
                val k = n3.k(
                    chatSession, this
                )
                if (k === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

               return handleSessionData(
                   p1 = k
               )
            }

            1 -> {

                return handleSessionData(
                    p1 = p1
                )
            }

            else -> {
                // Only labels 0 and 1 are valid.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    private fun handleSessionData(
        p1: Any?
    ): Unit {
        // A null session map yields no ids, which the size check below then rejects.
        val session = p1 as Map<*, *>?
        val userIds = listOfNotNull(
            session?.get("CHAT_MY_USER_ID") as String?,
            session?.get("CHAT_OTHER_USER_ID") as String?
        )
        // listOfNotNull drops absent ids. For example, with only CHAT_MY_USER_ID present the size
        // is 1 and the method returns early.
        if (userIds.size < 2) {
            handler.viewModel.showLoading(false)
            AppLogger.d("Missing sendbird essentials for chat navigation")
            return
        }
        // Both callbacks capture the handler. MultiModeLambda in mode 1 hides loading and logs
        // when channel creation fails.
        val onCreated = ChannelReadyLambda(handler, 1)
        val onError = MultiModeLambda(handler, 1)
        val params =
            GroupChannelCreateParams2()
        params.userIds = userIds
        params.isBroadcast = false
        GroupChannel.createChannel(
            params,
            ChannelCreateHandler(onError, onCreated)
        )
        return

    }


}

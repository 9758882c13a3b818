/*
 * Passes buffered messages to the actor's downstream, checking cancellation before each receive,
 * until the shared counter drops to zero; a non-positive starting count fails instead.
 */
package unnamed

suspend fun simpleActorOfferJob(actor: BufferedChannelFlow<Any>) {
    val messageLimit = actor.lock.counter.get()
    if (messageLimit <= 0) {
        CoroutineErrors.fail("Check failed.")
        return
    }
    while (true) {
        ThreadContextUtils.ensureActive(actor.scope.coroutineContext)
        val target = actor.downstream
        val message = actor.buffer.receive()
        target.invoke(message)
        if (actor.lock.counter.decrementAndGet() == 0) break
    }
}

/*
 * Suspending step that calls owner.revokeLogin(0L) and returns its result.
 */
package unnamed

class RevokeLoginContinuation(
    val owner: AppRepository
) {
    suspend fun invokeSuspend(f: Any?): Any? {
        val topics = AppRepository.broadcastTopics
        return owner.revokeLogin(0L)
    }
}

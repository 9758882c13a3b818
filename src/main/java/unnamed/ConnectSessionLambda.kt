/*
 * Casts its argument to SessionConnector and connects the stored source and target; the target
 * must be a RestrictedMember or the cast throws.
 */
package unnamed

class ConnectSessionLambda(
    private val sessionSource: BaseMessage2,
    private val sessionTarget: CurrentUser
): Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val connector = it as SessionConnector
        connector.connect(sessionSource, sessionTarget as RestrictedMember)
    }
}

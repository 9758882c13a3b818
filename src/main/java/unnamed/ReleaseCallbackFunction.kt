/*
 * Stateless function object that calls onCancelled on the SendbirdCallback it receives.
 */
package unnamed

object ReleaseCallbackFunction : cda(1), (SendbirdCallback) -> Unit {
    override fun invoke(callback: SendbirdCallback) {
        callback.onCancelled()
    }
}

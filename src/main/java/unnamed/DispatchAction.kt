/*
 * Calls one action on its argument: kind 0 passes a failure's error to handleError, and any other
 * kind applies a configuration built from the JSON payload.
 */
package unnamed

import kotlin.Unit

class DispatchAction(val payload: Any, val kind: Int) :
    Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> (p1 as ContentPollingActivity).handleError((payload as ApiResponse.Failure).error)
            else -> (p1 as ConfigurationListener).onConfigurationChanged(UIKitConfiguration(payload as JsonObject), null)
        }
    }
}

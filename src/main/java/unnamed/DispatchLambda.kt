/*
 * The kind field chooses the action. Kind 0 hands the payload list to an ItemsTarget, and any
 * other kind reports the payload's failure error to a ChannelCallback.
 */
package unnamed

class DispatchLambda(
    val payload: Any?,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val target = value as ItemsTarget
                target.setItems(payload as ArrayList<*>)
            }

            else -> {
                val callback = value as ChannelCallback
                // Passes null first and the failure's error second.
                callback.onComplete(null, (payload as ApiResponse.Failure).error)
            }
        }
    }
}

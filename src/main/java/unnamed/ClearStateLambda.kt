/*
 * A singleton callback that reports an empty list and a null second argument to the listener.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

object ClearStateLambda : LambdaBase(
    1
), Function1<NetworkResponseListener, Unit> {
    override fun invoke(listener: NetworkResponseListener) {
        listener.onResponse(
            emptyList(),
            null
        )
        return
    }
}

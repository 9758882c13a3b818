/*
 * A function object that calls dispose on each NetworkState4 it receives.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object DisposeInvoker : Lambda<Unit>(1), Function1<NetworkState4, Unit> {
    override fun invoke(state: NetworkState4) {
        state.dispose()
    }
}

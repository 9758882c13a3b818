/*
 * Decides whether work is blocked by its network requirement. It watches network state through a
 * callback flow built by TrackConstraintsLambda and refuses a synchronous check for work that
 * carries a network request.
 */
package unnamed

import android.net.ConnectivityManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * A [ConstraintController] for [NetworkState].
 */
internal class ConnectivityConstraintController(
    val connectivityManager: ConnectivityManager,
) : ConstraintController<NetworkState> {
    override fun isCurrentlyConstrained(workSpec: WorkSpec): Boolean {
        if (hasConstraint(workSpec)) {
            // Throws IllegalStateException for any spec whose constraints hold a network request.
            error("isCurrentlyConstrained() must never be called on" +
                "NetworkRequestConstraintController. isCurrentlyConstrained() is called " +
                "only on older platforms where " +
                "NetworkRequest isn't supported")
        }
        // A spec without a network request is never reported as constrained here.
        return false
    }

    override fun track(constraints: Constraints): Flow<NetworkState> =
        callbackFlow(TrackConstraintsLambda(constraints, this))

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        // Only a non-null requiredNetworkRequest puts a spec under this controller.
        return workSpec.constraints.requiredNetworkRequest != null
    }
}

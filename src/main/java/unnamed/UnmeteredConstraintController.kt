/*
 * Decides which work specs need an unmetered network and checks NetworkState values from the
 * tracker against that constraint.
 */
package unnamed

import android.os.Build

internal class UnmeteredConstraintController(tracker: Flow2<NetworkState>) :
    BaseValueFilter<NetworkState>(tracker) {
    override val constraintId: Int = 7

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        val type = workSpec.constraints.requiredNetworkType
        // && binds tighter than ||, so the SDK check guards only TEMPORARILY_UNMETERED.
        return type == NetworkState3.UNMETERED ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                type == NetworkState3.TEMPORARILY_UNMETERED
    }

    // True while there is no connection or the connection is metered.
    override fun isConstraintMet(value: NetworkState) = !value.isConnected || value.isMetered
}

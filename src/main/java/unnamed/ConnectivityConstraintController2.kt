/*
 * Filters on the network constraint: jobs whose network type is CONNECTED are tracked, and a
 * network state matches when it fails that requirement.
 */
package unnamed

import android.os.Build

class ConnectivityConstraintController2(tracker: Flow2) : BaseValueFilter<NetworkState>(tracker) {

    val code: Int = 7

    override fun getLimit(): Int = code

    override fun meetsConstraint(spec: JobSpec): Boolean {
        val ex = spec.constraints.networkType
        return ex == NetworkState3.CONNECTED
    }

    override fun matches(value: NetworkState): Boolean {
        val connected = value.isConnected
        // From API 26, a network that is connected but not validated also matches.
        return if (Build.VERSION.SDK_INT >= 26) {
            !connected || !value.isValidated
        } else {
            !connected
        }
    }
}

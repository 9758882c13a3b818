package unnamed

import androidx.fragment.app.Fragment

/** Gives a screen a connectivity checker over its own context. */
object ConnectivityCheckerProvider {
    fun get(fragment: Fragment): NetworkConnectivityChecker = NetworkConnectivityChecker(fragment.requireContext())
}

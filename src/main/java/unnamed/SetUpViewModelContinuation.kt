/*
 * Sends the home fragment to the profile or notifications screen when the shared login entry type
 * asks for it, then resets the entry type to HOME. Any other value does nothing.
 */
package unnamed

import com.ralverex.popchillapp.data.models.entry.LoginEntryType
import com.ralverex.popchillapp.ui.home.HomeFragment

class SetUpViewModelContinuation(
    val fragment: HomeFragment
) {
    operator fun invoke() {
        when (fragment.sharedViewModel.loginEntryType.value) {
            LoginEntryType.MY_PROFILE -> {
                fragment.findNavController().navigateSafely(
                    NavigationHelperActionOnly(
                        R.id.profile
                    )
                )
                // Resetting to HOME makes the redirect happen once, because a later call falls
                // through to the empty branch.
                fragment.sharedViewModel.loginEntryType.value =
                    LoginEntryType.HOME
            }

            LoginEntryType.NOTIFICATIONS -> {
                fragment.findNavController().navigateSafely(
                    NavigationHelperActionOnly(
                        R.id.notifications
                    )
                )
                fragment.sharedViewModel.loginEntryType.value =
                    LoginEntryType.HOME
            }

            else -> {
            }
        }
    }
}

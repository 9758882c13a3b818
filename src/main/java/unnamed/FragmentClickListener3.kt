/*
 * Handles clicks for two fragments chosen by action: 0 drives the KYC guide's next step from the
 * shared view model's flow state, and any other value treats the fragment as MyProfileFragment and
 * shares the profile. On each branch the cast throws ClassCastException if the fragment does not
 * match the action.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment
import com.ralverex.popchillapp.ui.recognize.KycGuideFragment

internal class FragmentClickListener3(
    private val fragment: Fragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val fragment = fragment as KycGuideFragment
                // When the current flow is anything but 1, including null, the eKYC screen opens
                // with that flow number, and a null flow is passed as 1.
                if (fragment.sharedViewModel.currentFlow.value != 1) {
                    val navController = fragment.findNavController()
                    val flow = fragment.sharedViewModel.currentFlow.value ?: 1
                    val navOptions = NavOptions.Builder()
                        .setEnterAnim(2130772036)
                        .setExitAnim(2130772038)
                        .build()
                    // Navigate only when the current destination defines this action
                    if (navController.currentDestination?.getAction(R.id.kycEKYCFragment) != null) {
                        val args = Bundle()
                        args.putInt("current_flow", flow)
                        args.putBoolean("isKyc", true)
                        navController.navigate(R.id.kycEKYCFragment, args, navOptions)
                    }
                } else if (fragment.sharedViewModel.isFlowCompleted.value == true) {
                    fragment.sharedViewModel.finishFlow()
                } else {
                    fragment.findNavController().navigate(R.id.kyc_drivers_license)
                }
            }
            else -> {
                val fragment = fragment as MyProfileFragment
                fragment.shareProfile()
            }
        }
    }
}

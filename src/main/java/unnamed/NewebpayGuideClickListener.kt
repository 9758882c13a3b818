/*
 * Handles the guide's continue click. In flow 1 it either moves on inside the view model or opens
 * a web page and closes the activity. In any other flow it goes to the recognize result screen and
 * passes the current flow along.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View
import com.ralverex.popchillapp.ui.recognize.NewebpayGuideFragment

internal class NewebpayGuideClickListener(private val fragment: NewebpayGuideFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (fragment.viewModel.currentFlow.value == 1) {
            // A null canGoNext counts as false and takes the web page path.
            if (fragment.viewModel.canGoNext.value == true) {
                fragment.viewModel.goNext()
            } else {
                fragment.activity?.let { UiHelper.openWebView(it, "https://shop-short.example/gc8z/jw30pv89", false) }
                // The activity finishes right after the web view is asked to open, and both calls
                // do nothing when the fragment is detached.
                fragment.activity?.finish()
            }
        } else {
            val navController: NavController = fragment.findNavController()
            // A null flow fails the check above and lands here, where it defaults to 1.
            val currentKycFlow = fragment.viewModel.currentFlow.value ?: 1
            // Only the global enter and exit animations are set; the other slots are false or -1.
            val navOptions = NavOptions(
                false,
                false,
                -1,
                false,
                false,
                R.anim.nav_global_enter_anim,
                R.anim.nav_global_exit_anim,
                -1,
                -1
            )
            // 確認當前頁面有此導航動作
            val nodeId = R.id.action_to_recognizeResultFragment
            // NavController.navigate throws IllegalArgumentException for an action the current
            // destination lacks, so without that action the click does nothing.
            val isRegisterDestination = navController.currentDestination?.getAction(nodeId) != null
            if (isRegisterDestination) {
                navController.navigate(
                    nodeId,
                    Bundle().apply {
                        putInt("current_flow", currentKycFlow)
                        // The result screen gets the flow number and isKyc set to false.
                        putBoolean("isKyc", false)
                    },
                    navOptions
                )
            }
        }
    }

}

package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.entry.account.views.SelectLocaleNumberFragment

/**
 * Hands the chosen country number to the screen below the picker, under "select country number"
 * in its back-stack entry's saved state, and closes the picker.
 */
class SelectLocaleConfirmListener(val fragment: SelectLocaleNumberFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val navController = fragment.findNavController()
        navController.previousBackStackEntry?.savedStateHandle?.set("select country number", fragment.selectedCountryCode)
        navController.popBackStack()
    }
}

package unnamed

import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.entry.DepartureType
import com.ralverex.popchillapp.data.models.entry.LoginEntryType
import com.ralverex.popchillapp.ui.editprofile.views.VerificationWithPwdFragment

/**
 * Once the new password signed the user in, leaves the entry screens for the main screen, or for
 * the profile step the account still needs; [kind] 1 is the forgot-password code check.
 */
class PasswordErrorHandler(val fragment: VerificationWithPwdFragment, val kind: Int) : (DepartureType?) -> Unit {
    override fun invoke(departure: DepartureType?) {
        departure ?: return
        NavigationDispatcher.navigate(
            fragment.findNavController(),
            if (departure == DepartureType.MAIN) ActionLoginToMainArgs(LoginEntryType.HOME) else ProfileNavAction(departure)
        )
        fragment.viewModel.departureType.set(null)
        fragment.activity?.finish()
    }
}

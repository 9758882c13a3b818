package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.user.VerificationType

/**
 * The dialog that tells the user their sign-in could not be verified: a sign-in that is required
 * asks them to check it, a refresh that failed tells them it is waiting to be verified. The
 * caller shows it.
 */
fun Fragment.showVerificationFailedDialogIfNeeded(type: VerificationType): AlertDialog =
    AlertDialog.Builder(requireContext())
        .setTitle(
            when (type) {
                VerificationType.LOGIN_REQUIRED -> R.string.exception_title_check_verification_failed
                VerificationType.REFRESH_FAILED -> R.string.exception_title_waiting_verification
            }
        )
        .setPositiveButton(android.R.string.ok, null)
        .setCancelable(false)
        .create()

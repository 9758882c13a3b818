package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of edit profile's reset password: [phoneNumber] is the account's country number
 * (the "countryNumber" that [ResetPasswordAction] passes), "+886" when none is passed.
 */
data class ResetPasswordFragmentArgs(val phoneNumber: String = "+886") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs =
            ResetPasswordFragmentArgs(bundle.getString("countryNumber") ?: "+886")
    }
}

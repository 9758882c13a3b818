package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.entry.EntryType

/**
 * The arguments of the forgot-password code check: [smsCode] is the country number the code was
 * sent under, [countryNumber] the phone number, [countDownTime] the seconds before a new code may
 * be asked for, [entryType] whether the code resets the password or creates the account,
 * [invitationCode] the invite code typed on the sign-up form.
 */
data class ResetPasswordArgs(
    val smsCode: String,
    val countryNumber: String,
    val countDownTime: Long,
    val entryType: EntryType = EntryType.RESET_PASSWORD,
    val invitationCode: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordArgs {
            bundle.classLoader = ResetPasswordArgs::class.java.classLoader
            for (key in listOf("smsCode", "countryNumber", "countDownTime")) {
                require(bundle.containsKey(key)) { "Required argument \"$key\" is missing and does not have an android:defaultValue" }
            }
            return ResetPasswordArgs(
                requireNotNull(bundle.getString("smsCode")) { "Argument \"smsCode\" is marked as non-null but was passed a null value." },
                requireNotNull(bundle.getString("countryNumber")) { "Argument \"countryNumber\" is marked as non-null but was passed a null value." },
                bundle.getLong("countDownTime"),
                bundle.getSerializable("entryType") as EntryType? ?: EntryType.RESET_PASSWORD,
                bundle.getString("invitationCode"),
            )
        }
    }
}

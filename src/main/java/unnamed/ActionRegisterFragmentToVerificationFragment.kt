package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.entry.EntryType
import java.io.Serializable

/**
 * From the sign-up form to the code check, for the code sent to [phone] under [countryCode] (the
 * check's smsCode and countryNumber arguments), with [countDownTime] seconds to wait and the typed
 * [invitationCode].
 */
data class ActionRegisterFragmentToVerificationFragment(
    val countDownTime: Long,
    val entryType: EntryType,
    val countryCode: String,
    val phone: String,
    val invitationCode: String? = null,
) : NavDirections {
    /**
     * This action id must match the navigation graph's action for this transition.
     */
    override val actionId: Int
        get() = (
            R.id.action_register_fragment_to_verification_fragment
        )

    override val arguments: Bundle
        get () {
            val result = Bundle()
            result.putLong("countDownTime", this.countDownTime)
            result.putString("smsCode", this.countryCode)
            result.putString("countryNumber", this.phone)
            result.putString("invitationCode", this.invitationCode)
            // The type is checked at runtime, Parcelable first and then Serializable. If it is
            // neither, the call throws. The key names must match the destination's declared
            // arguments.
            if (Parcelable::class.java.isAssignableFrom(EntryType::class.java)) {
                result.putParcelable("entryType", this.entryType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EntryType::class.java)) {
                result.putSerializable("entryType", this.entryType as Serializable)
            } else {
                ThrowHelpers.throwIllegalArgument(EntryType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}

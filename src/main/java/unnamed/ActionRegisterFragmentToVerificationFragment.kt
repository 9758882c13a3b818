package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.ralverex.popchillapp.data.models.entry.EntryType
import java.io.Serializable

data class ActionRegisterFragmentToVerificationFragment(
    val countDownTime: Long,
    val entryType: EntryType
) : NavDirections {
    /**
     * This action id must match the navigation graph's action for this transition.
     */
    override val actionId: Int
        get() = (
            R.id.action_register_fragment_to_verification_fragment
        )

    override val arguments: Bundle?
        get () {
            val result = Bundle()
            result.putLong("countDownTime", this.countDownTime)
            // The type is checked at runtime, Parcelable first and then Serializable. If it is
            // neither, fail is called and null is returned instead of arguments. The key names
            // must match the destination's declared arguments.
            if (Parcelable::class.java.isAssignableFrom(EntryType::class.java)) {
                result.putParcelable("entryType", this.entryType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EntryType::class.java)) {
                result.putSerializable("entryType", this.entryType as Serializable)
            } else {
                ThrowHelpers.fail(EntryType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                return null
            }
            return result
        }
}

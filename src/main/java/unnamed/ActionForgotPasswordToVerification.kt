/*
 * Describes the navigation action from forgot password to verification, carrying a countdown time
 * and an entry type. Each read of arguments builds a new Bundle with the keys "countDownTime" and
 * "entryType". equals and hashCode use both fields, so two instances with the same values compare
 * equal.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.entry.EntryType
import java.io.Serializable

class ActionForgotPasswordToVerification(
    val countDownTime: Long,
    val entryType: EntryType,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_forgotPassword_to_verification

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("countDownTime", this.countDownTime)
            // The check runs on the declared class EntryType, not on the runtime value, so the
            // same branch is taken for every instance. Parcelable wins when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(EntryType::class.java)) {
                result.putParcelable("entryType", this.entryType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EntryType::class.java)) {
                result.putSerializable(
                    "entryType",
                    this.entryType,
                )
            } else {
                UnsupportedOperations.throwUnsupported(EntryType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        other as? ActionForgotPasswordToVerification ?: return false

        return this.countDownTime == other.countDownTime && this.entryType == other.entryType
    }

    override fun hashCode(): Int {
        var result = this.countDownTime.hashCode()
        // This uses the usual 31-multiplier combination. For example, a countDownTime of 60 hashes
        // to 60, so the result is 1860 plus the entryType hash.
        result = 31 * result + this.entryType.hashCode()
        return result
    }

    /**
     * The label here differs from the class name, so logs show
     * "ActionForgotPasswordFragmentToVerificationFragment".
     */
    override fun toString(): String = "ActionForgotPasswordFragmentToVerificationFragment(countDownTime=" + this.countDownTime + ", entryType=" + this.entryType + ")"
}

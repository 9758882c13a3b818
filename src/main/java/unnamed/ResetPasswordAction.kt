/*
 * Navigation directions for the reset-password action, carrying a country number argument;
 * equality, hash and text form depend only on that value.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

class ResetPasswordAction(
    private val countryNumber: String
) : NavDirections {
    override val actionId = R.id.actionResetPassword

    /**
     * A new Bundle is built on every read, so changes a caller makes to it do not affect this
     * object.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("countryNumber", this.countryNumber)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResetPasswordAction) return false

        if (countryNumber != other.countryNumber) return false

        return true
    }

    override fun hashCode(): Int {
        return countryNumber.hashCode()
    }

    override fun toString(): String {
        return "ActionResetPassword(countryNumber=$countryNumber)"
    }
}

/*
 * Navigation directions carrying a countdown time, phone number and country number. equals,
 * hashCode and toString all use these three values, and arguments copies them into a Bundle under
 * keys named after the properties, next to a fixed actionId.
 */
package unnamed

import android.os.Bundle

class ActionToVerificationFragmentArgs(
    val countDownTime : Long,
    val phoneNumber : String,
    val countryNumber : String
) : NavDirections {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToVerificationFragmentArgs) return false

        if (countDownTime != other.countDownTime) return false
        if (phoneNumber != other.phoneNumber) return false
        return countryNumber == other.countryNumber
    }

    override fun hashCode(): Int {
        var result = countDownTime.hashCode()
        // Folds each field's hash into the running result with the multiplier 31, in the same
        // field order that equals checks.
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + countryNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionToVerificationFragment(countDownTime=$countDownTime, phoneNumber=$phoneNumber, countryNumber=$countryNumber)"
    }

    override val actionId: Int
        get() = 2131362062
    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read.
            val result = Bundle()
            result.putLong("countDownTime", this.countDownTime)
            result.putString("countryNumber", this.countryNumber)
            result.putString("phoneNumber", this.phoneNumber)
            return result
        }

}

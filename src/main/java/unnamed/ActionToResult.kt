/*
 * Represents an outcome as an action with a fixed actionId. The outcome is a success flag, an
 * optional error message and a KYC flag. a() packs the three fields into a Bundle under fixed
 * keys, and equality and hashCode cover the same three fields.
 */
package unnamed

import android.os.Bundle

class ActionToResult(
    val errorMessage: String?,
    val isSuccess: Boolean,
    val isKyc: Boolean
) : ynd {

    override val actionId = 2131362018

    override fun a(): Bundle {
        var result = Bundle()
        result.putBoolean("isSuccess", isSuccess)
        result.putString("errorMessage", errorMessage)
        result.putBoolean("isKyc", isKyc)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToResult) return false
        if (isSuccess != other.isSuccess) return false
        if (errorMessage != other.errorMessage) return false
        if (isKyc != other.isKyc) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isSuccess.hashCode()
        // A null errorMessage hashes as 0 through Kotlin's nullable hashCode extension, so equal
        // instances still hash alike.
        result = result * 31 + errorMessage.hashCode()
        result = result * 31 + isKyc.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionToResult(isSuccess=$isSuccess, errorMessage=$errorMessage, isKyc=$isKyc)"
    }
}

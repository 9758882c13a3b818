/*
 * Holds the single integer navigation argument bargainActive and rebuilds it from a Bundle.
 * Equality, hashing and the text form depend only on that integer.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class BargainSettingListFragmentArgs(val bargainActive: Int) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BargainSettingListFragmentArgs) return false
        val that = other
        if (bargainActive != that.bargainActive) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = bargainActive.hashCode()

    override fun toString(): String {
        val builder = StringBuilder("BargainSettingListFragmentArgs(")
        builder.append("bargainActive=")
        builder.append(bargainActive)
        builder.append(")")
        return builder.toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BargainSettingListFragmentArgs? {
            val bargainActive: Int
            // The key's presence is checked first, so a stored 0 is kept as a real value, while a
            // missing key is treated as an error instead of defaulting to 0.
            if (hasBundleKey(bundle, BargainSettingListFragmentArgs::class.java, "bargainActive")) {
                bargainActive = bundle.getInt("bargainActive")
            } else {
                Preconditions2.fail("Required argument \"bargainActive\" is missing and does not have an android:defaultValue")
                // Reached only if Preconditions2.fail returns, in which case the caller gets null
                // instead of an args object.
                return null
            }
            return BargainSettingListFragmentArgs(bargainActive)
        }
    }
}

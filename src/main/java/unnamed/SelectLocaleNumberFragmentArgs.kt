/*
 * Navigation arguments carrying one number string, with default "+886", compared and hashed by
 * that string alone.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class SelectLocaleNumberFragmentArgs(
    val selectNumber: String = "+886"
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectLocaleNumberFragmentArgs) return false

        return this.selectNumber == other.selectNumber
    }

    override fun hashCode(): Int {
        return this.selectNumber.hashCode()
    }

    override fun toString(): String {
        return "SelectLocaleNumberFragmentArgs(selectNumber=" + selectNumber + ")"
    }

    companion object {
        /**
         * Reads the argument from a Bundle: an absent key gives the default "+886", a key mapped
         * to null throws IllegalArgumentException, and any other string is used unchanged. A
         * non-null instance is always returned.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectLocaleNumberFragmentArgs? {
            val selectNumber: String
            bundle.classLoader = SelectLocaleNumberFragmentArgs::class.java.classLoader
            if (bundle.containsKey("selectNumber")) {
                val value = bundle.getString("selectNumber")
                if (value == null) {
                    throw IllegalArgumentException("Argument \"selectNumber\" is marked as non-null but was passed a null value.")
                }
                selectNumber = value
            } else {
                selectNumber = "+886"
            }
            return SelectLocaleNumberFragmentArgs(selectNumber)
        }
    }
}

/*
 * Holds the single required headerTitle argument of a navigation destination, reads it back from a
 * Bundle, and compares instances by that string.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class SelectAccessoryFragmentArgs(val headerTitle: String) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectAccessoryFragmentArgs {
            // The bundle's class loader is set before any value is read.
            bundle.classLoader = SelectAccessoryFragmentArgs::class.java.classLoader
            // A missing key and a key holding null each throw IllegalArgumentException with their
            // own message, so an instance never holds a null title.
            if (bundle.containsKey("headerTitle")) {
                val headerTitle = bundle.getString("headerTitle")
                    ?: throw IllegalArgumentException("Argument \"headerTitle\" is marked as non-null but was passed a null value.")
                return SelectAccessoryFragmentArgs(headerTitle)
            } else {
                throw IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SelectAccessoryFragmentArgs) {
            return false
        }

        return this.headerTitle == other.headerTitle
    }

    override fun hashCode(): Int {
        var result = headerTitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectAccessoryFragmentArgs(" +
                "headerTitle=$headerTitle" +
            ")"
    }
}

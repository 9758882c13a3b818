/*
 * Holds the navigation arguments for a select-item list dialog and rebuilds them from a Bundle.
 * fromBundle requires title and key, uses an empty string when select_data is absent, and leaves
 * data null when it is absent. A missing or null required value, or a select_data that is present
 * but null, calls Preconditions2.fail and then returns null.
 */
package unnamed

import android.os.Bundle

data class SelectItemListDialogArgs(
    val title: String,
    val key: String,
    val selectData: String = "",
    val data: Array<String>? = null
) : androidx.navigation.NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectItemListDialogArgs? {
            // Setting the class loader first lets the bundle unparcel its values with this app's
            // classes.
            bundle.setClassLoader(SelectItemListDialogArgs::class.java.classLoader)
            var title: String
            if (bundle.containsKey("title")) {
                title = bundle.getString("title") ?: run {
                    Preconditions2.fail("Argument \"title\" is marked as non-null but was passed a null value.")
                    return null
                }
            } else {
                Preconditions2.fail("Required argument \"title\" is missing and does not have an android:defaultValue")
                return null
            }
            var selectData: String
            // select_data is optional, yet a key that is present but holds null still fails rather
            // than falling back to "".
            if (bundle.containsKey("select_data")) {
                selectData = bundle.getString("select_data") ?: run {
                    Preconditions2.fail("Argument \"select_data\" is marked as non-null but was passed a null value.")
                    return null
                }
            } else {
                selectData = ""
            }
            var key: String
            if (bundle.containsKey("key")) {
                key = bundle.getString("key") ?: run {
                    Preconditions2.fail("Argument \"key\" is marked as non-null but was passed a null value.")
                    return null
                }
            } else {
                Preconditions2.fail("Required argument \"key\" is missing and does not have an android:defaultValue")
                return null
            }
            var data: Array<String>? = null
            // data has no null check, so a present key holding null yields null, just as a missing
            // key does.
            if (bundle.containsKey("data")) {
                data = bundle.getStringArray("data")
            }
            return SelectItemListDialogArgs(title, key, selectData, data)
        }
    }
}

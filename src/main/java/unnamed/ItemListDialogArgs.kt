/*
 * Builds navigation arguments from a Bundle and compares them by array content. A non-null "title"
 * is required, and "data" is an optional string array.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class ItemListDialogArgs(
    val title: String,
    val data: Array<String>?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ItemListDialogArgs {
            // Set before the reads so the bundle unparcels with this class's loader.
            bundle.setClassLoader(ItemListDialogArgs::class.java.classLoader)
            // A missing key and a key stored with null throw with different messages.
            val title: String? = if (bundle.containsKey("title")) {
                bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            if (title == null) {
                throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            }
            // An absent "data" key gives null rather than an empty array.
            val data: Array<String>? = if (bundle.containsKey("data")) {
                bundle.getStringArray("data")
            } else {
                null
            }
            return ItemListDialogArgs(title, data)
        }
    }

    /**
     * The data class default would compare the arrays by reference; contentEquals compares their
     * elements and treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemListDialogArgs) return false

        if (title != other.title) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null array contributes 0, so the result is 31 times the title's hash.
        result = 31 * result + data.contentHashCode()
        return result
    }
}

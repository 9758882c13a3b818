/*
 * Rebuilds a dialog's navigation arguments from a Bundle: a title, an array of SelectedItem and a
 * key. fromBundle first sets the bundle's class loader to this class's loader so the parcelable
 * items can be unmarshalled, then reads title, data and key in that order. Its nullable return
 * type is never null, because each path either builds the object or throws.
 */
package unnamed

import android.os.Bundle
import com.ralverex.popchillapp.data.models.SelectedItem

data class SelectItemDialogArgs(
    val title: kotlin.String,
    val data: kotlin.Array<SelectedItem>,
    val key: kotlin.String,
) : androidx.navigation.NavArgs {
    companion object {
        /**
         * JvmStatic lets Java callers invoke fromBundle on the class itself.
         */
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): SelectItemDialogArgs? {
            // Each required argument must be present and non-null; otherwise this throws
            // IllegalArgumentException, so later arguments are never read.
            val value = if (bundle.apply { classLoader = SelectItemDialogArgs::class.java.classLoader }.containsKey("title")) {
                // A key present with a null value gives null here and is reported separately from
                // a missing key.
                val named = bundle.getString("title")
                named
                    ?: run {
                        throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                        return null
                    }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                return null
            }
            val value2 = if (bundle.containsKey("data")) {
                val named = bundle.getParcelableArray("data")
                // Each parcelable is cast to SelectedItem, so an element of another type throws
                // ClassCastException rather than IllegalArgumentException.
                val cast = named?.map { it as SelectedItem }
                cast?.toTypedArray()
                    ?: run {
                        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                        return null
                    }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
                return null
            }
            return if (bundle.containsKey("key")) {
                val named = bundle.getString("key")
                named
                    ?: run {
                        throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
                        return null
                    }
                // Only this branch yields a value, and every other path throws.
                SelectItemDialogArgs(value, value2, named)
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
                null
            }
        }
    }
}

/*
 * Navigation arguments carrying a required header title, rebuilt from a Bundle.
 */
package unnamed

import android.os.Bundle

data class SelectSizeTypeFragmentArgs(
    @JvmField val headerTitle: String
) : NavigationArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectSizeTypeFragmentArgs {
            // Set before reading so that values in the bundle load with this class's class loader.
            bundle.classLoader = SelectSizeTypeFragmentArgs::class.java.classLoader
            return when {
                // A missing key and a key mapped to null both throw IllegalArgumentException. For
                // example, headerTitle = "Size" yields args with that title.
                bundle.containsKey("headerTitle") -> {
                    val headerTitle = bundle.getString("headerTitle")
                        ?: throw IllegalArgumentException("Argument \"headerTitle\" is marked as non-null but was passed a null value.")
                    SelectSizeTypeFragmentArgs(headerTitle)
                }
                else -> throw IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue")
            }
        }
    }

}

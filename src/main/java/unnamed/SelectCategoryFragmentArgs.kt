/*
 * Reads the required, non-null headerTitle argument from a Bundle. It throws
 * IllegalArgumentException when the key is missing or holds null, so the nullable return never
 * actually yields null.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectCategoryFragmentArgs(val headerTitle: String) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectCategoryFragmentArgs? {
      // The class loader is set before reading so that the Bundle can unparcel its contents.
      bundle.classLoader = SelectCategoryFragmentArgs::class.java.classLoader
      if (bundle.containsKey("headerTitle")) {
        val string = bundle.getString("headerTitle")
        if (string != null) {
          return SelectCategoryFragmentArgs(string)
        }
        throw IllegalArgumentException(
          "Argument \"headerTitle\" is marked as non-null but was passed a null value.")
      }
      throw IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue")
    }
  }
}

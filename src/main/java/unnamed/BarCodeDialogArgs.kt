/*
 * Holds the navigation argument "code" for a bar code dialog. fromBundle reads it from a Bundle
 * and throws IllegalArgumentException when the key is missing or its value is null.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class BarCodeDialogArgs(
  val code: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BarCodeDialogArgs {
      // The bundle's class loader is set before any value is read from it.
      bundle.classLoader = BarCodeDialogArgs::class.java.classLoader
      val __code : String?
      if (bundle.containsKey("code")) {
        __code = bundle.getString("code")
        if (__code == null) {
          throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      return BarCodeDialogArgs(__code)
    }
  }
}

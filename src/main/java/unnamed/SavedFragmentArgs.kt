/*
 * Navigation argument holder with a single showHeader flag that defaults to true when absent.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SavedFragmentArgs(
public val showHeader: Boolean = true
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SavedFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.setClassLoader(SavedFragmentArgs::class.java.classLoader)
      val __showHeader : Boolean
      if (bundle.containsKey("showHeader")) {
        __showHeader = bundle.getBoolean("showHeader")
      } else {
        // A missing key falls back to true, matching the constructor default.
        __showHeader = true
      }
      return SavedFragmentArgs(__showHeader)
    }
  }
}

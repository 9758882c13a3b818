/*
 * Carries the countryNumber navigation argument, with a default, and rebuilds it from a Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ResetPhoneNumberFragmentArgs(
  public val countryNumber: String = "+886"
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ResetPhoneNumberFragmentArgs {
      // Setting the class loader lets the Bundle resolve app classes while unparceling.
      bundle.setClassLoader(ResetPhoneNumberFragmentArgs::class.java.classLoader)
      val __countryNumber : String?
      if (bundle.containsKey("countryNumber")) {
        __countryNumber = bundle.getString("countryNumber")
        if (__countryNumber == null) {
          throw IllegalArgumentException("Argument "
              + "\"countryNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        __countryNumber = "+886"
      }
      return ResetPhoneNumberFragmentArgs(__countryNumber)
    }
  }
}

/*
 * Holds the web view screen's url argument and rebuilds it from a Bundle, defaulting to the empty
 * string.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the web view screen.
 */
public data class WebViewFragmentArgs(
  public val url: String = ""
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      bundle.setClassLoader(WebViewFragmentArgs::class.java.getClassLoader())
      val __url : String
      // An absent key falls back to the default, but a key that is present with a null value
      // throws IllegalArgumentException.
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
          ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
      } else {
        __url = ""
      }
      return WebViewFragmentArgs(__url)
    }
  }
}

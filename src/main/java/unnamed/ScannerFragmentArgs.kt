/*
 * Navigation arguments for a scanner screen, read from a Bundle with a default for each missing
 * key.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class ScannerFragmentArgs(val currentFlow: Int = 1, val isKyc: Boolean = false) : NavArgs {

  override fun hashCode(): Int {
    var result = currentFlow
    result = 31 * result + isKyc.hashCode()
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScannerFragmentArgs {
        val __currentFlow: Int
        // The class loader is set before the first lookup. A missing current_flow falls back to 1
        // and a missing isKyc falls back to false, matching the constructor defaults.
        if (bundle.apply { classLoader = ScannerFragmentArgs::class.java.classLoader }.containsKey("current_flow")
      ) {
            __currentFlow = bundle.getInt("current_flow")
        } else {
            __currentFlow = 1
        }
        val __isKyc: Boolean
        if (bundle.containsKey("isKyc")) {
            __isKyc = bundle.getBoolean("isKyc")
        } else {
            __isKyc = false
        }
      return ScannerFragmentArgs(
          currentFlow = __currentFlow,
        isKyc = __isKyc
      )
    }
  }
}

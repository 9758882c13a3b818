/*
 * Describes a navigation action as an action id plus its argument Bundle.
 */
package unnamed

import android.os.Bundle

interface NavDirections {
  fun getActionId(): Int

  fun getArguments(): Bundle
}

/*
 * Navigation action that carries a wallet activity id as a Long argument named "id". Two actions
 * with the same id compare and hash as equal.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

class ActionToWalletActivityDetails(
  public val id: Long
) : NavDirections {
  override val actionId: Int = R.id.action_toWalletActivityDetails

  /**
   * A new Bundle is built on every read, so changing one does not affect the next read.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putLong("id", this.id)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
          return true
      }
    if (other !is ActionToWalletActivityDetails) {
          return false
      }
    if (this.id != other.id) {
          return false
      }
    return true
  }

  public override fun hashCode(): Int = id.hashCode()

  public override fun toString(): String = "ActionToWalletActivityDetails(" +
      "id=${ id })"
}

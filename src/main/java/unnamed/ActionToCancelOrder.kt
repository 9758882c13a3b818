/*
 * Navigation action to the cancel-order destination. It passes the order number and whether the
 * viewer is the buyer as Bundle arguments, built fresh on each read.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

public data class ActionToCancelOrder(
  public val orderNo: Long,

  public val isBuyer: Boolean,

) : NavDirections {
  public override val actionId: Int = R.id.action_to_cancelOrder

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putLong("orderNo", this.orderNo)
      result.putBoolean("isBuyer", this.isBuyer)
      return result
    }
}

package unnamed

import android.os.Bundle
import com.ralverex.popchillapp.R

/**
 * Navigation action carrying the selected tier code as its argument.
 */
public class TierBenefitsPlanAction(
  public val selectedTierCode: String
) : ynd {
  /** @return resource ID of this action.  */
  public final override fun getActionId(): Int = R.id.action_tier_benefits_plan


  /**
   * @return arguments that are used to go to this destination
   */
  public final override fun a(): Bundle {
    val result = Bundle()
    result.putString("selectedTierCode", this.selectedTierCode)
    return result
  }

  /**
   * Equality and hashCode depend only on selectedTierCode, so actions carrying the same code are
   * interchangeable.
   */
  public override operator fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    if (other !is TierBenefitsPlanAction) {
        return false
    }
    if (selectedTierCode != other.selectedTierCode) {
        return false
    }
    return true
  }
  
  public override fun hashCode(): Int {
    return selectedTierCode.hashCode()
  }
  
  /**
   * Reports itself as ActionToTierBenefitsPlan rather than by the class name.
   */
  public override fun toString(): String = "ActionToTierBenefitsPlan(selectedTierCode=$selectedTierCode)"
}

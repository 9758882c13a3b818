/*
 * Navigation direction to the my-bargain destination; each read of arguments builds a new Bundle
 * holding locale and tabType.
 */
package unnamed

import android.os.Bundle

data class ActionToMyBargain(
      val locale: String, val tabType: String
      ) : NavDirections {
  override val actionId: Int
    get() = R.id.action_to_my_bargain

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("locale", this.locale)
      result.putString("tabType", this.tabType)
      return result
    }
}

/*
 * Carries a user's profile details as a navigation action. The constructor takes fifteen values,
 * and reading arguments packs all of them into a Bundle under keys that match the property names.
 * The destination reads them back by those same keys.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

public data class ActionToAboutUserCloset(
  public val displayName: String,

  public val avatarUrl: String,

  public val username: String,

  public val usernameDisplay: String,

  public val isMyProfile: Boolean,

  public val userLastActive: String,

  public val description: String,

  public val hasMobileVerified: Boolean,

  public val hasKyc: Boolean,

  public val productCount: Int,

  public val userId: Int,

  public val followerCount: Int,

  public val followingCount: Int,

  public val corpName: String?,

  public val vat: String?,

  ) : NavDirections {
  /**
   * Fixed action resource id that the NavController uses to find the destination.
   */
  public override val actionId: Int = R.id.action_to_aboutUserCloset

  public override val arguments: Bundle
    get() {
      // A new Bundle is built on every read, so changing one result does not affect later reads.
      val result = Bundle()
      result.putString("displayName", this.displayName)
      result.putString("avatarUrl", this.avatarUrl)
      result.putString("username", this.username)
      result.putString("usernameDisplay", this.usernameDisplay)
      result.putBoolean("isMyProfile", this.isMyProfile)
      result.putString("userLastActive", this.userLastActive)
      result.putString("description", this.description)
      result.putBoolean("hasMobileVerified", this.hasMobileVerified)
      result.putBoolean("hasKyc", this.hasKyc)
      // corpName and vat are nullable, so these keys may hold null and the reader must allow for
      // that.
      result.putString("corpName", this.corpName)
      result.putString("vat", this.vat)
      result.putInt("productCount", this.productCount)
      result.putInt("userId", this.userId)
      result.putInt("followerCount", this.followerCount)
      result.putInt("followingCount", this.followingCount)
      return result
    }
}

/*
 * Carries the profile details needed to open the about-closet screen as a Navigation NavDirections
 * object. actionId names the destination action and arguments packs every constructor field into a
 * Bundle under a key equal to the property name. The receiving screen must read the same keys with
 * the same types: strings for the text fields, booleans for the flags and ints for the counts and
 * userId. corpName and vat are the only nullable fields.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

data class AboutUserClosetAction(
      val displayName: String,
      val avatarUrl: String,
      val username: String,
      val usernameDisplay: String,
      val isMyProfile: Boolean,
      val userLastActive: String,
      val description: String,
      val hasMobileVerified: Boolean,
      val hasKyc: Boolean,
      val productCount: Int,
      val userId: Int,
      val followerCount: Int,
      val followingCount: Int,
      val corpName: String?,
      val vat: String?
) : NavDirections {
    /**
     * Read from the resource id on every access; toInt leaves the Int unchanged.
     */
    override val actionId: Int
        get() = (R.id.actionToAboutUserCloset).toInt()

    /**
     * A new Bundle is built on each read, so changing a returned bundle never affects this object
     * or later reads.
     */
    override val arguments: Bundle
        get() =
                Bundle().apply {
                    this.putString("displayName", this@AboutUserClosetAction.displayName)
                    this.putString("avatarUrl", this@AboutUserClosetAction.avatarUrl)
                    this.putString("username", this@AboutUserClosetAction.username)
                    this.putString("usernameDisplay", this@AboutUserClosetAction.usernameDisplay)
                    this.putBoolean("isMyProfile", this@AboutUserClosetAction.isMyProfile)
                    this.putString("userLastActive", this@AboutUserClosetAction.userLastActive)
                    this.putString("description", this@AboutUserClosetAction.description)
                    this.putBoolean("hasMobileVerified",
                        this@AboutUserClosetAction.hasMobileVerified)
                    this.putBoolean("hasKyc", this@AboutUserClosetAction.hasKyc)
                    // putString accepts null, so when corpName or vat is absent the key is still
                    // present, holding null.
                    this.putString("corpName", this@AboutUserClosetAction.corpName)
                    this.putString("vat", this@AboutUserClosetAction.vat)
                    this.putInt("productCount", this@AboutUserClosetAction.productCount)
                    this.putInt("userId", this@AboutUserClosetAction.userId)
                    this.putInt("followerCount", this@AboutUserClosetAction.followerCount)
                    this.putInt("followingCount", this@AboutUserClosetAction.followingCount)
                }

    /**
     * The output is labelled ActionToAboutUserCloset rather than with the class name, and it lists
     * all fifteen fields.
     */
    override fun toString(): String =
            "ActionToAboutUserCloset(displayName=${this.displayName}, avatarUrl=${this.avatarUrl}, username=${this.username}, usernameDisplay=${this.usernameDisplay}, isMyProfile=${this.isMyProfile}, userLastActive=${this.userLastActive}, description=${this.description}, hasMobileVerified=${this.hasMobileVerified}, hasKyc=${this.hasKyc}, productCount=${this.productCount}, userId=${this.userId}, followerCount=${this.followerCount}, followingCount=${this.followingCount}, corpName=${this.corpName}, vat=${this.vat})"
}

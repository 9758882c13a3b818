package unnamed

import com.ralverex.popchillapp.data.models.profile.UserDisplay

/** What a user row does when tapped ([onItemClick]) and when its follow button is tapped ([onFollowClick]). */
class TierStates {
    open class TierState(@JvmField val onItemClick: (UserDisplay) -> Unit, @JvmField val onFollowClick: (UserDisplay, Int) -> Unit)

    class Category5(onItemClick: (UserDisplay) -> Unit, onFollowClick: (UserDisplay, Int) -> Unit) : TierState(onItemClick, onFollowClick)
}

/*
 * A no-argument action chosen by kind. 0 returns a check on a ChannelInfo, 1 navigates from a
 * ProfileFragment with the profile username, and any other value flips a ToggleHost.
 */
package unnamed

import com.ralverex.popchillapp.ui.user.views.ProfileFragment

class ThunkAction(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // True only when channelType is neither "HK" nor "MO" and channelUrl is set; for
            // example, type "HK" gives false.
            0 -> return (target as ChannelInfo).let { ch ->
                !(ch.channelType in setOf("HK","MO") || ch.channelUrl == null)
            }

            1 -> (target as ProfileFragment).let { frag ->
                val username = frag.searchViewModel.profileState.state.value.userProfile?.username
                NavigationHelper.navigate(frag, username)
            }

            else -> (target as ToggleHost).onToggle.invoke(target.isToggled.not())

        }
        // Kinds 1 and above return Unit.
        return Unit
    }
}

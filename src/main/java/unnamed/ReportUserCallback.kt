/*
 * Handles a chat menu result. On a user report it marks the report result as successful and,
 * unless the user is already marked reported, launches a delayed hint coroutine in the view
 * lifecycle scope.
 */
package unnamed

import com.ralverex.popchillapp.chat.channel.ChatChannelFragment
import com.ralverex.popchillapp.chat.channel.ChatChannelFragment.DelayedHintAction

class ReportUserCallback(
    val chatFragment: ChatChannelFragment,
    val onDone: BackStackEntry
) : (ChatMenuAction?) -> Unit {
    override fun invoke(action: ChatMenuAction?) {
        if (action == ChatMenuAction.REPORT_USER) {
            with(chatFragment) {
                chatViewModel.reportResult.value = NavigationEvent.REPORTED_SUCCESSFULLY
                if (chatViewModel.isReported.value != true) {
                    CoroutineLaunchers.launchDefault(
                        OwnerScopes.scopeOf(viewLifecycleOwner),
                        null,
                        null,
                        DelayedHintAction(chatFragment, null),
                        3
                    )
                }
            }
        }
        // Runs for every action, including null, not just for reports.
        onDone.launch()
    }
}

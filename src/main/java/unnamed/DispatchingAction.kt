/*
 * A single zero-argument callback that chooses its action by kind and casts target to the type
 * that action needs. The actions are running a settings callback, navigating from debug to the
 * webview, toggling mute, calling a plain function and deleting all search terms.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.product.views.MediaViewerFragment
import com.ralverex.popchillapp.ui.user.views.DebugToolFragment

class DispatchingAction(val target: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when(kind) {
            0 -> {
                (target as SettingsActions).callback.invoke()
                true
            }
            1 -> {
                FragmentNavigator.navigate(R.id.action_debugFragment_to_webviewFragment, (target as DebugToolFragment).findNavController())
                Unit
            }
            2 -> {
                val state = (target as MediaViewerFragment).viewModel.state
                // Copies the whole state with isMuted flipped and assigns it back, so observers of
                // state receive a new value.
                state.value = state.value.copy(isMuted = !state.value.isMuted)
                Unit
            }
            3 -> {
                (target as Function0<*>?)?.invoke()
                Unit
            }
            else -> {
                val viewModel = target as SearchTermsViewModel
                startAsyncWithDefaults(FormatUtils.getViewModelScope(viewModel), null, null, DeleteAllSearchTermsContinuation(viewModel, null), 3)
                Unit
            }
        }
    }
}

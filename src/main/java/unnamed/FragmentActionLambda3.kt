/*
 * No-argument action whose kind either restarts the app from a DebugToolFragment or toggles
 * playback in a MediaViewerFragment's view-model state.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralverex.popchillapp.data.models.product.MediaViewerUiState
import com.ralverex.popchillapp.ui.product.views.MediaViewerFragment
import com.ralverex.popchillapp.ui.user.views.DebugToolFragment
import kotlinx.coroutines.launch

class FragmentActionLambda3(val fragment: Fragment, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val debugTool = fragment as DebugToolFragment
                // The view lifecycle scope cancels the restart coroutine when the fragment's view
                // is destroyed.
                val scope = debugTool.viewLifecycleOwner.lifecycleScope
                scope.launch { debugTool.restartAppFromSplash() }
            }
            else -> {
                val uiState = (fragment as MediaViewerFragment).viewModel.uiState
                val state = uiState.value as MediaViewerUiState
                // Stores a copy with isPlaying flipped instead of changing the current state
                // object, so uiState is given a new value.
                uiState.value = state.copy(isPlaying = !state.isPlaying)
            }
        }
    }
}

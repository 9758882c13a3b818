/*
 * Clears the resume-content-loads flag in the fragment's media viewer UI state by publishing a
 * copy with it false; other fields keep their values.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.MediaViewerUiState
import com.ralverex.popchillapp.ui.product.views.MediaViewerFragment

class MediaViewerResetAction(val f: MediaViewerFragment) : () -> Unit {
    override fun invoke() {
        with(f) {
            val uiState = viewModel.uiState
            uiState.value = (uiState.value as MediaViewerUiState).copy(resumeContentLoads = false)
        }
    }
}

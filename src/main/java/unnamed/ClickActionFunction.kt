/*
 * Runs one of several click actions on an untyped target, chosen by the action code. Each branch
 * casts target to the type it expects, so a target that does not match its code throws
 * ClassCastException.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.product.MediaViewerUiState
import com.ralverex.popchillapp.ui.product.views.MediaViewerFragment
import com.ralverex.popchillapp.ui.user.views.DebugToolFragment

class ClickActionFunction(
    val target: Any,
    val action: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
    // Codes 1 and 2 return Unit. Code 0 returns the input's current value, and any other code
    // returns a TextResource.
    return when (action) {
        0 -> (target as TextInputState).currentValue()
        1 -> {
            (target as DebugToolFragment).findNavController().navigateUp()
            Unit
        }
        2 -> {
            val uiState = (target as MediaViewerFragment).viewModel.uiState

            val currentState: MediaViewerUiState = uiState.value
            // The replay overlay is hidden only on page 0 of media that has a video; on any other
            // page the state is left as it is.
            if (currentState.currentPage == 0 && currentState.hasVideo) {
                uiState.value = currentState.copy(hidePlayerReplayOverlay = true)
            }
            Unit
        }
        else -> {
            val args = arrayOf<Any?>(
                ((target as PhotoPickerFragment).maxCount.value as Number).toInt()
            )
            TextResource(2, ArrayHelpers.toList(args))
        }
    }
}
}

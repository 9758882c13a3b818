/*
 * Receives photo picker events for picture search. Errors go back to the fragment, selection
 * changes are ignored, and a final result starts an image search with the first picked path.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.ui.search.picture.views.SearchByPictureComposeFragment
import kotlinx.coroutines.launch

class PictureSearchCallback(
    private val fragment: SearchByPictureComposeFragment,
) : EmbeddedPhotoPicker.PickerCallback {

    override fun onPickerError(e: Throwable) {
        fragment.onPickerError(e)
    }

    override fun onPickerSelection(list: ArrayList<String>) {

    }

    override fun onPickerResult(list: ArrayList<String>) {
        val imagePath = list.firstOrNull() ?: return
        val photoViewModel = fragment.getViewModel()
        val isLoading = photoViewModel.loadingState3
        // Skips the search while one is loading or started. Setting the flag before the launch
        // keeps a second result from starting another search.
        if (isLoading.value || photoViewModel.started) return
        isLoading.value = true
        photoViewModel.viewModelScope.launch { searchByImage(photoViewModel, imagePath) }
    }
}

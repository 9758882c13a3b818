/*
 * Appends photos to the document form on the default dispatcher, then sets the agreement flag to
 * true once that step has returned.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetPhotoList(
    private val viewModel: DocumentFormViewModel,
    private val photos: ArrayList<Any?>
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            AppendPhotoList(viewModel, photos)()
        }
        viewModel.isAgreed.value = true
    }
}

/*
 * Runs the photo-removal step on the default dispatcher and then sets the view model's isSaving
 * flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeletePhotoCoroutine(

    private val viewModel: ProductPhotosViewModel,
    private val position: Int,
    private val count: Int,
    private val photoList: ArrayList<Any?>
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val `$viewModel` = viewModel
        val `$position` = position
        val `$count` = count
        val `$photoList` = photoList

        withContext(
            Dispatchers.Default,
            DeletePhotoStepCoroutine(`$viewModel`,`$position`,`$count`,`$photoList`)
        )
        // withContext suspends until the step returns, so the flag is set only after the photo
        // groups have been posted.
        `$viewModel`.isSaving.value = true
    }
}

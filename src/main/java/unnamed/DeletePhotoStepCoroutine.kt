/*
 * Removes one photo from a group and republishes the view model's photo groups: it posts the
 * position to isEnabled, rebuilds the group at that position from the trimmed list and its old
 * block, then posts the list again.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.list.Photos
import kotlinx.coroutines.CoroutineScope

internal class DeletePhotoStepCoroutine(

    private val viewModel: ProductPhotosViewModel,
    private val position: Int,
    private val count: Int,
    private val photoList: ArrayList<Any?>
) :
    suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val `$photoList` = viewModel.photoGroups
        val `$this_apply` = viewModel

        `$this_apply`.isEnabled.postValue(position)
        // A negative count skips removal; for example, -1 leaves the list unchanged, but the group
        // is still rebuilt and posted.
        if(count>=0) {
            photoList.removeAt(count)
        }

        val groupBlock = `$photoList`.value?.get(position)?.block
        val updatePhotos = `$photoList`.value?.set(position, Photos(photoList,groupBlock))
        // Yields null and posts nothing when photoGroups holds no value.
        return `$photoList`.value?.let{
            `$photoList`.postValue(it)
        }
    }
}

/*
 * Swaps two photos within one group's list, then replaces that group in the view model's
 * photoGroups with a new Photos built from the list and the old block, and posts the changed list
 * so observers refresh.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.Photo
import com.ralverex.popchillapp.data.models.product.list.Photos
import java.util.Collections

class SwapPhotoInnerLambda(
    val list: ArrayList<Photo>,
    val fromIndex: Int,
    val toIndex: Int,
    val viewModel: ProductPhotosViewModel,
    val index: Int
) {
    suspend operator fun invoke() {
        val photoGroups = viewModel.photoGroups
        val photoList: List<Photos>?
        try {
            // Collections.swap changes list in place; an out-of-range fromIndex or toIndex is
            // logged and returns before photoGroups is touched.
            Collections.swap(list, fromIndex, toIndex)
            photoList = photoGroups.value
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            return
        }
        try {
            val block = photoList?.get(index)?.block
            (photoGroups.value as MutableList<Photos>?)?.set(index, Photos(list, block))
            val current = photoGroups.value
            if (current != null) {
                photoGroups.postValue(current)
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}

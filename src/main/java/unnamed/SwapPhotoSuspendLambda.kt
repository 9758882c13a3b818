/*
 * Runs SwapPhotoInnerLambda's in-place photo swap and group update on the IO dispatcher,
 * suspending the caller until it finishes.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.Photo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SwapPhotoSuspendLambda(
    val list: ArrayList<Photo>,
    val fromIndex: Int,
    val toIndex: Int,
    val viewModel: ProductPhotosViewModel,
    val index: Int
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { SwapPhotoInnerLambda(list, fromIndex, toIndex, viewModel, index)() }
    }
}

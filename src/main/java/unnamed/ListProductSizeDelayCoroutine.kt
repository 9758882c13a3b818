/*
 * Waits 200 ms, then navigates from the listing fragment to the size-selection action, passing the
 * localized title and the chosen size.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.ProductSize
import com.ralverex.popchillapp.ui.listing.ListProductFragment
import kotlinx.coroutines.delay

internal class ListProductSizeDelayCoroutine(
    private val fragment: ListProductFragment,
    private val size: ProductSize,
) {
    suspend fun run() {
        // The delay is cancellable, so cancelling the calling coroutine skips the navigation.
        delay(200)
        fragment.findNavController().navigateSafely(
            SelectSizeDetailAction(
                fragment.getString(R.string.label_select_size_title),
                size,
            ),
        )
    }
}

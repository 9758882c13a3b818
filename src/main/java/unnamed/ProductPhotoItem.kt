/*
 * Renders one photo from a list as a 100 dp product thumbnail, with its thumbnail URL, its sold
 * flag and a click callback bound to that photo.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.data.models.profile.UserProductPhoto

class ProductPhotoItem(
    private val photos: List<UserProductPhoto>,
    private val onPhotoClick: (UserProductPhoto) -> Unit,
) {

    @Composable
    operator fun invoke(scope: BadgeBinding, index: Int) {
        // The index must be within the range of photos, or the list access throws.
        val photo = photos[index]
        val photoUrl = photo.thumbnailUrl
        val isSelling = photo.isSold
        // Keyed on onPhotoClick and photo, so the same callback object is reused across
        // recompositions until either of them changes.
        val photoCallback = remember(onPhotoClick, photo) { PhotoNoCallback(onPhotoClick, photo) }
        ProductThumbnail(
            imageUrl = photoUrl,
            isSelling = isSelling,
            size = 100.dp,
            onClick = photoCallback,
        )
    }

}

package unnamed

import com.ralverex.popchillapp.data.models.bargain.BargainItem

/**
 * IndexedBargainItem
 *
 * Pairs a [BargainItem] with its index.
 *
 * @property index index of the item
 * @property item BargainItem data
 */
data class IndexedBargainItem(
    val index: Int,
    val item: BargainItem
)

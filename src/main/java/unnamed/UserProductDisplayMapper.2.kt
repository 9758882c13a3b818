package unnamed

import com.ralverex.popchillapp.data.models.product.UserProduct
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.toUserProductDisplay

class UserProductDisplayMapper(
    private val products: MutableList<Long>?
) {

    /**
     * A null list means nothing is liked.
     */
    suspend fun map(item: UserProduct): UserProductDisplay {
        val productNo = item.no
        val isLiked = products?.contains(productNo) ?: false

        // A matched id is removed, so an id marks only its first matching item as liked.
        if (isLiked) {
            products?.remove(productNo)
        }

        return item.toUserProductDisplay(isLiked)
    }
}

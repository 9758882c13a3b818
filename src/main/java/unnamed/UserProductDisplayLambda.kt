/*
 * Maps a UserProduct to its display form, marked liked when its no is in likedIds; a null set
 * means not liked.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.UserProduct
import com.ralverex.popchillapp.data.models.product.toUserProductDisplay

class UserProductDisplayLambda(private val likedIds: Set<Long>?) : suspend (UserProduct) -> Any {
    override suspend fun invoke(product: UserProduct): Any {
        return product.toUserProductDisplay(likedIds?.contains(product.no) ?: false)
    }
}

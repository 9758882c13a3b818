/*
 * Converts UserProduct data to UserProductDisplay, either for one fixed product or for items
 * checked against a mutable list of liked product numbers.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.UserProduct
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.toUserProductDisplay

// DTO -> 顯示用 Model
class UserProductDisplayMapper private constructor(
    private val product: UserProduct?,
    private val products: MutableList<Long>?
) {

    constructor(product: UserProduct) : this(product, null)

    constructor(products: MutableList<Long>?) : this(null, products)

    fun toDisplay(): Any? {
        // Only valid after the single-product constructor, because product is null otherwise.
        return product!!.toUserProductDisplay(true)
    }

    suspend fun map(item: UserProduct): UserProductDisplay {
        val productNo = item.no
        // A null list gives false. A match marks the item liked and removes its number, so a later
        // item with the same no is not liked.
        val isLiked = products?.contains(productNo) ?: false

        if (isLiked) {
            products?.remove(productNo)
        }

        return item.toUserProductDisplay(isLiked)
    }

}

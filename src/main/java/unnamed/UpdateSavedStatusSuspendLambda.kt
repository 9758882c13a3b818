/*
 * Maps a product to a copy with the saved flag set when its number matches, and otherwise returns
 * it unchanged.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.UserProductDisplay

class UpdateSavedStatusSuspendLambda(private val productNo: Long, private val isSaved: Boolean) {

    operator fun invoke(product: UserProductDisplay): UserProductDisplay {
        return if (product.no == productNo) {
            product.copy(isSaved = isSaved)
        } else {
            product
        }
    }
}

package unnamed

import com.ralverex.popchillapp.data.models.product.UserProduct
import com.ralverex.popchillapp.data.models.product.toUserProductDisplay

// DTO -> 顯示用 Model
class UserProductDisplayMapper(private val product: UserProduct) {
    
    /**
     * Always passes true to toUserProductDisplay; callers cannot choose otherwise.
     */
    fun toDisplay(): Any? {
        return product.toUserProductDisplay(true)
    }

}

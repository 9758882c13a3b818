/*
 * Holds two Ragnarok71 content lambdas, a PolicyLocal, and the mapping from a user product display
 * to an Item.
 */
package unnamed

import com.ralverex.popchillapp.data.models.analysis.Item
import com.ralverex.popchillapp.data.models.product.UserProductDisplay

/**
 * 사용자 상품 데이터 변환 유틸리티
 */
object UserProductMappers {

    val contentLambda = Ragnarok71(-2129571555, false, ContentBody())

    val secondaryContentLambda = Ragnarok71(1486816478, false, SecondaryContentBody())

    val policyLocal: PolicyLocal = IndexedFactory(1).let { factory -> PolicyLocal(ValuePolicy(), factory) }

    /**
     * Blank strings and prices that are missing or not positive map to null. For example, price 0
     * gives null and price 1500 gives 1500.0; no becomes the pid string.
     */
    fun UserProductDisplay.toItem(): Item {
        return Item(
            pid = no.toString(),
            name = title.ifBlank { null },
            brandName = brandName?.takeIf { it.isNotBlank() },
            price = price?.takeIf { it > 0 }?.toDouble(),
            currency = currency?.takeIf { it.isNotBlank() },
        )
    }
}

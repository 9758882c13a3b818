package unnamed

import com.ralverex.popchillapp.data.models.search.product.SearchPromotion

/** The click handler of a search promotion row: hands the tapped promotion on. */
class PromotionClickListener(private val onPromotionClick: (SearchPromotion) -> Unit) {
    fun onClick(promotion: SearchPromotion) = onPromotionClick(promotion)
}

package unnamed

import com.ralverex.popchillapp.data.models.product.list.ScoredProduct

/**
 * What a card of the scored products does: open the product (its number and the card's position),
 * save it, open its analysis, search by its title.
 */
class ScoredProductActions(
    val onProductClick: (String, Int) -> Unit,
    val onLike: (ScoredProduct) -> Unit,
    val onAnalysis: (ScoredProduct) -> Unit,
    val onSearch: (ScoredProduct) -> Unit
)

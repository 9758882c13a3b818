package unnamed

import com.ralverex.popchillapp.data.models.product.list.ScoredProduct

/**
 * Concrete subclass that fixes ral's type argument to List<ScoredProduct>.
 */
class ScoredProductList : ral<List<ScoredProduct>>()

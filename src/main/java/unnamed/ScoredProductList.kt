package unnamed

import com.google.gson.reflect.TypeToken

import com.ralverex.popchillapp.data.models.product.list.ScoredProduct

/**
 * Concrete subclass that fixes TypeToken's type argument to List<ScoredProduct>.
 */
class ScoredProductList : TypeToken<List<ScoredProduct>>()

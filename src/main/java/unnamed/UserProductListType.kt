package unnamed

import com.ralverex.popchillapp.data.models.product.UserProduct

/**
 * This concrete subclass keeps the List<UserProduct> type argument available at runtime.
 */
class UserProductListType : GenericTypeHolder<List<UserProduct>>()

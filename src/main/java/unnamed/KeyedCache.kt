package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ralverex.popchillapp.data.models.order.list.Order
import com.ralverex.popchillapp.data.models.paging.OrderListDataPagingSource
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException

class KeyedCache(val source: OrderRepository) : BaseViewModel() {
    /**
     * Iteration follows insertion order; null keys and values are allowed.
     */
    val entries = LinkedHashMap<Any?, Any?>()

    /**
     * The paged orders of one side ([isBuyer]) and tab ([orderType]), 12 a page. The flow is made
     * once per key (e.g. "true-3") and cached in the view model's scope, so a page shown again
     * reuses it instead of loading anew.
     */
    @Suppress("UNCHECKED_CAST")
    fun orders(isBuyer: Boolean, orderType: Int): Flow<PagingData<Order>> =
        entries.getOrPut("$isBuyer-$orderType") {
            Pager(PagingConfig(pageSize = 12)) { OrderListDataPagingSource(source.service, isBuyer, orderType) }
                .flow.cachedIn(viewModelScope)
        } as Flow<PagingData<Order>>

    /** A list that failed to load: an HTTP error by its status, anything else as a network error. */
    fun handlePagingError(error: Throwable) {
        AppLogger.e("order list: $error")
        handleError(if (error is HttpException) error.toErrorKind() else ErrorType.NetworkError, error.message)
    }
}

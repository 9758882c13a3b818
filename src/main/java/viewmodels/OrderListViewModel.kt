package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ralverex.popchillapp.data.models.order.list.Order
import com.ralverex.popchillapp.data.models.paging.OrderListDataPagingSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import unnamed.BaseViewModel
import unnamed.ErrorType
import unnamed.OrderService

/** The paged orders of one side and tab of the order list. */
@OptIn(ExperimentalCoroutinesApi::class)
class OrderListViewModel(private val api: OrderService) : BaseViewModel() {

    /** The side ("buyer" or "seller") and tab asked for by [loadOrders]. */
    private val query = MutableStateFlow<Pair<String, Int>?>(null)

    /** The errors the screen tells the user about. */
    val uiEvent = MutableLiveData<ErrorType>()

    /** The orders of the side and tab last asked for, 12 a page. */
    val pagingData: Flow<PagingData<Order>> = query.filterNotNull().flatMapLatest { (role, type) ->
        Pager(PagingConfig(pageSize = 12)) { OrderListDataPagingSource(api, role == "buyer", type) }.flow
    }.cachedIn(viewModelScope)

    /** Lists the orders of [role] ("buyer" or "seller") in tab [type]. */
    fun loadOrders(role: String, type: Int) {
        query.value = role to type
    }

    override fun onResult(errorType: ErrorType, message: String?, data: String?) {
        uiEvent.postValue(errorType)
    }
}

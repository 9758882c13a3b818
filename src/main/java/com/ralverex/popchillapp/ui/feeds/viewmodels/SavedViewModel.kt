package com.ralverex.popchillapp.ui.feeds.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.ralverex.popchillapp.data.models.actions.SaveProductBody
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.AppLogger
import unnamed.BaseViewModel
import unnamed.ErrorType
import unnamed.FeedsResult
import unnamed.MessageEvent2
import unnamed.MessageEventType
import unnamed.ProductApi
import unnamed.SavedListLoader
import unnamed.SavedProductRepository
import unnamed.ViewEvent

/** The saved products screen: the user's saved products, each marked saved. */
class SavedViewModel(val repository: SavedProductRepository, private val productApi: ProductApi) : BaseViewModel() {
    val savedProducts = MutableStateFlow<PagingData<UserProductDisplay>>(PagingData.empty())
    val products: StateFlow<PagingData<UserProductDisplay>> = savedProducts

    /** How many saved products the current list has loaded; null until the first one. */
    val itemCount = MutableStateFlow<Int?>(null)

    val events = MutableLiveData<ViewEvent>()
    val messages = MutableLiveData<FeedsResult>()

    init {
        viewModelScope.launch { SavedListLoader(this@SavedViewModel).load() }
    }

    fun sendApiError(errorType: ErrorType, message: String?) = handleError(errorType, message)

    /**
     * Sends the product's saved state to the server. Once the server accepts it, every screen hears
     * of it (ProductSaved or ProductUnsaved with the product's number) and this list reloads.
     */
    fun saveProduct(productNo: Long, isSaved: Boolean) {
        viewModelScope.launch {
            try {
                val result = productApi.saveProduct(SaveProductBody(productNo, isSaved))
                if (result.code == 0) {
                    val type = if (isSaved) MessageEventType.ProductSaved else MessageEventType.ProductUnsaved
                    EventBus.getDefault().post(MessageEvent2(type).apply { extras.putLong("key_long", productNo) })
                    events.value = ViewEvent.Refresh
                } else {
                    handleError(ErrorType.MessageError, result.message)
                }
            } catch (e: Exception) {
                AppLogger.d("saveProduct failed: $e")
                handleError(ErrorType.NetworkError, e.message)
            }
        }
    }
}

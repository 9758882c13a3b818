package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.bargain.ProductBargain
import com.ralverex.popchillapp.data.models.bargain.SellerProductBargainGroup
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The bargain lists: the signed-in user's own bargains as buyer, and the bargains received on the
 * user's products, grouped by product (see getSellerProductBargainGroups).
 */
class BargainsViewModel(val repository: BargainRepository) : BaseViewModel() {

    /** The user's bargains as buyer, with their empty and loading flags. */
    val bargainList = MutableStateFlow<List<ProductBargain>>(emptyList())
    val emptyState = MutableStateFlow(false)
    val loadingState = MutableStateFlow(false)
    val myBargainsFlow: StateFlow<List<ProductBargain>> = bargainList.asStateFlow()
    val isLoadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    /** The bargains received on the user's products, with their loading and empty flags. */
    val bargainGroups = MutableStateFlow<List<SellerProductBargainGroup>>(emptyList())
    val loading = MutableStateFlow(false)
    val groupsEmpty = MutableStateFlow(false)
    val receiveBargainsFlow: StateFlow<List<SellerProductBargainGroup>> = bargainGroups.asStateFlow()
    val receiveLoadingFlow: StateFlow<Boolean> = loading.asStateFlow()
    val groupsLoadingFlow: StateFlow<Boolean> = loading.asStateFlow()
    val groupsEmptyFlow: StateFlow<Boolean> = groupsEmpty.asStateFlow()

    /** Loads the user's bargains as buyer. */
    fun fetchBargains() {
        viewModelScope.launch {
            loadingState.value = true
            when (val result = repository.fetchBargainStatus()) {
                is ApiOutcome.Success -> {
                    bargainList.value = result.data ?: emptyList()
                    emptyState.value = result.data.isNullOrEmpty()
                }
                is ApiOutcome.Failure -> handleError(result.errorType, result.errorMessage)
            }
            loadingState.value = false
        }
    }

    fun loadBargains() = fetchBargains()

    /** Reloads both lists. */
    fun refresh() {
        fetchBargains()
        getSellerProductBargainGroups()
    }
}

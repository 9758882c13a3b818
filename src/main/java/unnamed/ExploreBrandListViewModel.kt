package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.product.BrandApi
import com.ralverex.popchillapp.data.models.product.BrandEntity
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData as LiveValue

class ExploreBrandListViewModel constructor(internal val repository: ProductRepository2) :
    ErrorHandlerViewModel() {
    val loadingState = LiveValue(false)

    internal val brandsApi: LiveValue<List<BrandApi>> = LiveValue()
    /**
     * The query starts empty, so the list starts unfiltered; the screen's search field writes it.
     */
    val searchQuery = LiveValue("")

    init {
        brandsApi.combineWith(searchQuery) { brands, query ->
            if (query.isNullOrEmpty()) {
                return@combineWith brands
            }
            brands?.filter { it.name.contains(query) }
        }
    }

    internal val brandEntities: LiveValue<List<BrandEntity>> = LiveValue()

    /**
     * Matching is a case-sensitive substring test, and an empty query returns every brand.
     */
    val brandsFlowRoom = brandEntities.combineWith(searchQuery) { brands, query ->
        if (query.isNullOrEmpty()) {
            return@combineWith brands
        }
        brands?.filter { it.name.contains(query) }
    }

    /**
     * Initializers run in order, so brandsFlowRoom exists before the fetch starts.
     */
    init {

        viewModelScope.launch { exploreBrandListFetchCoroutine(this@ExploreBrandListViewModel) }

    }

}

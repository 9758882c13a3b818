/*
 * Holds the brands for an explore screen together with a search query, and exposes the brands
 * filtered by that query. Loading starts once, when the view model is created, by launching a
 * fetch coroutine in the view model's own scope and handing it this instance.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.product.BrandApi
import com.ralverex.popchillapp.data.models.product.BrandEntity
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class ExploreBrandListViewModel constructor(internal val repository: ProductRepository2) :
    ErrorHandlerViewModel() {
    val loadingState = MutableLiveData(false)

    internal val brandsApi: MutableLiveData<List<BrandApi>> = MutableLiveData()
    /**
     * The query starts empty, so the list starts unfiltered; the screen's search field writes it.
     */
    val searchQuery = MutableLiveData("")

    init {
        brandsApi.combineWith(searchQuery) { brands, query ->
            if (query.isNullOrEmpty()) {
                return@combineWith brands
            }
            brands?.filter { it.name.contains(query) }
        }
    }

    internal val brandEntities: MutableLiveData<List<BrandEntity>> = MutableLiveData()

    /**
     * Recomputed from brandEntities and searchQuery. An empty or null query passes the list
     * through unchanged; otherwise a brand is kept when its name contains the query,
     * case-sensitively, so "Nike" matches "Ni" but not "ni".
     */
    val brandsFlowRoom = brandEntities.combineWith(searchQuery) { brands, query ->
        if (query.isNullOrEmpty()) {
            return@combineWith brands
        }
        brands?.filter { it.name.contains(query) }
    }

    init {

        // Property initializers and init blocks run in declaration order, so every LiveData field
        // above already exists when the fetch starts.
        viewModelScope.launch { exploreBrandListFetchCoroutine(this@ExploreBrandListViewModel) }

    }

}

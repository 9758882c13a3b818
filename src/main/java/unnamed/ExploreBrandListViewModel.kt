package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.product.BrandApi
import com.ralverex.popchillapp.data.models.product.BrandEntity
import kotlinx.coroutines.launch

class ExploreBrandListViewModel constructor(private val repository: ProductRepository) :
    BaseViewModel() {
    val loadingState = LiveValue(false)

    private val brandsApi: LiveValue<List<BrandApi>> = LiveValue()
    /**
     * The query starts empty, so the list starts unfiltered.
     */
    private val searchQuery = LiveValue("")

    init {
        brandsApi.combineWith(searchQuery) { brands, query ->
            if (query.isEmpty()) {
                return@combineWith brands
            }
            brands.filter { it.name.contains(query) }
        }
    }

    private val brandEntities: LiveValue<List<BrandEntity>> = LiveValue()

    /**
     * Matching is a case-sensitive substring test, and an empty query returns every brand.
     */
    val brandsFlowRoom = brandEntities.combineWith(searchQuery) { brands, query ->
        if (query.isEmpty()) {
            return@combineWith brands
        }
        brands.filter { it.name.contains(query) }
    }

    /**
     * Initializers run in order, so brandsFlowRoom exists before the fetch starts.
     */
    init {

        viewModelScope.launch(block = ExploreBrandListFetchCoroutine(this, null))

    }

}

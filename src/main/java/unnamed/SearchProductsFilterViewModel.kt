/*
 * Holds the state of a product-search filter screen as StateFlows: the available options
 * (categories, brands, sizes, conditions, regions), the set of selected ids or values for each,
 * and a price range. Each option list is combined with its selection set into a display label. All
 * selections are folded into one Filter in mergedFilter, which emits only when the result differs
 * from the last one. Setters write the selection flows, most from a coroutine on the IO
 * dispatcher, and on creation four coroutines load the option lists.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.CategoryDisplay
import com.ralverex.popchillapp.data.models.product.Condition
import com.ralverex.popchillapp.data.models.product.FilterBrand
import com.ralverex.popchillapp.data.models.product.ProductSize
import com.ralverex.popchillapp.data.models.product.Region
import com.ralverex.popchillapp.data.models.search.product.Filter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SearchProductsFilterViewModel(
    val application: Application,
    val repository: ProductRepository2
) : ErrorHandlerViewModel() {

    val categories = MutableStateFlow<List<CategoryDisplay>>(emptyList())
    val selectedCategoryIds = MutableStateFlow<Set<Int>>(emptySet())
    val selectedCategoryPair = MutableStateFlow<Pair<Int?, Int?>?>(null)

    /**
     * Each subcategory whose id is selected overwrites the label, so only the last match in list
     * order is kept. The label is the parent name followed directly by the subcategory name, with
     * no separator, and is empty when nothing matches.
     */
    val selectedCategoryLabel =
        categories.asStateFlow().combine(selectedCategoryIds) { list, ids ->
            var category = ""
            list.forEach { it ->
                it.subCategories.forEach { sub ->
                    if (ids.contains(sub.id)) {
                        // For example, parent "Tops" and subcategory "Shirts" give "TopsShirts".
                        category = it.name + sub.name
                    }
                }
            }
            category
        }.flowOn(Dispatchers.IO)

    val brands = MutableStateFlow<List<FilterBrand>>(emptyList())
    val regions = MutableStateFlow<List<Region>>(emptyList())
    val selectedBrandIds = MutableStateFlow<Set<Int>>(emptySet())

    /**
     * Names of selected brands, in list order, joined with ", ". Selected ids that match no brand
     * are dropped.
     */
    val selectedBrandLabel =
        brands.asStateFlow().combine(selectedBrandIds) { list, ids ->
            list.filter { it.id in ids }.joinToString { it.name }
        }.flowOn(Dispatchers.IO)

    val sizes = MutableStateFlow<List<ProductSize>>(emptyList())
    val selectedSizeIds = MutableStateFlow<Set<Long>>(emptySet())

    /**
     * Selected size names are grouped per ProductSize entry, and entries with no selected size are
     * skipped.
     */
    val selectedSizeLabel =
        sizes.asStateFlow().combine(selectedSizeIds) { list, ids ->
            val sizeList: MutableList<Pair<String, List<String>>> = mutableListOf()
            list.forEach { product ->
                val sizePair = product.sizes
                    .filter { it.id in ids }
                    .map { it.name }
                if (sizePair.isNotEmpty()) {
                    val merge =
                        (if (product.visibility) product.type else "") to sizePair
                    sizeList.add(merge)
                }
            }
            // For example, ("US", ["8", "9"]) and ("", ["S"]) give "US 8, 9 / S".
            sizeList.joinToString(" / ") { (type, names) -> (if (type.isEmpty()) "" else "$type ") + names.joinToString() }
        }.flowOn(Dispatchers.IO)

    val conditions = MutableStateFlow<List<Condition>>(emptyList())
    val selectedConditionIds = MutableStateFlow<Set<Int>>(emptySet())
    val selectedConditionLabel =
        conditions.asStateFlow().combine(selectedConditionIds) { list, ids ->
            list.filter { it.id in ids }.joinToString { it.displayName }
        }.flowOn(Dispatchers.IO)

    val selectedRegionValues = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Regions are matched by value but shown by title.
     */
    val selectedRegionLabel =
        regions.asStateFlow().combine(selectedRegionValues) { list, ids ->
            list.filter { it.value in ids }.joinToString { it.title }
        }.flowOn(Dispatchers.IO)

    /**
     * Starts at DEFAULT_FLOAT_PAIR, which onPriceRangeUpdate also uses to mean no range.
     */
    val priceRange = MutableStateFlow(DEFAULT_FLOAT_PAIR)
    val toggleHasCouponIds = MutableStateFlow<Set<Int>>(emptySet())


    /**
     * These LiveData flags and labels are only initialised here and not written by any method of
     * this class.
     */
    val categoriesVisible = MutableLiveData(true)
    val brandsVisible = MutableLiveData(true)
    val regionsVisible = MutableLiveData(true)
    val sizesVisible = MutableLiveData(true)
    val priceRangeLabel = MutableLiveData<String>()
    val couponLabel = MutableLiveData<String>()

    // A default filter with every current selection applied on top of it
    val mergedFilter = MutableStateFlow(Filter())
        .combine(priceRange) { filter, priceRange ->
            val localFilter = filter.copy(priceRange = priceRange)
            localFilter
        }
        .combine(selectedCategoryIds) { filter, ids ->
            filter.copy(categories = ids.toMutableSet())
        }
        .combine(selectedSizeIds) { filter, ids ->
            filter.copy(sizes = ids.toMutableSet())
        }
        .combine(selectedConditionIds) { filter, ids ->
            filter.copy(conditions = ids.toMutableSet())
        }
        .combine(selectedCategoryPair) { filter, pair ->
            @Suppress("UNCHECKED_CAST") filter.copy(categoryPair = pair as Pair<Int, Int>?)
        }
        .combine(selectedBrandIds) { filter, ids ->
            filter.copy(brands = ids.toMutableSet())
        }
        .combine(toggleHasCouponIds) { filter, couponIds ->
            AppLogger.log("coupon: $couponIds")
            // toMutableSet gives each Filter its own set rather than the flow's set.
            filter.copy(hasCoupon = couponIds.toMutableSet())
        }
        .combine(selectedRegionValues) { filter, values ->
            filter.copy(region = values.toMutableSet())
        }.distinctUntilChanged()

    /**
     * A null argument leaves the selection unchanged. The write is asynchronous on the IO
     * dispatcher, so a read straight after the call may still see the old value.
     */
    fun setSelectedBrandIds(ids: Set<Int>?) {
        viewModelScope.launch(Dispatchers.IO) { ids?.also { selectedBrandIds.value = it } }
    }

    /**
     * b[0] is taken as the lower bound and b[1] as the upper bound, and extra elements are
     * ignored. A list with fewer than two elements throws IndexOutOfBoundsException inside the
     * launched coroutine.
     */
    fun updatePriceRange(b: List<Float>) {
        viewModelScope.launch(Dispatchers.IO) {
            priceRange.value = (b[0] to b[1])
        }
    }

    /** The price page's range; a bound of 0 is no limit on that side, and (0, 0) no range at all. */
    fun onPriceRangeUpdate(min: Double, max: Double) {
        // Unlike the setters, this writes synchronously on the caller's thread. For example, (0,
        // 500) becomes (0f, 500f).
        priceRange.value = if (min == 0.0 && max == 0.0) DEFAULT_FLOAT_PAIR else min.toFloat() to max.toFloat()
    }

    /** The price page's confirm: its picked option's range, if one is picked, becomes the range. */
    fun onFilterUpdate(priceRange: Pair<Float, Float>?) {
        // A null range leaves the current range as it is.
        priceRange?.let { this.priceRange.value = it }
    }

    fun setSelectedCategoryIds(ids: Set<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            selectedCategoryIds.value = ids
        }
    }

    fun setSelectedCategoryPairIds(firstCatId: Int?, subCatId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            // The pair is cleared only when both ids are null. Passing (5, null) stores a pair
            // whose second value is null.
            if (firstCatId == null && subCatId == null) {
                selectedCategoryPair.value = null
            } else {
                selectedCategoryPair.value = (firstCatId to subCatId)
            }
        }
    }

    fun setSelectedConditionIds(ids: Set<Int>?) {
        viewModelScope.launch(Dispatchers.IO) {
            ids?.also {
                selectedConditionIds.value = it
            }
        }
    }

    fun setSelectedRegionValues(values: Set<String>?) {
        viewModelScope.launch(Dispatchers.IO) {
            values?.also {
                selectedRegionValues.value = it
            }
        }
    }

    fun setSelectedSizeIds(ids: Set<Long>?) {
        viewModelScope.launch(Dispatchers.IO) {
            ids?.also {
                selectedSizeIds.value = it
            }
        }
    }

    fun setToggleHasCouponIds(ids: Set<Int>?) {
        viewModelScope.launch(Dispatchers.IO) {
            ids?.also {
                toggleHasCouponIds.value = it
            }
        }
    }

    /**
     * The four loads run independently and can finish in any order. Each list stays empty until
     * its load completes.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) { FetchCategoriesCoroutine(this@SearchProductsFilterViewModel)() }

        viewModelScope.launch(Dispatchers.IO) { SearchFiltersConditionsCoroutine(this@SearchProductsFilterViewModel).invokeSuspend() }

        viewModelScope.launch(Dispatchers.IO) {
            // On Failure the brands list stays empty and the error and message go to handleError.
            when (val result = repository.getBrandsForFilter()) {
                is ApiOutcome.Success -> @Suppress("UNCHECKED_CAST") (result.data as List<FilterBrand>).let { brands.value = it }
                is ApiOutcome.Failure -> handleError(result.error, result.message)
            }
        }

        viewModelScope.launch(Dispatchers.IO) { AvailabilityRegionCollector(this@SearchProductsFilterViewModel).run() }
    }
}

package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.BrandBody
import com.ralverex.popchillapp.data.models.product.BrandDisplay
import kotlinx.coroutines.launch

class ProductBrandViewModel(
    val repository: ApiService,
    val prefsManager: ConfigCache?
) : ErrorHandlerViewModel() {

    /** The least number of brands to pick, from the config. */
    val currentPage = MutableLiveData<Int>()
    val _brands = MutableLiveData<List<BrandDisplay>>()
    val brands: MutableLiveData<List<BrandDisplay>> get() = _brands
    /**
     * Each brand is rebuilt keeping its id, name, alias and whether it is picked.
     */
    val brandLiveData: LiveData<List<BrandDisplay>> = _brands.map { brands ->
        brands.map { BrandDisplay(it.id, it.name, it.isSelected, it.alias) }
    }
    val loadingState =
        MutableLiveData<ButtonState>(ButtonState.DISABLED)
    val isErrorOccurred = MutableLiveData<Boolean>()
    /** True once the picks are saved. */
    val errors = MutableLiveData<Boolean?>()
    /** True while the brands load. */
    val isRefreshing = MutableLiveData<Boolean>()
    val showEmpty: LiveData<Boolean> = brandLiveData.map { it.isEmpty() }

    init {
        // Both loads are launched as separate coroutines, so their finishing order is not fixed.
        viewModelScope.launch { loadInitialBrands() }

        viewModelScope.launch { loadBrandsFromApi() }
    }

    private suspend fun loadInitialBrands() {
        currentPage.value = prefsManager?.getMinSelectedBrands() ?: 1
    }

    private suspend fun loadBrandsFromApi() {
        isRefreshing.value = true
        getBrandsFromApi()
        isRefreshing.value = false
    }

    /** Picks [brand], or drops it when it was picked. */
    fun selectBrand(brand: BrandDisplay) = UpdateBrandStatesCoroutine(this, brand.id)()

    /** Saves the picked brands; [errors] turns true when the server took them. */
    fun submitBrands() {
        val picked = _brands.value.orEmpty().filter { it.isSelected }.map { it.id }
        loadingState.value = ButtonState.LOADING
        viewModelScope.launch {
            try {
                val result = AppDependencies.navigator.updateInterestBrands(BrandBody(picked))
                if (result.code == 0) errors.value = true else message.value = result.message
            } catch (e: Exception) {
                AppLogger.error("Error: $e")
                message.value = e.localizedMessage
            } finally {
                loadingState.value = ButtonState.DEFAULT
            }
        }
    }
}

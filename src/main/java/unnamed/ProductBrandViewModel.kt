package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.product.BrandDisplay
import kotlinx.coroutines.launch

class ProductBrandViewModel(
    val repository: ApiService,
    val prefsManager: ConfigCache?
) : ErrorHandlerViewModel() {

    val currentPage = MutableLiveData<Int>()
    val _brands = MutableLiveData<List<BrandDisplay>>()
    /**
     * Each brand is rebuilt keeping only id, logoS3 and name.
     */
    val brandLiveData: LiveData<List<BrandDisplay>> = _brands.map { brands ->
        brands.map { BrandDisplay(it.id, it.logoS3, it.name) }
    }
    val loadingState =
        MutableLiveData<ButtonState>(ButtonState.DISABLED)
    val isErrorOccurred = MutableLiveData<Boolean>()

    init {
        brandLiveData.map { it.isEmpty() }

        // Both loads are launched as separate coroutines, so their finishing order is not fixed.
        viewModelScope.launch { loadInitialBrands() }

        viewModelScope.launch { loadBrandsFromApi() }
    }

}

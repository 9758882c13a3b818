package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.product.FilterBrand
import kotlinx.coroutines.launch

/** The explore brand list: every brand, loaded when the view model is made. */
class ExploreBrandViewModel(private val productApi: ProductApi) : BaseViewModel() {
    val brands = MutableLiveData<List<FilterBrand>>()

    /** The server's message, or the failure's, when the brands could not be loaded. */
    val errorMessage = MutableLiveData<String>()

    init {
        viewModelScope.launch {
            try {
                val result = productApi.getBrandsForFilter()
                if (result.code == 0) brands.value = result.data else errorMessage.value = result.message
            } catch (e: Exception) {
                AppLogger.d("getBrandsForFilter failed: $e")
                errorMessage.value = e.message ?: e.toString()
            }
        }
    }
}

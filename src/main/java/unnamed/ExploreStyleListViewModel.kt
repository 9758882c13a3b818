package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.Style
import kotlinx.coroutines.launch

/** The explore style list: the product styles, loaded when the view model is made. */
class ExploreStyleListViewModel(val repository: ProductRepository2) : BaseViewModel() {
    val isLoading = MutableLiveData(false)
    val styleList = MutableLiveData<List<Style>>()
    val styles: LiveData<List<Style>> get() = styleList

    init {
        viewModelScope.launch { StyleListFetchJob(this@ExploreStyleListViewModel)(this) }
    }
}

package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.Reason
import kotlinx.coroutines.launch

class ReportReasonViewModel(private val repository: ShopRepository) : BaseViewModel() {

    private val _isLoading = MutableLiveData(false)

    val sortOption = MutableLiveData(SortOption.DEFAULT)
    val selectedReasonId = MutableLiveData(-1L)

    private val _reasons = MutableLiveData<List<Reason>>()
    /**
     * Identity map gives read-only LiveData; every _reasons update passes through unchanged.
     */
    val reasons: LiveData<List<Reason>> = _reasons.map { it }

    private val _isSubmiting = MutableLiveData<Boolean>()

    init {
        _isLoading.value = true
        viewModelScope.launch {
            // Setting value needs the main thread; viewModelScope launches on the main dispatcher.
            _reasons.value = repository.getReportReason()
        }
    }
}

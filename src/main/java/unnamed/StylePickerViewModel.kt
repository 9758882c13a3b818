package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.Style
import kotlinx.coroutines.launch

class StylePickerViewModel(
    val repository: RemoteApiClient,
    val dispatcher: LocalConfigProvider?
) : BaseViewModel() {
    val selectedIndex: MutableLiveData<Int> = MutableLiveData<Int>()
    val styles: MutableLiveData<List<Style>> = MutableLiveData<List<Style>>()
    /**
     * Both derived lists recompute whenever styles is set; displayStyles sees only what
     * displayNames returns.
     */
    val visibleStyles = styles.map(::displayNames)
    val displayStyles = visibleStyles.map(::filterPremium)
    /**
     * Starts DISABLED until something sets it.
     */
    val loadState: MutableLiveData<ButtonState> = MutableLiveData(ButtonState.DISABLED)
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData()
    init {
        // The two launches run independently; neither waits for the other.
        viewModelScope.launch { fetchConfig(::styles) }
        viewModelScope.launch { prefetchModels(repository) }
    }
}

package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.Style
import com.ralverex.popchillapp.data.models.StyleBody
import kotlinx.coroutines.launch

class StylePickerViewModel(
    val repository: InterestApi,
    val dispatcher: ConfigCache?
) : BaseViewModel() {
    /** The least number of styles to pick, from the config. */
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
    /** Turns true once the picks are saved. */
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData()
    val showEmpty: LiveData<Boolean> = visibleStyles.map { it.isEmpty() }
    /** The server's message when the picks could not be saved. */
    val message = MutableLiveData<String?>()
    init {
        // The two launches run independently; neither waits for the other.
        viewModelScope.launch { fetchConfig(::styles) }
        viewModelScope.launch { prefetchModels(repository) }
    }

    /** Loads the least number of styles to pick. */
    private suspend fun fetchConfig(target: () -> MutableLiveData<List<Style>>) {
        selectedIndex.value = dispatcher?.getMinStyles() ?: 1
    }

    /** Loads the styles to pick from. */
    private suspend fun prefetchModels(api: InterestApi) {
        try {
            val result = api.getInterestStyles()
            if (result.code == 0) styles.value = result.data.orEmpty()
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
        }
    }

    /** Picks [style], or drops it when it was picked. */
    fun selectStyle(style: Style) {
        viewModelScope.launch(block = updateStyleStates(this, style.id))
    }

    /** Saves the picked styles; [isRefreshing] turns true when the server took them. */
    fun submitStyles() {
        val picked = styles.value.orEmpty().filter { it.isSelected }.map { it.id }
        loadState.value = ButtonState.LOADING
        viewModelScope.launch {
            try {
                val result = repository.updateInterestStyles(StyleBody(picked))
                if (result.code == 0) isRefreshing.value = true else message.value = result.message
            } catch (e: Exception) {
                AppLogger.error("Error: $e")
                message.value = e.localizedMessage
            } finally {
                loadState.value = ButtonState.DEFAULT
            }
        }
    }

    /** The styles that have a name to show. */
    private fun displayNames(list: List<Style>): List<Style> = list.filter { it.styleName.isNotBlank() }

    /** The styles that have a picture. */
    private fun filterPremium(list: List<Style>): List<Style> = list.filter { it.imageUrl.isNotBlank() }
}

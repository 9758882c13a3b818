/*
 * Keeps the search form state in a StateFlow that only these copy-on-update setters change, and
 * exposes two Unit event streams.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ProductSearchViewModel(private val repository: AccountRepository2) : AuthViewModel() {
    private val _uiState = MutableStateFlow(ConnectionFormState())
    val searchStateFlow = _uiState.asStateFlow()

    /**
     * One buffer slot lets an emit complete at once while a collector is still busy.
     */
    private val _eventFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val searchEventFlow = _eventFlow.asSharedFlow()

    private val _clearFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val clearEventFlow = _clearFlow.asSharedFlow()

    /**
     * The value, null by default, becomes errorMessageResId, and loading is switched off.
     */
    fun setCount(value: Int? = null) {
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = false,
                errorMessageResId = value,
            )
        }
    }

    fun setQuery(value: String) {
        _uiState.update { currentState ->
            currentState.copy(
                inputValue = value,
                bioCharCount = (150 - value.length).toString()
            )
        }
    }

    /**
     * The button state follows loading, and input focus is cleared either way.
     */
    fun setLoading(isLoading: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = isLoading,
                nextButtonStatus = if (isLoading) {
                    ButtonState.LOADING
                } else {
                    ButtonState.DEFAULT
                },
                hasInputFocus = false
            )
        }
    }
}

/*
 * Keeps the explore screen's UI state in a StateFlow and starts a promotion fetch coroutine when
 * the holder is created.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ExploreViewModelHolder constructor(
    private val savedState: ProductListRepository,
) : BaseViewModel() {

    /**
     * The initial state has the explore header image with its text references, and null for the
     * other two fields.
     */
    private val uiState =
        MutableStateFlow(UiState(ResourceRef(R.drawable.img_header_explore, 2132018655, TextRef(2132018650)), null, null))
    /**
     * Read-only view, so only this class can change the state.
     */
    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()

    init {
        viewModelScope.launch(block = GetPromoteCoroutine(this, null))
    }

}

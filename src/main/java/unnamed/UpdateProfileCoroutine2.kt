package unnamed

import kotlinx.coroutines.flow.update

// Stores the profile draft in the state, then passes the string on to the view model
fun ProductSearchViewModel.updateProfileCoroutine2(address: ProfileDraft, checkEnabled: String) {
    // update may rerun the copy if the state changes concurrently, so this lambda must stay free
    // of side effects.
    _searchState.update { state ->
        state.copy(editType = address)
    }
    setQuery(checkEnabled)
}

package unnamed

/** The common filter page's first UI state (CommonFilterViewModel.uiState); its callers read no member of it. */
object FilterCountUiState

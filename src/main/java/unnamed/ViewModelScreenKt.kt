/*
 * Compose screen that collects profile state and two paging flows from a view model Koin supplies
 * by default, runs side effects that push the sort option and block flag into it, then draws
 * ProfileBodyContent with sorting and filtering wired back to the view model and callbacks.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.paging.compose.collectAsLazyPagingItems
import org.koin.androidx.compose.koinViewModel

@Composable
fun renderViewModelScreen(
    name: String?,
    id: Long,
    label: String?,
    primaryIds: LongArray?,
    secondaryIds: LongArray?,
    tertiaryIds: LongArray?,
    viewModel: ProfileComposeViewModel = koinViewModel(),
    callbacks: ProfileNavigationCallbacks,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val uiState by viewModel.profileStateFlow.collectAsState()
    val sortItems = viewModel.sortStateFlow.collectAsLazyPagingItems()
    val filterItems = viewModel.filterStateFlow.collectAsLazyPagingItems()
    val isLoadingState = remember { mutableStateOf(0) }
    // True only when there is neither a name nor a nonzero id.
    val isBlank = name == null && id == 0L

    // Reruns whenever any argument changes; a null name is sent as an empty string.
    LaunchedEffect(name, id, label, primaryIds, secondaryIds, tertiaryIds) {
        viewModel.applySortOption(name ?: "")
    }
    // Recomputes the block flag whenever the user id or loading flag in the state changes.
    LaunchedEffect(uiState.userId, uiState.isLoading) {
        viewModel.toggleBlock(isBlank)
    }
    // Unit keys run each of these two effects once, when the screen enters composition.
    LaunchedEffect(Unit) { callbacks.onNavigateBack() }
    LaunchedEffect(Unit) { viewModel.setLoading(false) }

    ProfileBodyContent(
        uiState = uiState,
        isBlank = isBlank,
        sortItems = sortItems,
        filterItems = filterItems,
        pageIndex = viewModel.pageIndex,
        pageOffset = viewModel.pageOffset,
        intValue = isLoadingState.value,
        onFilter = { callbacks.onFilterOptionClick(it) },
        onSort = { viewModel.applySortOption(it) },
        modifier = modifier,
    )
}

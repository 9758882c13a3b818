package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel

@Composable
fun SelectableList(
    displayList: List<Item>,
    selectedItemId: Int,
    selectItem: (Item) -> Unit,
    supportList: () -> Unit,
    viewModel: CityAreaViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) {
    val displayedCities = viewModel.displayedCities.collectAsStateWithLifecycle()
    // Keyed on Unit, so this runs once per entry into composition. Later changes to displayList
    // are not pushed.
    LaunchedEffect(Unit) {
        viewModel.setItems(displayList)
    }
    LaunchedEffect(Unit) {
        // Collection stops when this composable leaves the composition.
        viewModel.itemSelected.collect { selectItem(it) }
    }
    LaunchedEffect(Unit) {
        viewModel.supportRequested.collect { supportList() }
    }
    // Remembered so BackHeader gets the same lambda on every recomposition. It keeps the first
    // viewModel.
    val onItemClick = remember { { index: Int -> viewModel.onItemClick(index) } }
    BackHeader(
        displayedCities.value,
        selectedItemId,
        onItemClick,
        modifier,
    )
}

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.ralverex.popchillapp.data.models.checkout.CityArea
import com.ralverex.popchillapp.data.models.checkout.CityAreaDisplay
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel

/**
 * The city-area sheet's list: the cities of [displayList], then the tapped city's areas under the
 * [title] bar. [selectItem] gets the chosen city and area; [supportList] runs when the sheet is
 * closed from the city list.
 */
@Composable
fun SelectableList(
    displayList: List<CityArea>?,
    title: Int,
    selectItem: (List<CityAreaDisplay>) -> Unit,
    supportList: () -> Unit,
    viewModel: CityAreaViewModel? = null,
    modifier: Modifier? = null,
) {
    val model = viewModel ?: koinViewModel()
    val state = model.cityAreaState.collectAsStateWithLifecycle()
    // Keyed on Unit, so this runs once per entry into composition. Later changes to displayList
    // are not pushed.
    LaunchedEffect(Unit) {
        model.onIntent(AddressBuilder.CitiesLoaded(displayList))
    }
    LaunchedEffect(Unit) {
        // Collection stops when this composable leaves the composition.
        model.cityAreaEventsFlow.collect { selectItem(it) }
    }
    LaunchedEffect(Unit) {
        model.areaEventsFlow.collect { supportList() }
    }
    BackHeader(
        state.value,
        title,
        { display -> model.onIntent(if (display == null) AddressBuilder.Back else AddressBuilder.AreaSelected(display)) },
        modifier ?: Modifier,
    )
}

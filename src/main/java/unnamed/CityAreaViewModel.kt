/*
 * Drives a two-step picker: first a city, then one of its areas. The state holds the shown list
 * and its layer, 0 for cities and 1 for the chosen city's areas. Picking an area emits the city
 * and the area on cityAreaEventsFlow, and Back from the city list emits on areaEventsFlow.
 * selectedCity, cityAreas and displayedCities carry data from one intent to the next.
 */
package unnamed

import com.ralverex.popchillapp.data.models.checkout.CityArea
import com.ralverex.popchillapp.data.models.checkout.CityAreaDisplay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

public class CityAreaViewModel : AuthViewModel() {

    public var selectedCity: CityAreaDisplay? = null

    public val _cityAreaState = MutableStateFlow(CityAreaState(emptyList(), 0))

    public val cityAreaState = this._cityAreaState.asStateFlow()

    /**
     * There is no replay and one extra buffer slot, so tryEmit does not suspend; when no collector
     * is present, the event is dropped.
     */
    public val _cityAreaEvents = MutableSharedFlow<List<CityAreaDisplay>>(0, 1)

    public val cityAreaEventsFlow = this._cityAreaEvents.asSharedFlow()

    public val _areaEvents = MutableSharedFlow<Unit>(0, 1)

    public val areaEventsFlow = this._areaEvents.asSharedFlow()

    /**
     * This list must stay in the same order as the displayed city list, because a selection is
     * matched back to its city by list index.
     */
    public var cityAreas: List<CityArea> = emptyList()

    /**
     * Holds the layer-0 list saved when a city is entered; Back restores it.
     */
    public var displayedCities: List<CityAreaDisplay> = emptyList()

    public fun onIntent(intent: AddressBuilder) {
        val state = this._cityAreaState
        when (intent) {
            is AddressBuilder.CitiesLoaded -> {
                // A null city list is treated as empty, which leaves layer 0 with no entries.
                val cities: List<CityArea> = intent.cities ?: emptyList()
                this.cityAreas = cities
                val displays = cities.map { CityAreaDisplay(it.id, it.name, 0) }

                // Retries until compareAndSet accepts the swap from the value just read. Step 0 shows
                // cities.
                var current: CityAreaState
                do {
                    current = state.value
                } while (!state.compareAndSet(current, CityAreaState(displays, 0)))
            }
            is AddressBuilder.AreaSelected -> {
                val city = intent.display

                if (state.value.layer == 0) {
                    // Selecting a city opens its list of areas
                    val idx = state.value.areas.indexOf(city)
                    if (idx >= 0) {
                        val cityArea = this.cityAreas.getOrNull(idx)
                        if (cityArea != null) {
                            val areas = cityArea.area
                            if (areas != null) {
                                this.selectedCity = city
                                this.displayedCities = state.value.areas
                                val displays = areas.map { CityAreaDisplay(it.id, it.name, 1) }

                                var current: CityAreaState
                                do {
                                    current = state.value
                                } while (!state.compareAndSet(current, CityAreaState(displays, 1)))
                            }
                        }
                    }
                } else {
                    // Selecting an area completes the choice of city and area
                    val chosenCity = this.selectedCity
                    // Without a selected city, nothing is emitted and the state is left unchanged.
                    if (chosenCity != null) {
                        this._cityAreaEvents.tryEmit(listOf(chosenCity, city))
                        return
                    }
                }
            }
            AddressBuilder.Back -> {
                // Back from the city layer leaves the picker by signalling areaEventsFlow. Back
                // from the area layer restores the saved city list.
                if (state.value.layer != 1) {
                    this._areaEvents.tryEmit(Unit)
                    return
                }
                this.selectedCity = null

                var current: CityAreaState
                do {
                    current = state.value
                } while (!state.compareAndSet(current, CityAreaState(this.displayedCities, 0)))
            }
        }
    }
}

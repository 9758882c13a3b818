package unnamed

import com.ralverex.popchillapp.data.models.checkout.Area
import com.ralverex.popchillapp.data.models.checkout.CityArea
import com.ralverex.popchillapp.data.models.checkout.CityAreaDisplay

public class CityAreaViewModel : AuthViewModel() {

    public var selectedCity: CityAreaDisplay? = null

    public val _cityAreaState = tvj.a(CityAreaState(0))

    public val cityAreaState = n3.b(this._cityAreaState)

    public val _cityAreaEvents = jcj.b(0, 1, null, 5)

    public val cityAreaEventsFlow = n3.a(this._cityAreaEvents)

    public val _areaEvents = jcj.b(0, 1, null, 5)

    public val areaEventsFlow = n3.a(this._areaEvents)

    public var cityAreas: List<CityArea> = emptyList()

    public var displayedCities: List<CityAreaDisplay> = cityAreas as List<CityAreaDisplay>

    public fun onIntent(intent: AddressBuilder) {
        val state = this._cityAreaState
        when (intent) {
            is AddressBuilder.CitiesLoaded -> {
                // A null city list is treated as empty, so the state still resets to step 0.
                val cities: List<CityArea> = intent.onIntent ?: emptyList()
                this.cityAreas = cities
                val displays = cities.map { CityAreaDisplay(it.id, it.name, 0) }

                // Retries until g accepts the swap from the value just read. Step 0 shows cities.
                var current: Any?
                do {
                    current = state.value
                } while (!state.g(current, CityAreaState(displays, 0)))
            }
            is AddressBuilder.AreaSelected -> {
                val city = intent.onIntent

                if ((state.value as CityAreaState).currentStep == 0) {
                    // Selecting a city opens its list of areas
                    val idx = (state.value as CityAreaState).cityAreas.indexOf(city)
                    if (idx >= 0) {
                        val cityArea = this.cityAreas.getOrNull(idx)
                        if (cityArea != null) {
                            val areas = cityArea.area
                            // A city with no area list changes nothing and stays on step 0.
                            if (areas != null) {
                                this.selectedCity = city
                                // Kept so Back can restore the city list without rebuilding it.
                                this.displayedCities = (state.value as CityAreaState).cityAreas
                                val displays = (areas as Iterable<Area>).map { CityAreaDisplay(it.id, it.name, 1) }

                                var current: Any?
                                do {
                                    current = state.value
                                } while (!state.g(current, CityAreaState(displays, 1)))
                            }
                        }
                    }
                } else {
                    // Selecting an area completes the choice of city and area
                    val chosenCity = this.selectedCity
                    // The event carries the city, then the area. With no selected city, the pick
                    // is ignored.
                    if (chosenCity != null) {
                        this._cityAreaEvents.c(listOf(chosenCity, city))
                        return
                    }
                }
            }
            AddressBuilder.Back -> {
                // Back on step 0 emits an area event instead of changing the state. Only step 1
                // returns to the cities.
                if ((state.value as CityAreaState).currentStep != 1) {
                    this._areaEvents.c(Unit)
                    return
                }
                this.selectedCity = null

                var current: Any?
                do {
                    current = state.value
                } while (!state.g(current, CityAreaState(this.displayedCities, 0)))
            }
        }
    }
}

package unnamed

import com.ralverex.popchillapp.data.models.checkout.CityArea
import com.ralverex.popchillapp.data.models.checkout.CityAreaDisplay

/** The city-area sheet's list: the cities ([layer] 0) or one city's areas (layer 1). */
data class CityAreaState(val areas: List<CityAreaDisplay>, val layer: Int)

/** What the city-area sheet asks of its view model. */
sealed interface AddressBuilder {
    /** The cities to choose from (null gives none). */
    data class CitiesLoaded(val cities: List<CityArea>?) : AddressBuilder

    /** A city (on the city list) or an area (on a city's areas) was tapped. */
    data class AreaSelected(val display: CityAreaDisplay) : AddressBuilder

    /** The title bar's button: back to the cities, or close on the city list. */
    data object Back : AddressBuilder
}

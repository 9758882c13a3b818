/*
 * Forwards every list emitted by the view model's cityAreaEventsFlow to the callback, suspending
 * for as long as the collection lasts.
 */
package unnamed

import com.ralverex.popchillapp.data.models.checkout.CityAreaDisplay

class CityAreaFlowCollector(
    val viewModel: CityAreaViewModel,
    val onCityAreasChanged: (List<CityAreaDisplay>) -> Unit
) {
    suspend fun collectCityAreas() {
        this.viewModel.cityAreaEventsFlow.collect {
            this.onCityAreasChanged.invoke(it)
        }

        StateErrors.fail("SharedFlow never completes, this call should never return.")
    }
}

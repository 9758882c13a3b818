/*
 * Fetches the country list and stores it in the view model's state. When complete is true, it
 * selects the address's country, falling back to the first listed country. Failures are passed to
 * onResult with their message.
 */
package unnamed

import com.ralverex.popchillapp.data.models.checkout.MyAddress

internal suspend fun MyAddressComposeViewModel.loadCountryList(complete: Boolean, addressTemplate: MyAddress) {
        when (val response = handle.fetchCountryList()) {
            is ApiOutcome.Success -> {
                _state.update { it.copy(countryList = response.data) }

                if (complete) {
                    val localCountryId = addressTemplate.selectCountryId ?: response.data.firstOrNull()?.id

                    // Nothing is selected when the address has no country and the list is empty.
                    localCountryId?.let { selectCountry(it) }
                }
            }
            is ApiOutcome.Failure -> onResult(response.error, response.message)
        }
    }

/*
 * Holds the checkout address form as a MyAddressUiState in a state flow and turns FormEvent
 * intents into state updates or one-shot events. Each field edit clears that field's error and
 * passes through validate, which recomputes only saveButtonStatus. Selection clicks emit on
 * buffered shared flows that the page collects. selectCountry picks a country by id, fills the
 * dialling code from locales, then loads city areas off the main thread.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.Locale
import com.ralverex.popchillapp.data.models.checkout.CityArea
import com.ralverex.popchillapp.data.models.checkout.CityAreaDisplay
import com.ralverex.popchillapp.data.models.checkout.MyAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CheckoutAddressViewModel(
    val handle: CheckoutRepository
)  : AuthViewModel() {
    val mutableState = MutableStateFlow(MyAddressUiState())
    val state = mutableState.asStateFlow()

    /**
     * The one-slot buffer lets tryEmit succeed without suspending; with no collector the event is
     * dropped, and a second event sent before the collector takes the first is lost.
     */
    val finishEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val finishFlow = finishEvents.asSharedFlow()

    val cityAreasEvents = MutableSharedFlow<List<CityArea>?>(extraBufferCapacity = 1)
    val cityAreasFlow = cityAreasEvents.asSharedFlow()

    val mapEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The receiver of a successful save, for the page to hand back. */
    val savedEvents = MutableSharedFlow<MyAddress>(extraBufferCapacity = 1)
    val mapFlow = mapEvents.asSharedFlow()

    /**
     * An empty list makes selectCountry keep the current countryNumber.
     */
    var locales: List<Locale> = listOf()

    companion object {
        fun withCityAreaDisplay(state: MyAddressUiState): MyAddressUiState {
            // Only fills in a blank myCityArea: entries 0 and 1 of cityAreaDisplayData hold the
            // city and area ids, and a missing id or an id not found in cityAreaList returns state
            // unchanged.
            if (state.myCityArea.isBlank()) {
                val cityAreaId = state.cityAreaDisplayData.getOrNull(0)?.id
                val areaId = state.cityAreaDisplayData.getOrNull(1)?.id
                if (cityAreaId == null || areaId == null) return state

                val cityArea = state.cityAreaList?.firstOrNull { it.id == cityAreaId } ?: return state
                val area = cityArea.area.firstOrNull { it.id == areaId } ?: return state
                // Names are joined with no separator, so city "A" and area "B" give "AB"; the
                // display list is rebuilt with levels 0 and 1.
                return state.copy(
                    myCityArea = cityArea.name + area.name,
                    cityAreaDisplayData = listOf(
                        CityAreaDisplay(
                            cityArea.id,
                            cityArea.name,
                            0
                        ),
                        CityAreaDisplay(
                            area.id,
                            area.name,
                            1
                        )
                    )
                )
            }
            return state
        }

        // Only saveButtonStatus changes and errors stay as they are. Delivery needs a non-blank
        // name, phone, address detail and city area; pickup needs a non-blank name and phone plus
        // a non-blank storeId, so a null pickupStore disables saving.
        fun validate(viewModel: CheckoutAddressViewModel, state: MyAddressUiState): MyAddressUiState {
            val saveButtonStatus = when {
                state.isDelivery -> when {
                    state.myName.isBlank() || state.myPhoneNo.isBlank()
                            || state.myAddressDetail.isBlank()
                            || state.myCityArea.isBlank() -> ButtonState.DISABLED
                    else -> ButtonState.DEFAULT
                }
                else -> when {
                    state.myName.isBlank() || state.myPhoneNo.isBlank() -> ButtonState.DISABLED
                    state.pickupStore?.storeId.isNullOrBlank() -> ButtonState.DISABLED
                    else -> ButtonState.DEFAULT
                }
            }

            return state.copy(
                saveButtonStatus = saveButtonStatus
            )
        }
    }


    fun onIntent(event: FormEvent) {
        when (event) {
            is FormEvent.NameChanged -> {
                // update may rerun its lambda if the state changed concurrently, so these lambdas
                // only build a new state.
                mutableState.update {
                    validate(this, it.copy(myName = event.value, nameError = null))
                }
            }
            is FormEvent.PhoneChanged -> {
                mutableState.update {
                    validate(this, it.copy(myPhoneNo = event.value, phoneError = null))
                }
            }
            is FormEvent.IdChanged -> {
                mutableState.update {
                    validate(this, it.copy(myId = event.value, idError = null))
                }
            }
            is FormEvent.AddressDetailChanged -> {
                mutableState.update {
                    validate(this, it.copy(myAddressDetail = event.value, addressDetailError = null))
                }
            }
            FormEvent.ClearName -> {
                mutableState.update {
                    validate(this, it.copy(myName = "", nameError = null))
                }
            }
            FormEvent.ClearPhone -> {
                mutableState.update {
                    validate(this, it.copy(myPhoneNo = "", phoneError = null))
                }
            }
            FormEvent.ClearId -> {
                mutableState.update {
                    validate(this, it.copy(myId = "", idError = null))
                }
            }
            // Does not revalidate, so saveButtonStatus keeps its last value.
            FormEvent.SelectPickupClicked -> {
                mutableState.update {
                    it.copy(
                        addressDetailError = null
                    )
                }
                finishEvents.tryEmit(Unit)
            }
            FormEvent.SelectCityAreaClicked -> {
                // The list may be null, and it is emitted as is.
                val list = mutableState.value.cityAreaList
                cityAreasEvents.tryEmit(list)
            }
            is FormEvent.SaveClicked -> {
                // Saving runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModelScope.launch { saveAddress(event.context) }
            }
            is FormEvent.ToggleSaveAddress -> {
                // Does not revalidate, because the checkbox has no part in saveButtonStatus.
                mutableState.update {
                    it.copy(
                        saveUserAddress = event.checked
                    )
                }
            }
        }
    }

    fun selectCountry(position: Int) {
        // position is matched against country ids, not list indices; an unknown id changes nothing
        // and loads nothing.
        val listSize = mutableState.value.countryList
        val foundCountry = listSize.firstOrNull {
            it.id == position
        } ?: return
        mutableState.update {
            val desiredNumber = locales.firstOrNull {
                it.country == foundCountry.code
            }?.countryCode
            it.copy(
                selectedCountry = foundCountry,
                countryNumber = desiredNumber ?: it.countryNumber
            )
        }
        // City areas for the chosen id load on Dispatchers.Default after the state update.
        viewModelScope.launch(Dispatchers.Default) { loadCityAreas(position) }
    }
}

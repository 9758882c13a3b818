/*
 * Immutable state of the address and contact form: field text, country and city lists, a pickup
 * store, per-field error string resource ids and the save button state. Every property has a
 * default, so MyAddressUiState() is an empty form and changes can be made with copy.
 */
package unnamed

import androidx.annotation.StringRes
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.checkout.CityArea
import com.ralverex.popchillapp.data.models.checkout.CityAreaDisplay
import com.ralverex.popchillapp.data.models.checkout.Country
import com.ralverex.popchillapp.data.models.checkout.PickupSevenEleven

data class MyAddressUiState(
    val initialized: Boolean = false,
    val isDelivery: Boolean = false,
    val isEditMode: Boolean = false,
    val isTaiwanCrossTrade: Boolean = false,
    val saveUserAddress: Boolean = true,
    @StringRes val toolbarTitleResId: Int = R.string.contact_info,
    @StringRes val cityAreaHintResId: Int = R.string.tw_city_area,
    @StringRes val addressTipResId: Int = R.string.add_edit_address_tip,
    val myName: String = "",
    val myPhoneNo: String = "",
    val myId: String = "",
    val myAddressDetail: String = "",
    val myCityArea: String = "",
    val countryNumber: String = "+886",
    val pickupStore: PickupSevenEleven? = null,
    val selectedCountry: Country? = null,
    val countryList: List<Country> = emptyList(),
    val cityAreaList: List<CityArea>? = null,
    val cityAreaDisplayData: List<CityAreaDisplay> = emptyList(),
    val userReceivingId: String? = null,
    @StringRes val nameError: Int? = null,
    @StringRes val phoneError: Int? = null,
    @StringRes val idError: Int? = null,
    @StringRes val pickupStoreError: Int? = null,
    @StringRes val cityAreaError: Int? = null,
    @StringRes val addressDetailError: Int? = null,
    val saveButtonStatus: ButtonState = ButtonState.DISABLED,
)

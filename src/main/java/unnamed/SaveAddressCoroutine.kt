/*
 * Checks the address form held in the view model's state and stores the resulting error string
 * resource ids back into that state. Name and phone checks run on AppDispatchers.background. Store
 * checks apply to pickup, city/area and detail checks apply to delivery, and an ID check applies
 * to cross trade. If every error is null, it builds a MyAddress and posts it as a
 * SavedAddressResult; otherwise it disables the save button. Each write uses a compareAndSet retry
 * loop so that concurrent changes to other fields survive.
 */
package unnamed

import android.content.Context
import com.ralverex.popchillapp.data.models.checkout.MyAddress
import com.ralverex.popchillapp.data.models.checkout.PickupSevenEleven

/**
 * Must be called from a coroutine. Each withContext suspends it while a check runs on the
 * background dispatcher, then resumes in the caller's context.
 */
suspend fun saveAddressCoroutine(viewModel: MyAddressComposeViewModel, context: Context) {

    val mutableState = viewModel.mutableState
    // All checks read this one snapshot, so edits made while the checks run are not checked.
    val state = mutableState.value

    // isDelivery decides whether the pickup or the delivery name validator runs.
    val nameError = if(!state.isDelivery){
        withContext(AppDispatchers.background) {
            validatePickupName(state.myName)
        }
    }else{
        withContext(AppDispatchers.background) {
            validateDeliveryName(state.myName)
        }
    }

    val phoneError = withContext(AppDispatchers.background) {
        validatePhoneNumber(context, state.myPhoneNo, state.countryNumber)
    }

    // null means no error. Errors that do not apply to the current mode stay null.
    var storeError: Int? = null
    var cityAreaError: Int? = null
    var addressDetailError: Int? = null
    if(!state.isDelivery){
        // A missing store becomes one with empty fields and counts as no store selected.
        val pickupStore = state.pickupStore ?: PickupSevenEleven("", "", "", "", "")
        // The outside check wins over the no-store check. The empty substitute used for a missing
        // store never matches it.
        if(pickupStore.outside == "1") {
            storeError = R.string.error_outside_registered
        } else if(state.pickupStore == null || pickupStore.ship == "0000000"){
            storeError = R.string.error_no_store_selected
        }
    }else{
        // Fewer than two selected entries is an error, and countryNumber picks the message. For
        // example, one entry with +852 gives error_province_area_not_selected.
        if (state.cityAreaDisplayData.size < 2) {
            if (state.countryNumber == "+886") cityAreaError = R.string.error_province_city_not_selected
            else if (state.countryNumber == "+852") cityAreaError = R.string.error_province_area_not_selected
            else cityAreaError = R.string.error_province_not_selected
        }
        val myAddressDetail = state.myAddressDetail
        // null or a single character such as "A" fails, while "AB" passes.
        if (myAddressDetail == null || myAddressDetail.length < 2) addressDetailError = R.string.error_addr
    }

    var idError: Int? = null
    if(state.isTaiwanCrossTrade){
        val myId = state.myId
        // The ID must be one uppercase letter, then 1 or 2, then eight digits. "A123456789"
        // passes, while "A323456789" and a null ID fail.
        if(myId == null || myId.isEmpty() || !Regex("^[A-Z]{1}[1-2]{1}[0-9]{8}\$").matches(myId)) idError = R.string.error_data_id
    }

    // retried until the state was not changed by another writer in between
    while (true) {
        val value = mutableState.value
        // All six error fields are replaced, so errors from an earlier attempt that now pass are
        // cleared to null. The loop retries if another writer changed the value in between.
        if (mutableState.compareAndSet(
                value,
                value.copy(
                    nameErrorId = nameError,
                    phoneNoErrorRes = phoneError,
                    idErrorId = idError,
                    storeErrorId = storeError,
                    cityAreaErrorId = cityAreaError,
                    addressDetailErrorId = addressDetailError
                )
            )
        ) break
    }

    if (nameError == null && phoneError == null && storeError == null && cityAreaError == null && addressDetailError == null && idError == null) {
        // Read again after the error write, so the address uses the current state rather than the
        // checked snapshot.
        val current = mutableState.value
        // Missing store fields become empty strings. When the store has no address, cityArea joins
        // the first two entry names, for example "North" and "Central" give "NorthCentral".
        val myAddress = MyAddress(
            myName = current.myName,
            myTelNo = current.myPhoneNo,
            storeId = current.pickupStore?.storeId ?: "",
            storeName = current.pickupStore?.storeName ?: "",
            shippingAddress = current.pickupStore?.address ?: "",
            cityArea = if (current.pickupStore?.address.isNullOrEmpty()) current.cityAreaDisplayData.getOrNull(
                0
            )?.name + current.cityAreaDisplayData.getOrNull(1)?.name else "",
            countries = current.selectedCountry?.name ?: "",
            myAddressDetail = current.myAddressDetail,
            regionDisplayId = current.selectedCountry?.id,
            cityAreaId1 = if (current.pickupStore?.address.isNullOrEmpty()) current.cityAreaDisplayData.getOrNull(0)?.id else null,
            cityAreaId2 = if (current.pickupStore?.address.isNullOrEmpty()) current.cityAreaDisplayData.getOrNull(
                1
            )?.id else null,
            countryCode = current.countryNumber,
            myId = current.myId,
           userReceivingId= current.userReceivingId
        )
        // isSaveAddr carries the user's saveUserAddress choice along with the address.
        viewModel.mapEvents.post(
            SavedAddressResult(
                myAddress = myAddress,
                isSaveAddr = current.saveUserAddress
            )
        )
    } else {
        // Uses the same retry loop as the error write, so only saveButtonState changes.
        while (true) {
            val value = mutableState.value
            if (mutableState.compareAndSet(value, value.copy(saveButtonState = SaveButtonState.DISABLED))) break
        }
    }
}

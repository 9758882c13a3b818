/*
 * Backs a shipping form for an order's seller receiving. On creation it either flags that login is
 * required or marks loading and fetches the user's receiving information. Saved receivers can be
 * selected, added or replaced, and each path copies the chosen receiver into the form fields
 * through fillFormFrom. canSubmit combines those fields with the phone and form validity flags,
 * and updateSubmitState turns that, plus isNotExport, into the button state. updateSellerReceiving
 * sends the form and an optional invoice selection to the repository, and uses the LOADING state
 * to block repeat submits.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.checkout.MyAddress
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection
import com.ralverex.popchillapp.data.models.invoice.toCreateOrderInvoice
import com.ralverex.popchillapp.data.models.order.details.Date
import com.ralverex.popchillapp.data.models.order.details.Export
import com.ralverex.popchillapp.data.models.order.details.Product
import com.ralverex.popchillapp.data.models.order.details.ReceiverInfo
import com.ralverex.popchillapp.data.models.order.details.SellerReceiving
import kotlinx.coroutines.launch

class OrderShippingViewModel(
    val shippingRepository: OrderRepository,
    authSessionManager: AuthSessionManager,
    private val stateHandle: InvoiceRepository
) : BaseViewModel(){
    private val _isLoginRequired = MutableLiveData(false)
    val isLoginRequired: LiveData<Boolean> get() = _isLoginRequired
    private val _isLoading = MutableLiveData(false)
    val isLoading: MutableLiveData<Boolean> get() = _isLoading
    /**
     * Starts DISABLED; updateSellerReceiving sets LOADING while a request runs and posts DEFAULT
     * when it ends, whatever the outcome.
     */
    private val _submitState = MutableLiveData(ButtonState.DISABLED)
    val submitState: MutableLiveData<ButtonState> get() = _submitState
    private val _submitSucceeded = MutableLiveData<Boolean>()
    val submitSucceeded: LiveData<Boolean> get() = _submitSucceeded
    val isPhoneValid = MutableLiveData(false)

    private val _receiverInfos = MutableLiveData<List<ReceiverInfo>>()
    val receiverInfos: MutableLiveData<List<ReceiverInfo>> get() = _receiverInfos
    private val _selectedReceiver = MutableLiveData<ReceiverInfo?>(null)
    val selectedReceiver: LiveData<ReceiverInfo?> get() = _selectedReceiver
    private val _dates = MutableLiveData<List<Date>>()
    val dates: MutableLiveData<List<Date>> get() = _dates
    private val _exportInfo = MutableLiveData<Export>()
    val exportInfo: MutableLiveData<Export> get() = _exportInfo

    var sellerReceiving: SellerReceiving? = null
    /**
     * Set by the first selectMatchingReceiver call that finds sellerReceiving present, even if no
     * receiver then matches, so later calls do nothing.
     */
    private var receivingApplied = false
    var isSellerChanged = false

    private val _receiverName = MutableLiveData<String>()
    val receiverName: LiveData<String> get() = _receiverName
    private val _countryCode = MutableLiveData<String>()
    val countryCode: MutableLiveData<String> get() = _countryCode
    private val _phone = MutableLiveData<String>()
    val phone: LiveData<String> get() = _phone
    private val _cityId = MutableLiveData<String>()
    val cityId: LiveData<String> get() = _cityId
    private val _districtId = MutableLiveData<String>()
    val districtId: LiveData<String> get() = _districtId
    private val _address = MutableLiveData<String>()
    val address: LiveData<String> get() = _address
    private val _addressDetail = MutableLiveData<String>()
    val addressDetail: MutableLiveData<String> get() = _addressDetail
    private val _receivingId = MutableLiveData<String>()
    val receivingId: LiveData<String> get() = _receivingId
    /* 發票 */
    private val _isInvoiceChecked = MutableLiveData<Boolean>()
    val isInvoiceChecked: MutableLiveData<Boolean> get() = _isInvoiceChecked
    val invoiceSelection = MutableLiveData<InvoiceSelection?>(null)

    /* 表單驗證 */
    private val _isFormValid = MutableLiveData(false)
    /**
     * updateSellerReceiving sends the invoice selection only when either of these flags is true
     * and a selection exists; loadInvoiceSetting sets isInvoiceRequested.
     */
    var isInvoiceAvailable = true
    var isInvoiceRequested = false
    var isAddressChanged = false

    /**
     * True only when name, phone, city, district and address are all non-blank, isPhoneValid is
     * true, addressDetail is non-blank and _isFormValid is true; each stage compares with == true,
     * so an unset or null value counts as false.
     */
    val canSubmit: LiveData<Boolean> =
        combineAll(listOf(_receiverName, _phone, _cityId, _districtId, _address)) // 依任一輸入改變重新計算
            .combineWith(isPhoneValid) { fieldsFilled, phoneValid -> fieldsFilled == true && phoneValid == true }
            .combineWith(combineAll(listOf(_addressDetail))) { formReady, detailFilled ->
                formReady == true && detailFilled == true
            }
            .combineWith(_isFormValid) { formReady, formValid -> formReady == true && formValid == true }

    private val _selectedProduct = MutableLiveData<Product?>(null)
    val selectedProduct: MutableLiveData<Product?> get() = _selectedProduct
    /** True when the order is not an export (no export data or its flag is off). */
    val isNotExport = MutableLiveData<Boolean>()
    val isInvoiceVisible = MutableLiveData(false)
    /** The message of the last failed call, for the screen's error dialog. */
    val errorMessage = MutableLiveData<String>()
    private val _itemCount = MutableLiveData<Int>()
    val itemCount: MutableLiveData<Int> get() = _itemCount
    val isLoadingReceivers = MutableLiveData(false)
    val isLoadingDates = MutableLiveData(false)
    val isLoadingExport = MutableLiveData(false)

    init {
        // When not logged in, only the flag is raised and nothing is loaded; otherwise loading is
        // marked before the coroutine starts the fetch.
        if (!authSessionManager.accountCache.isLoggedIn()) {
            _isLoginRequired.value = true
        } else {
            _isLoading.postValue(true)
            viewModelScope.launch {
                loadReceivingInfo()
            }
        }
    }

    private suspend fun loadReceivingInfo() {
        getUserReceivingInformation()
    }

    override fun onResult(errorType: ErrorType, message: String?, data: String?) {
        // A null message is posted as an empty string.
        errorMessage.postValue(message.orEmpty())
    }

    /** Submitting opens once the form is complete on an order that is not an export. */
    fun updateSubmitState() {
        // For example, a complete form on an export order, where isNotExport is false, leaves the
        // button DISABLED; an unset isNotExport also counts as false.
        _submitState.value = if (canSubmit.value == true && isNotExport.value == true) ButtonState.DEFAULT else ButtonState.DISABLED
    }

    /** Loads the user's default invoice selection; for a new (CVS) receiving it is also what will be sent. */
    suspend fun loadInvoiceSetting(isCvs: Boolean) {
        // On failure the error goes to showError, and neither invoiceSelection nor
        // isInvoiceRequested changes.
        when (val result = stateHandle.getDefaultSelection()) {
            is Result.Success -> {
                invoiceSelection.value = result.data
                isInvoiceRequested = isCvs
            }
            is Result.Failure -> showError(result.error, result.message)
        }
    }

    // Adds the address as a new selected receiver and deselects the others
    fun addReceiver(receivingId: String, address: MyAddress) {
        // The address field joins the city/area text with the detail; a null detail becomes an
        // empty string in both the address and the separate detail field.
        val info = ReceiverInfo(
            receivingId,
            address.myName,
            address.myPhoneNumber,
            address.selectCityId.toString(),
            address.selectAreaId.toString(),
            address.selectCityArea + (address.myAddressDetail ?: ""),
            address.myAddressDetail ?: "",
            address.myCountryNumber
        )
        info.isSelected = true
        fillFormFrom(info)
        // If the list has not loaded yet, the form is still filled but no list is published.
        val current = _receiverInfos.value ?: return
        // The copy holds the same ReceiverInfo objects, so clearing their flags also changes the
        // old list; the new list instance is what gets published.
        val updated = ArrayList(current)
        updated.forEach { it.isSelected = false }
        updated.add(info)
        // setValue requires the main thread and publishes at once, whereas fillFormFrom posts its
        // fields, so observers see the list before the form values.
        _receiverInfos.setValue(updated)
    }

    // Replaces the receiver having the same id with the edited address
    fun replaceReceiver(receivingId: String, address: MyAddress) {
        val info = ReceiverInfo(
            receivingId,
            address.myName,
            address.myPhoneNumber,
            address.selectCityId.toString(),
            address.selectAreaId.toString(),
            address.selectCityArea + (address.myAddressDetail ?: ""),
            address.myAddressDetail ?: "",
            address.myCountryNumber
        )
        fillFormFrom(info)
        val current = _receiverInfos.value ?: return
        val updated = ArrayList(current)
        // mapIndexed runs only for its side effect: each item whose id equals receivingId is
        // swapped for the new info by index, and if none match, the unchanged copy is still
        // published.
        updated.mapIndexed { index, item ->
            if (item.userReceivingId == receivingId) {
                updated[index] = info
            }
        }
        _receiverInfos.setValue(updated)
    }

    /**
     * Posts each field, so it may be called from any thread and the values arrive on a later
     * main-thread pass; a null cityId or userReceivingId throws, and the country code and address
     * detail are not set here.
     */
    fun fillFormFrom(info: ReceiverInfo) {
        _receiverName.postValue(info.name)
        _phone.postValue(info.phone)
        _cityId.postValue(info.cityId!!)
        _districtId.postValue(info.districtId)
        _address.postValue(info.address)
        _receivingId.postValue(info.userReceivingId!!)
        // A saved receiver fills the whole form, so its phone and the form count as valid.
        isPhoneValid.postValue(true)
        _isFormValid.postValue(true)
    }

    /**
     * Looks for the saved receiver equal to sellerReceiving, marks it as the only selected one in
     * list, publishes list and fills the form from it; any missing piece ends the search without
     * changes.
     */
    fun selectMatchingReceiver(list: List<ReceiverInfo>) {
        val receiving = sellerReceiving ?: return
        if (receivingApplied) return
        receivingApplied = true

        // A non-positive id counts as no existing receiving, but the one-shot flag is already
        // spent.
        if (receiving.id <= 0) return

        // A street that is null or blank after trimming cannot be matched, so the search stops.
        val addr = receiving.street?.trim()?.takeIf { it.isNotEmpty() } ?: return
        val cityId = receiving.cityId?.toString() ?: return
        val districtId = receiving.districtId?.toString() ?: return

        // Name and phone compare after trimming, city and district ids compare as strings, and the
        // street may equal either the address or the fullAddress; for example, a street " Main Rd
        // 5 " trims to "Main Rd 5" and matches an address "Main Rd 5".
        val match = list.firstOrNull { info ->
            info.name.trim() == receiving.name.trim() &&
                    info.phone.trim() == receiving.phone.trim() &&
                    info.cityId == cityId &&
                    info.districtId == districtId &&
                    (info.address.trim() == addr || info.fullAddress.trim() == addr)
        } ?: return

        // The flags change on the caller's list itself, which is then posted as the new value.
        list.forEach { it.isSelected = it.userReceivingId == match.userReceivingId }
        _receiverInfos.postValue(list)
        fillFormFrom(match)
    }

    fun selectReceiver(info: ReceiverInfo) {
        val current = _receiverInfos.value ?: return
        val updated = ArrayList(current)
        // Selection is decided by id, so only items whose id equals info's id end up selected.
        updated.forEach { it.isSelected = it.userReceivingId == info.userReceivingId }
        _receiverInfos.setValue(updated)
        // The previously selected object is deselected and republished before the new one is set,
        // so observers of selectedReceiver see both changes.
        _selectedReceiver.value?.let {
            it.isSelected = false
            _selectedReceiver.setValue(it)
        }
        _selectedReceiver.setValue(info.also { it.isSelected = true })
        fillFormFrom(info)
    }

    fun updateSellerReceiving(id: Long) {
        // A second tap while a request is running is ignored.
        if (_submitState.value == ButtonState.LOADING) {
            return
        }
        _submitState.value = ButtonState.LOADING
        val invoiceSelection = invoiceSelection.value
        // For example, with isInvoiceAvailable false but isInvoiceRequested true after a CVS
        // invoice load, a non-null selection is still sent; with no selection, nothing is sent.
        val requestModel = when {
            (isInvoiceAvailable || isInvoiceRequested) && invoiceSelection != null -> invoiceSelection
            else -> null
        }

        viewModelScope.launch {
            try {
                // Any unset field throws here; the exception is logged and reported below, and no
                // success is posted.
                shippingRepository.updateSellerReceiving(
                    receivingId = _receivingId.value!!,
                    receiverName = _receiverName.value!!,
                    receiverCountryCode = _countryCode.value!!,
                    receiverPhone = _phone.value!!,
                    receiverCityId = _cityId.value!!,
                    receiverDistrictId = _districtId.value!!,
                    receiverStreet = _address.value!!,
                    receiverZipCode = _addressDetail.value!!,
                    idType = _exportInfo.value?.idType,
                    idNumber = _exportInfo.value?.idNumber,
                    invoiceSelection = requestModel?.toCreateOrderInvoice(),
                    id
                ).apply {
                    // A Failure outcome is reported through showError with its errorType and
                    // message.
                    when (this) {
                        is ApiOutcome.Success<*> -> _submitSucceeded.postValue(true)
                        is ApiOutcome.Failure -> showError(errorType, message)
                    }
                }
            } catch (e: Exception) {
                AppLogger.d("Error: $e")
                errorMessage.postValue(e.message.orEmpty())
            } finally {
                // Runs after success, failure or exception, so the button always returns to
                // DEFAULT once the request ends.
                _submitState.postValue(ButtonState.DEFAULT)
            }
        }
    }
}

/** True once every one of [sources] holds a value that is not blank; recomputed when any changes. */
fun combineAll(sources: List<LiveData<String>>): MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
    // On any change, each source recomputes over all sources; the result stays unset until some
    // source emits, and an empty list never emits. For example, values "Ann" and " " give false
    // because the second is blank.
    sources.forEach { source -> addSource(source) { value = sources.all { !it.value.isNullOrBlank() } } }
}

fun <A, B, C> MutableLiveData<A>.combineWith(other: MutableLiveData<B>, function: (A?, B?) -> C): MediatorLiveData<C> =
    LiveDataCombiners.combineWith(this, other, function)

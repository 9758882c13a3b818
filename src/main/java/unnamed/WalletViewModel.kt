package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.ralverex.popchillapp.data.models.paging.WalletActivityPagingSource
import com.ralverex.popchillapp.data.models.wallet.WalletInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.ralverex.popchillapp.data.models.wallet.WalletActivityDetails
import com.ralverex.popchillapp.data.models.wallet.WithdrawalDetails
import com.ralverex.popchillapp.ui.wallet.views.BillingDetails

class WalletViewModel(
    private val walletRepository: WalletRepository,
    cache: ConfigCache
) : ErrorHandlerViewModel() {

    val processing = MutableLiveData(false)
    val withdrawalDetails = MutableLiveData<WithdrawalDetails?>()
    val activityDetails = MutableLiveData<WalletActivityDetails?>()
    /**
     * Each state starts at false or null, like the LiveData fields above.
     */
    private val _processingState = MutableStateFlow(false)
    val processingFlow = _processingState.asStateFlow()
    private val _withdrawalState = MutableStateFlow<WithdrawalDetails?>(null)
    val withdrawalFlow = _withdrawalState.asStateFlow()
    private val _activityState = MutableStateFlow<WalletActivityDetails?>(null)
    /**
     * This is read once at construction and is null when there is no current locale or its
     * currency is null.
     */
    val currency: String? = cache.getCurrentLocale()?.currency

    /** The balance and the bank account's state; null until the first load. */
    val walletInfo = MutableLiveData<WalletInfo?>()

    /** Set when the details screen has nothing to show and closes. */
    val closeEvent = MutableLiveData<Response<Unit>>()

    /** A bill's rows, one an order of the bill (BillingDetailsFragment); null until loaded. */
    val billingDetails = MutableLiveData<List<BillingDetails>?>()

    /** The loaded bill's number and settle day, which head its rows. */
    var billingId: String? = null
    var created: String? = null

    /** Set when a bill can't be loaded and its page closes. */
    val navigateBack = MutableLiveData<Boolean>()

    private var activitySource: WalletActivityPagingSource? = null

    /** The wallet's activity, newest first, ten a page. */
    val activities = Pager(PagingConfig(pageSize = 10)) {
        WalletActivityPagingSource(walletRepository.api).also { activitySource = it }
    }.flow.cachedIn(viewModelScope)

    init {
        refreshWallet(false)
    }

    /** Loads the balance again; with [withActivity] the activity list reloads from its first page. */
    fun refreshWallet(withActivity: Boolean) {
        if (withActivity) activitySource?.invalidate()
        viewModelScope.launch {
            processing.value = true
            when (val result = walletRepository.fetchRegions()) {
                is Result.Success -> walletInfo.value = result.data
                is Result.Failure -> handleError(result.errorType, result.errorMessage)
            }
            processing.value = false
        }
    }

    /** Loads a withdrawal's details; while it runs both processing flags are up, and a failure shows its error. */
    suspend fun fetchWithdrawalDetails(id: Long) {
        processing.value = true
        _processingState.value = true
        when (val result = walletRepository.fetchDistricts(id)) {
            is Result.Success -> {
                withdrawalDetails.value = result.data
                _withdrawalState.value = result.data
            }
            is Result.Failure -> handleError(result.errorType, result.errorMessage)
        }
        processing.value = false
        _processingState.value = false
    }

    /** Loads one activity's details; when they can't be loaded the error shows and the screen closes. */
    fun loadActivityDetails(id: Long) {
        viewModelScope.launch {
            when (val result = walletRepository.fetchAccountInfo(id)) {
                is Result.Success -> activityDetails.value = result.data
                is Result.Failure -> {
                    handleError(result.errorType, result.errorMessage)
                    closeEvent.value = Response(Response.Status.SUCCESS, Unit)
                }
            }
        }
    }

    /** Loads a bill of the remittance list; when it can't be loaded the error shows and its page closes. */
    suspend fun getStripeBillingDetail(id: Long) {
        isLoading.value = true
        when (val result = walletRepository.fetchAccountById(id)) {
            is Result.Success -> {
                billingId = result.data.billId?.toString()
                created = result.data.settleTime
                billingDetails.value = result.data.details.map { BillingDetails.LineItem(it) }
            }
            is Result.Failure -> {
                handleError(result.errorType, result.errorMessage)
                navigateBack.value = true
            }
        }
        isLoading.value = false
    }
}

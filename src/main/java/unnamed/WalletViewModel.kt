package unnamed

import androidx.lifecycle.MutableLiveData
import com.ralverex.popchillapp.data.models.wallet.WalletActivityDetails
import com.ralverex.popchillapp.data.models.wallet.WithdrawalDetails

class WalletViewModel(
    private val walletRepository: WalletRepository,
    cache: ConfigCache
) : BaseViewModel() {

    val processing = MutableLiveData(false)
    val withdrawalDetails = MutableLiveData<WithdrawalDetails?>()
    val activityDetails = MutableLiveData<WalletActivityDetails?>()
    /**
     * Each state starts at false or null, like the LiveData fields above.
     */
    private val _processingState = ParserUtils.createState(false)
    val processingFlow = FlowUtils.toHolder(_processingState)
    private val _withdrawalState = ParserUtils.createState<WithdrawalDetails?>(null)
    val withdrawalFlow = FlowUtils.toHolder(_withdrawalState)
    private val _activityState = ParserUtils.createState<WalletActivityDetails?>(null)
    /**
     * This is read once at construction and is null when there is no current locale or its
     * currency is null.
     */
    val currency: String? = cache.getCurrentLocale()?.currency
}

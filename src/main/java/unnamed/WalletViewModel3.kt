package unnamed

import androidx.lifecycle.MutableLiveData
import com.ralverex.popchillapp.data.models.wallet.BillingDetails

class WalletViewModel3(val repository: WalletRepository, configCache: ConfigCache) :
    BaseViewModel() {

    /**
     * Starts at false, so observers receive a value as soon as they subscribe.
     */
    val isLoading = MutableLiveData<Boolean>(false)

    init {
        // Created but never stored
        MutableLiveData<Any>()
    }

    /**
     * Has no value until one is posted.
     */
    val billingDetails = MutableLiveData<BillingDetails>()

    // Currency of the current locale, if one is set
    val currency = configCache.getCurrentLocale()?.currency
}

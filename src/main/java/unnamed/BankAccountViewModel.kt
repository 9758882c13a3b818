/*
 * Keeps a bank account form as separate LiveData fields, fills them from a recognition result and
 * the stored user, and tracks the chosen bank. The repository loads city areas on IO at
 * construction, the unfiltered branch list, and the branches of each bank put into bankInput
 * through a switchMap. The validity LiveData combine groups of fields through combineList. The
 * city-area check also needs a non-empty photos list.
 */
package unnamed

import com.ralverex.popchillapp.data.models.checkout.CityArea
import com.ralverex.popchillapp.data.models.checkout.CityAreaDisplay
import com.ralverex.popchillapp.data.models.product.Photo
import com.ralverex.popchillapp.data.models.wallet.Bank
import com.ralverex.popchillapp.data.models.wallet.RecognizeData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BankAccountViewModel(
    val repository: WalletRepository
) : BaseViewModel() {
    
    // City/Area data
    val cityAreas = MutableLiveData<List<CityArea>>()
    val cityAreaDisplays = MutableLiveData<List<CityAreaDisplay>>()
    val fullName = MutableLiveData<String>()
    val idCardAddress = MutableLiveData<String>()
    val passbookName = MutableLiveData<String>()
    val passbookAccountNo = MutableLiveData<String>()
    val idCardPlace = MutableLiveData<String>()
    val nationality = MutableLiveData<String>()
    val idCardName = MutableLiveData<String>()

    val email = MutableLiveData<String>()
    val idCardNo = MutableLiveData<String>()
    val birthdayDate = MutableLiveData<String>()
    val cardIssueDate = MutableLiveData<String>()
    val bankBranch = MutableLiveData<String>()
    val bankName = MutableLiveData<String>()
    val selectedCityAreaId = MutableLiveData<String>()
    val selectedCityAreaName = MutableLiveData<String>()

    // Loaded on the background dispatcher
    val banks = liveData(Dispatchers.IO) {
        // The liveData builder runs once banks gains an active observer. It emits the repository
        // outcome itself rather than an unwrapped list, and passes a null id to ask for all
        // branches.
        emit(repository.fetchBranches(null))
    }
    
    // Bank selection
    val bankInput = MutableLiveData<Bank>()
    /**
     * switchMap drops the previous inner source on each new bankInput, so only the latest bank's
     * branches reach observers. An outcome that is not ApiOutcome.Success emits nothing for that
     * bank.
     */
    val bankDisplay: LiveData<List<Bank>> = bankInput.switchMap { bank ->
        liveData { (repository.fetchBranches(bank.id) as? ApiOutcome.Success<List<Bank>>)?.let { emit(it.data) } }
    }
    val selectedBank = MutableLiveData<Bank?>()
    val stateJob = MutableLiveData<BankInputState>()

    init {
        MutableLiveData<Any>()
    }

    // Button state
    val buttonState = MutableLiveData<ButtonState>(ButtonState.DISABLED)
    
    // Submission state
    val isSubmitting = MutableLiveData<Boolean>()
    
    // Agreement state
    val isAgreed = MutableLiveData<Boolean>(false)

    init {
        MutableLiveData<Boolean>(false)
        MutableLiveData<Boolean>(false)
    }
    
    // Image upload
    val photos = MutableLiveData<List<Photo>>()
    val isIdCardUploaded = MutableLiveData<Boolean>(false)
    val isPassbookUploaded = MutableLiveData<Boolean>(false)
    
    // Form validation
    val isFormValid: LiveData<Boolean> = listOf(
        idCardName, email, idCardNo, birthdayDate,
        idCardPlace, nationality, cardIssueDate, fullName,
        idCardAddress, bankBranch, bankName, passbookAccountNo, passbookName
    ).combineList()
    
    /**
     * Both parts must hold. For example, if the id and name combine to true but photos is null or
     * empty, the result is false.
     */
    val isCityAreaValid: LiveData<Boolean> = LiveDataCombiners.combineWith(
        listOf(selectedCityAreaId, selectedCityAreaName).combineList(), photos
    ) { hasCityArea, photos ->
        hasCityArea == true && photos?.isNotEmpty() == true
    }
    
    /**
     * Checks only five ID-card fields and leaves out email, bank and passbook fields, so it can be
     * true while isFormValid is not.
     */
    val isBankValid: LiveData<Boolean> = listOf(
        idCardName, idCardNo,
        idCardPlace, nationality, cardIssueDate
    ).combineList()

    init {
        // postValue is used because this coroutine runs on the IO dispatcher, and LiveData only
        // allows setting value directly on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            cityAreas.postValue(repository.getCityAreas())
        }
    }

    /**
     * Assigns value directly, so it must be called on the main thread. With null data, most fields
     * become empty strings, but birthdayDate and cardIssueDate become null because they have no
     * fallback.
     */
    fun fillFromRecognizeData(data: RecognizeData?) {
        idCardName.value = data?.idCardName ?: ""
        passbookAccountNo.value = data?.passbookAccountNo ?: ""
        idCardAddress.value = data?.idCardAddress ?: ""
        idCardNo.value = data?.idCardNo ?: ""
        birthdayDate.value = data?.birthdayDate
        cardIssueDate.value = data?.cardIssueDate
        idCardPlace.value = data?.idCardPlace ?: ""

        // Email comes from the stored user rather than from the recognition data, and is null when
        // there is no user.
        val user = repository.dispatcher.getUserData()
        email.value = user?.email
        passbookName.value = data?.passbookName ?: ""
    }
    
    /**
     * Handle bank selection
     */
    fun onBankSelected(bank: Bank?) {
        // postValue applies the bank later on the main thread, so reading selectedBank or bankName
        // right after this call may still return the old value.
        selectedBank.postValue(bank)
        bankName.postValue(bank?.name)
    }

    /**
     * A tap on a row of the bank sheet: the bank becomes the form's bank, and the sheet is told to
     * hand it back.
     */
    fun bankSelected(bank: Bank) {
        onBankSelected(bank)
        // stateJob is set at once while the bank fields are only posted, so an observer of
        // stateJob can run before selectedBank and bankName change.
        stateJob.value = BankInputState.TargetSelected(bank)
    }
}

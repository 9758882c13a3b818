package unnamed

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.checkout.CityArea
import com.ralverex.popchillapp.data.models.kyc.KycInfo
import com.ralverex.popchillapp.data.models.wallet.Bank
import com.ralverex.popchillapp.data.models.wallet.RecognizeData
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * The KYC forms of the recognize flow. The business form (BusinessKycFormFragment): the company
 * name and tax id number typed in, the photos of the company's documents, and their submission as
 * the enterprise KYC info; the name and number the account already has on file fill the fields
 * when the form opens. The document form (DocumentFormFragment): the ID card and passbook fields,
 * filled from the recognized data and checked by the server before the passbook step.
 */
class DocumentFormViewModel(val repository: WalletRepository) : BaseViewModel() {
    val nameText = MutableLiveData<String>()
    val idText = MutableLiveData<String>()

    /** The typed company name without the blanks before it. */
    val formattedName: LiveData<String> = nameText.map { it.trimStart() }

    val savedName = MutableLiveData<String?>()
    val savedId = MutableLiveData<String?>()

    val photoUris = MutableLiveData<List<SelectedPhotosAdapter.SelectionItem>>()

    // The document form's fields: the typed ones are observable fields, the picked ones LiveData.
    val idCardName = ObservableField<String>()
    val idCardNo = ObservableField<String>()
    val idCardAddress = ObservableField<String>()
    val email = ObservableField<String>()
    val passbookName = ObservableField<String>()
    val passbookAccountNo = ObservableField<String>()
    val idCardType = ObservableField<String>()
    val bankBranchName = ObservableField<String>()
    val birthdayDate = MutableLiveData<String?>()
    val cardIssueDate = MutableLiveData<String?>()
    val idCardPlace = MutableLiveData<String?>()
    val nationality = MutableLiveData<String?>()
    val fullName = MutableLiveData<String?>()
    val bankName = MutableLiveData<String?>()

    // Mirrors of the flow's shared validation state, and the submit button's state.
    val canNext = ObservableBoolean()
    val canSubmit = ObservableBoolean()
    val enableSubmitBtn = ObservableBoolean()
    val isIdCardValid = MutableLiveData<Boolean>()
    val isPassbookValid = MutableLiveData<Boolean>()

    val cityAreas = MutableLiveData<List<CityArea>>()
    val bankBranch = MutableLiveData<List<BankBranch>>()
    /** The branch names of bankBranch (narrowed to the bank picked) and their banks' names. */
    val branchNameList = ArrayList<String>()
    val bankBranchNameList = ArrayList<String>()
    val bankDisplay = MutableLiveData<List<Bank>>()

    val isSubmitting = MutableLiveData<Boolean>()
    /** The last submission that failed, with its error. */
    val stateJob = MutableLiveData<JobState?>()

    /** One branch of a bank, in the city area of id [area]. */
    data class BankBranch(val bankName: String, val branch: String, val area: Int)

    data class JobState(val ex: ErrorType, val message: String?)

    /**
     * The form shown is complete: the business form's company name and tax id number, or the
     * document form's ID card fields with the dates and place picked.
     */
    val isFormValid = MediatorLiveData<Boolean>(false)

    private fun updateFormValid() {
        val business = !nameText.value.isNullOrBlank() && !idText.value.isNullOrBlank()
        val document = listOf(idCardName.get(), idCardNo.get(), idCardAddress.get(), email.get(), passbookName.get(),
            passbookAccountNo.get(), birthdayDate.value, cardIssueDate.value, idCardPlace.value).none { it.isNullOrBlank() }
        isFormValid.value = business || document
    }

    init {
        listOf(nameText, idText).forEach { isFormValid.addSource(it) { updateFormValid() } }
        listOf(birthdayDate, cardIssueDate, idCardPlace).forEach { isFormValid.addSource(it) { updateFormValid() } }
        val fieldChanged = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = updateFormValid()
        }
        listOf(idCardName, idCardNo, idCardAddress, email, passbookName, passbookAccountNo).forEach {
            it.addOnPropertyChangedCallback(fieldChanged)
        }
        viewModelScope.launch {
            cityAreas.value = repository.getCityAreas()
        }
    }

    /** Fills the document form from the recognized data; a null data clears the typed fields. */
    fun fillFromRecognizeData(data: RecognizeData?) {
        idCardName.set(data?.idCardName ?: "")
        idCardNo.set(data?.idCardNo ?: "")
        idCardAddress.set(data?.idCardAddress ?: "")
        if (data == null) email.set("")
        passbookName.set(data?.passbookName ?: "")
        passbookAccountNo.set(data?.passbookAccountNo ?: "")
        birthdayDate.value = data?.birthdayDate
        cardIssueDate.value = data?.cardIssueDate
        idCardPlace.value = data?.idCardPlace ?: ""
    }

    /**
     * The message for a birthday [date] (Republic of China year/month/day, as the date picker
     * gives it) of someone not yet 18, or 0 when the age is fine or the date unreadable.
     */
    fun checkAge(date: String): Int {
        val parts = date.split("/").mapNotNull { it.trim().toIntOrNull() }
        if (parts.size != 3) return 0
        val birthday = Calendar.getInstance().apply { clear(); set(parts[0] + 1911, parts[1] - 1, parts[2]) }
        val adult = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }
        return if (birthday.after(adult)) R.string.conditions_error_minor else 0
    }

    /** Fetches the banks and hands their names to [onSuccess]; a failure goes to the error handler. */
    fun getBankName(onSuccess: (List<String>) -> Unit) {
        viewModelScope.launch {
            when (val result = repository.fetchBranches(null)) {
                is ApiOutcome.Success -> onSuccess(result.data.map { it.name })
                is ApiOutcome.Failure -> handleError(result.errorType, result.errorMessage)
            }
        }
    }

    /**
     * Writes the document form's fields into the recognized data and has the server check the ID
     * card; the data goes to [onSuccess] when it passes, a failure to [stateJob].
     */
    fun submit(recognizeData: RecognizeData?, onSuccess: (RecognizeData) -> Unit) {
        val data = recognizeData ?: return
        data.idCardName = idCardName.get()
        data.idCardNo = idCardNo.get()
        data.idCardAddress = idCardAddress.get()
        data.idCardPlace = idCardPlace.value
        // The picked dates are year/month/day, as the date picker gives them.
        fun parts(date: String?) = date?.split("/")?.map { it.trim().toIntOrNull() }?.takeIf { it.size == 3 }
        parts(birthdayDate.value)?.let { (year, month, day) ->
            data.idCardBirthYear = year; data.idCardBirthMonth = month; data.idCardBirthDay = day
        }
        parts(cardIssueDate.value)?.let { (year, month, day) ->
            data.idCardIssueYear = year; data.idCardIssueMonth = month; data.idCardIssueDay = day
        }
        data.passbookName = passbookName.get()
        data.passbookAccountNo = passbookAccountNo.get()
        isSubmitting.value = true
        viewModelScope.launch {
            when (val result = repository.validateIdCard(data)) {
                is ApiOutcome.Success -> {
                    isSubmitting.value = false
                    onSuccess(data)
                }
                is ApiOutcome.Failure -> {
                    isSubmitting.value = false
                    stateJob.value = JobState(result.errorType, result.errorMessage)
                }
            }
        }
    }

    /** Reports a failed submission, then tells [onOk] whether it was a network problem. */
    fun onJobFailure(ex: ErrorType, onOk: (Boolean) -> Unit) {
        handleError(ex)
        onOk(ex == ErrorType.NetworkError || ex == ErrorType.NoNetwork)
    }

    init {
        // Only a company's KYC info holds a company name and tax id number to show again.
        viewModelScope.launch {
            val outcome = repository.getUserKycInfo()
            if (outcome is ApiOutcome.Success) {
                val info = outcome.data
                if (info?.type == KycInfo.TYPE_COMPANY) {
                    savedName.value = info.companyName
                    savedId.value = info.taxIdNumber
                }
            }
        }
    }

    /** Sends the company name, the tax id number and the files of the photos in the list. */
    fun submit() {
        val files = ArrayList<File>()
        photoUris.value.orEmpty().forEach { item ->
            if (item is SelectedPhotosAdapter.SelectionItem.SelectedPhoto) {
                item.selected.uri?.let { files.add(File(it)) }
            }
        }
        viewModelScope.launch {
            when (val result = repository.uploadImages(files, nameText.value.orEmpty().trim(), idText.value.orEmpty().trim())) {
                is ApiOutcome.Success -> AppLogger.info("createEnterpriseKycInfo result: ${result.data}")
                is ApiOutcome.Failure -> handleError(result.errorType, result.errorMessage)
            }
        }
    }
}

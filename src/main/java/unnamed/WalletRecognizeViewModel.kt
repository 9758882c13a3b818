/*
 * Holds the state of a multi-step ID card and passbook recognition flow: picked image files,
 * recognized data, page and retry counters, and LiveData that the UI observes. doIdCardFilled
 * derives isIdCardValid from the two ID card files, and canNext and canSubmit combine that with
 * isOptionChosen. Recognition results are merged into recognizeData field by field, keeping old
 * values where the new data has none.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.ralverex.popchillapp.data.models.wallet.RecognizeData
import java.io.File
import kotlinx.coroutines.Dispatchers

class WalletRecognizeViewModel(val repository: WalletRepository) : ErrorHandlerViewModel() {

    /**
     * Target of mergeRecognizeData; while it is null, merges change nothing.
     */
    var recognizeData: RecognizeData? = null
    /** The bank name the flow carries to the work bank setting; null until one is set. */
    var bankName: String? = null

    private val dispatcher = Dispatchers.IO

    /**
     * doIdCardFilled reads the two ID card files, so it must be called again after either one
     * changes.
     */
    var idCardFrontFile: File? = null
    var idCardBackFile: File? = null
    var passbookFile: File? = null
    var extraFile: File? = null

    // LiveData for UI state
    val stepOneState = MutableLiveData<ButtonState>(ButtonState.DISABLED)
    val stepTwoState = MutableLiveData<ButtonState>(ButtonState.DISABLED)

    /**
     * Starts at 1; the step helpers also treat an unset value as 1.
     */
    val pageIndex       = MutableLiveData<Int>(1)
    val pageSize        = MutableLiveData<Int>(25)

    val retryCount = MutableLiveData<Int>(1)

    val step            = MutableLiveData<Int>()
    val isFirstOptionSelected = MutableLiveData<Boolean>()
    val isAgreed = MutableLiveData<Boolean>(false)
    val selectedDrivingLicenseFrontImagePath = MutableLiveData<String>()
    val selectedDrivingLicenseBackImagePath = MutableLiveData<String>()
    val selectedBankInfoImagePath = MutableLiveData<String>()
    val isOptionChosen  = MutableLiveData<Boolean>(false)
    val isEnabled       = MutableLiveData<Boolean>(true)

    val isIdCardValid   = MutableLiveData<Boolean>(false)
    val isPassbookValid = MutableLiveData<Boolean>(false)
    val isAddressValid  = MutableLiveData<Boolean>(false)
    val gatewayErrorMessage = MutableLiveData<String?>()
    val passbookName    = MutableLiveData<String>()

    val isSubmitting    = MutableLiveData<Boolean>(false)
    val toastMessage    = MutableLiveData<String?>()


    /**
     * True only when both sources have a value, a choice is made on the guide (the guides set
     * isOptionChosen true on a choice), and the ID card is valid. An unset source gives false.
     */
    val canNext = LiveDataCombiners.combineWith(isOptionChosen, isIdCardValid) { chosen, ready ->
        chosen != null && ready != null && chosen && ready
    }

    var currentInput: String = ""

    /**
     * Same rule as canNext, computed from the same two sources.
     */
    val canSubmit = LiveDataCombiners.combineWith(isOptionChosen, isIdCardValid) { chosen, ready ->
        chosen != null && ready != null && chosen && ready
    }



    // ============ 保存識別結果 ============
    companion object {
        /**
         * Copies each non-null field of data onto the view model's recognizeData. A partial
         * result, such as one carrying only passbook fields, updates those fields and leaves the
         * ID card fields as they were. A null recognizeData makes every assignment a no-op.
         */
        fun mergeRecognizeData(viewModel: WalletRecognizeViewModel, data: RecognizeData) {
            data.idCardName?.let        { viewModel.recognizeData?.idCardName = it }
            data.idCardBirthYear?.let   { viewModel.recognizeData?.idCardBirthYear = it }
            data.idCardBirthMonth?.let  { viewModel.recognizeData?.idCardBirthMonth = it }
            data.idCardBirthDay?.let    { viewModel.recognizeData?.idCardBirthDay = it }

            data.idCardIssueYear?.let   { viewModel.recognizeData?.idCardIssueYear = it }
            data.idCardIssueMonth?.let  { viewModel.recognizeData?.idCardIssueMonth = it }
            data.idCardIssueDay?.let    { viewModel.recognizeData?.idCardIssueDay = it }

            data.idCardNo?.let          { viewModel.recognizeData?.idCardNo = it }
            data.idCardFrom?.let        { viewModel.recognizeData?.idCardFrom = it }
            data.idCardPlace?.let       { viewModel.recognizeData?.idCardPlace = it }

            data.idCardCityId?.let      { viewModel.recognizeData?.idCardCityId = it }
            data.idCardDistrictId?.let  { viewModel.recognizeData?.idCardDistrictId = it }
            data.idCardAddress?.let     { viewModel.recognizeData?.idCardAddress = it }

            data.passbookName?.let            { viewModel.recognizeData?.passbookName = it }
            data.passbookBankCode?.let        { viewModel.recognizeData?.passbookBankCode = it }
            data.passbookBankBranchCode?.let  { viewModel.recognizeData?.passbookBankBranchCode = it }
            data.passbookAccountNo?.let       { viewModel.recognizeData?.passbookAccountNo = it }
        }
    }

    fun decrementPageIndex() {
        // No lower bound: from 1 it goes to 0, then below that.
        pageIndex.value = (pageIndex.value ?: 1) - 1
    }

    /** The back key on a form of the flow steps the page counter back. */
    fun handleBack() = decrementPageIndex()

    fun incrementPageIndex() {
        pageIndex.value = (pageIndex.value ?: 1) + 1
    }

    fun incrementRetryCount() {
        // An unset count is read as 1, so the first call gives 2.
        retryCount.value = (retryCount.value ?: 1) + 1
    }

    /** The ID card part is filled once both of its sides' pictures are in. */
    fun doIdCardFilled() {
        // True only when both sides are set; clearing either file and calling this again turns it
        // false, and canNext with it.
        isIdCardValid.value = idCardFrontFile != null && idCardBackFile != null
    }

    fun setPageSize(value: Int) {
        pageSize.value = value
    }

}

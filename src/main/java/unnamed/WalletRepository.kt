/*
 * Wraps the wallet, bank-account, KYC and payment-provider endpoints of WalletApiService in
 * suspend methods that turn each call's outcome into a Result, except getUserKycInfo and
 * getCityAreas, which use other wrappers. Most methods share one shape. They build the request,
 * either as a body object or as multipart parts and text fields made by the companion helpers.
 * They then await the api call and map the envelope code: 0 gives Success with the data, 1 gives a
 * RatingFailureType failure with the server message, and any other code gives UnknownErrorType.
 * Thrown errors go through one fixed catch ladder, where HTTP errors are delegated to ErrorMapper
 * and coroutine cancellation is rethrown.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.ApiResultWithActionAndError
import com.ralverex.popchillapp.data.models.AlertAction
import com.ralverex.popchillapp.data.models.SmsVerificationData
import com.ralverex.popchillapp.data.models.ValidResponse
import com.ralverex.popchillapp.data.models.actions.ActionResponse
import com.ralverex.popchillapp.data.models.actions.SubmitResponse
import com.ralverex.popchillapp.data.models.checkout.CityArea
import com.ralverex.popchillapp.data.models.paging.PayoutListPagingResponse
import com.ralverex.popchillapp.data.models.payment.PaymentProviders
import com.ralverex.popchillapp.data.models.payment.PayoutDetail
import com.ralverex.popchillapp.data.models.payment.PendingPayout
import com.ralverex.popchillapp.data.models.payment.Provider
import com.ralverex.popchillapp.data.models.wallet.AddBankAccountError
import com.ralverex.popchillapp.data.models.wallet.Bank
import com.ralverex.popchillapp.data.models.wallet.BankAccount
import com.ralverex.popchillapp.data.models.wallet.BillingDetails
import com.ralverex.popchillapp.data.models.wallet.BillingInfo
import com.ralverex.popchillapp.data.models.wallet.WalletActivityDetails
import com.ralverex.popchillapp.data.models.wallet.WalletInfo
import com.ralverex.popchillapp.data.models.wallet.WithdrawalDetails
import com.ralverex.popchillapp.data.models.payment.PaymentApplicationBody
import com.ralverex.popchillapp.data.models.wallet.AddBankAccountBody
import com.ralverex.popchillapp.data.models.wallet.DeleteBankAccountBody
import com.ralverex.popchillapp.data.models.wallet.RecognizeData
import com.ralverex.popchillapp.data.models.wallet.SendVerifyCodeBody
import com.ralverex.popchillapp.data.models.wallet.ValidateUserKycInfoBody
import com.ralverex.popchillapp.data.models.kyc.KycInfo
import kotlinx.coroutines.Dispatchers
import com.ralverex.popchillapp.data.models.wallet.VerifyCodeBody
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.File
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

/**
 * Keeps no mutable state of its own; every method builds its request from its arguments alone and
 * returns a fresh result, so calls do not depend on one another's order.
 */
class WalletRepository(val api: WalletApiService, val dispatcher: AccountCache) {
    /**
     * Loads the bank accounts through getBankAccounts. Worked case: code 0 with null data makes
     * the !! throw a NullPointerException inside the try, which falls to the final Exception
     * branch, is logged, and returns UnknownErrorType with no message rather than a success.
     */
    suspend fun fetchStatus(): Result<List<BankAccount>> {
        return try {
            val response = api.getBankAccounts()
            // The envelope code, not the HTTP status, picks the branch here; with Retrofit suspend
            // calls that return a body, a non-2xx status throws HttpException and never reaches
            // this when.
            when (response.code) {
                0 -> Result.Success(response.data!!)
                // Code 1 surfaces the server's own message, which may itself be null;
                // RatingFailureType is the failure type used for this code throughout the class.
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, response.message)
                else -> Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            // HTTP errors are converted by ErrorMapper, so the failure type and message for a 4xx
            // or 5xx status are decided there, not here.
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            // Catch clauses are tried top to bottom, so NoNetworkException is matched here before
            // the NetworkException and IOException branches; if it subclasses either, moving it
            // below them would change its failure type from UnknownError to NetworkError.
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            // IOException messages can be null, so a fixed fallback text is substituted; the
            // NetworkException branch above passes its message through unchanged, even when null.
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            // Kotlin's CancellationException is an IllegalStateException, so without this rethrow
            // the Exception branch below would swallow a cancelled coroutine and return a failure
            // as if the call had run; it must stay above that branch.
            throw e
        } catch (e: Exception) {
            // Only this catch-all logs; the typed branches above return without logging anything.
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    /**
     * Sends every file as one part under the repeated field name images[], together with the two
     * prefix strings as text fields, to createEnterpriseKycInfo. An empty list sends no image
     * parts at all, and the request still goes out with just the text fields.
     */
    suspend fun uploadImages(imageFiles: ArrayList<File>, prefixCode: String, prefixNumber: String): Result<ActionResponse> {
        return try {
            // Each part carries the file's own name and the media type multipart/form-data, unlike
            // createImagePart below, which labels files image/jpeg.
            val imageParts = imageFiles.map { file ->
                MultipartBody.Part.createFormData(
                    "images[]",
                    file.name,
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                )
            }
            // These locals shadow the String parameters with their RequestBody forms, so from here
            // on the names refer to bodies, not text.
            val prefixCode = prefixCode.stringToRequestBody()
            val prefixNumber = prefixNumber.stringToRequestBody()
            // OkHttp reads the file bodies only when it writes the request, so a file that cannot
            // be opened fails during this call with a FileNotFoundException, an IOException, not
            // while the parts are built above.
            val response = api.createEnterpriseKycInfo(imageParts, prefixCode, prefixNumber)
            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, response.message)
                else -> Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    /**
     * Submits the two identity-card photos plus the recognized card fields to createUserKycInfo.
     * Every field of recognizeIdCardResp used here must be non-null: a single null makes its !!
     * throw before any request is sent, and the catch-all turns that into a logged
     * UnknownErrorType failure.
     */
    suspend fun uploadIdCardImages(front: File, rear: File, recognizeIdCardResp: RecognizeData): Result<ActionResponse> {
        return try {
            // Front and rear go under the fixed field names image_idcard_front and
            // image_idcard_rear; like uploadImages, they are labelled multipart/form-data rather
            // than image/jpeg.
            val frontPart = MultipartBody.Part.createFormData(
                "image_idcard_front",
                front.name,
                front.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            val rearPart = MultipartBody.Part.createFormData(
                "image_idcard_rear",
                rear.name,
                rear.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            val name = recognizeIdCardResp.idCardName!!.stringToRequestBody()
            // Numeric date parts go through intToRequestBody, so an issue month of 3 is sent as
            // the text 3, with no zero padding.
            val year = recognizeIdCardResp.idCardIssueYear!!.intToRequestBody()
            val month = recognizeIdCardResp.idCardIssueMonth!!.intToRequestBody()
            val day = recognizeIdCardResp.idCardIssueDay!!.intToRequestBody()
            val idNumber = recognizeIdCardResp.idCardNo!!.stringToRequestBody()
            // idCardFrom is an Int and is sent as text like the date fields, while idCardPlace
            // next to it is already a String.
            val issueLocation = recognizeIdCardResp.idCardFrom!!.intToRequestBody()
            val placeIssue = recognizeIdCardResp.idCardPlace!!.stringToRequestBody()

            // Arguments are positional, so their order must match createUserKycInfo's parameter
            // list exactly; swapping two of the text bodies would still compile, because they
            // share the RequestBody type.
            val response = api.createUserKycInfo(
                frontPart,
                rearPart,
                name,
                year,
                month,
                day,
                idNumber,
                issueLocation,
                placeIssue
            )
            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, response.message)
                else -> Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    /**
     * Returns the list that getPendingPayoutList reports.
     */
    suspend fun fetchBankList(): Result<List<PendingPayout>> {
        return try {
            val response = api.getPendingPayoutList()
            when (response.code) {
                // Unlike the other fetches, null data on code 0 becomes an empty list, so callers
                // get Success with zero items instead of taking the NullPointerException path.
                0 -> Result.Success(response.data ?: listOf())
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, response.message)
                else -> Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    /**
     * Fetches WalletInfo from getWalletInfo, with the shared code mapping and catch ladder.
     */
    suspend fun fetchRegions(): Result<WalletInfo> {
        return try {
            val response = api.getWalletInfo()
            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, response.message)
                else -> Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    /**
     * cityId is passed straight to getWithdrawDetails; no range or sign check is made here, so any
     * Long, including 0 or a negative value, reaches the server.
     */
    suspend fun fetchDistricts(cityId: Long): Result<WithdrawalDetails> {
        return try {
            val response = api.getWithdrawDetails(cityId)
            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, response.message)
                else -> Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    /**
     * A null bankId selects getBanks and any other value selects getBankBranches(bankId); both
     * calls must return the same envelope type, because a single when expression yields the
     * response read below.
     */
    suspend fun fetchBranches(bankId: Int?): Result<List<Bank>> {
        return try {
            val response = when (bankId) {
                null -> api.getBanks()
                else -> api.getBankBranches(bankId)
            }
            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, response.message)
                else -> Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    /**
     * Posts the new account details as an AddBankAccountBody and returns the api's whole envelope
     * without reading its code.
     */
    suspend fun addBankAccount(
        accountName: String,
        accountNumber: String,
        accountOwnerId: String,
        bankBranchId: Int,
        sessionId: Int,
    ): Result<ApiResultWithActionAndError<ActionResponse, AlertAction, AddBankAccountError>> {
        return try {
            // The five arguments are copied field for field by name; none of them, sessionId
            // included, is checked or trimmed here.
            val bodyResponse = AddBankAccountBody(
                accountName = accountName,
                accountNumber = accountNumber,
                accountOwnerId = accountOwnerId,
                bankBranchId = bankBranchId,
                sessionId = sessionId
            )
            // A server-side rejection still comes back as Result.Success here; only thrown errors
            // become Result.Failure, so a caller that checks only Success against Failure will
            // miss code-level errors.
            val response = api.addBankAccount(bodyResponse)
            // The whole response is handed back; callers inspect its code, action and errors.
            Result.Success(response)
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    /**
     * Deletes the bank account whose id is given.
     */
    suspend fun deleteBankAccount(bankId: Long): Result<ActionResponse?> {
        return try {
            // The api takes the id inside a body object rather than as a path or query value.
            val bodyResponse = DeleteBankAccountBody(
                id = bankId
            )
            val response = api.deleteBankAccount(bodyResponse)
            when (response.code) {
                // data is passed on as-is, so this Success may carry null, and callers must handle
                // that.
                0 -> Result.Success(response.data)
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, response.message)
                else -> Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    /**
     * Loads WalletActivityDetails through getWalletDetails for the given bankId.
     */
    suspend fun fetchAccountInfo(bankId: Long): Result<WalletActivityDetails> {
        return try {
            val response = api.getWalletDetails(bankId)
            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, response.message)
                else -> Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    /**
     * Builds one multipart submission for fillOutPaymentGatewayForm from four JPEG image parts, a
     * fixed addition flag and eighteen text fields. Seventeen of those fields come from
     * recognizeIdCardData, including the passbook name, bank code, branch code and account number.
     * recognizePassbookData supplies only the nhi profile serial number.
     */
    suspend fun submitBankKycDocuments(
        front: File,
        rear: File,
        passbook: File,
        nhiPassbook: File,
        recognizeIdCardData: RecognizeData,
        recognizePassbookData: String,
    ): Result<ActionResponse> {
        return try {
            // createImagePart labels all four of these as image/jpeg, whatever the files' actual
            // format.
            val imageIdcardFront = createImagePart(front, "image_idcard_front")
            val imageIdcardRear = createImagePart(rear, "image_idcard_rear")
            val imagePassbook = createImagePart(passbook, "image_passbook")
            val imageNhi = createImagePart(nhiPassbook, "image_nhi")

            // isAddition is always sent as the text 1; no parameter changes it.
            val isAddition = "1".stringToRequestBody()
            // Each !! from here down is a precondition: all seventeen recognized fields must be
            // filled, or the first null aborts the whole submission before any upload and yields a
            // logged UnknownErrorType.
            val idcardName = recognizeIdCardData.idCardName!!.stringToRequestBody()
            val idcardBirthYear = recognizeIdCardData.idCardBirthYear!!.intToRequestBody()
            val idcardBirthMonth = recognizeIdCardData.idCardBirthMonth!!.intToRequestBody()
            val idcardBirthDay = recognizeIdCardData.idCardBirthDay!!.intToRequestBody()
            val idcardIssueYear = recognizeIdCardData.idCardIssueYear!!.intToRequestBody()
            val idcardIssueMonth = recognizeIdCardData.idCardIssueMonth!!.intToRequestBody()
            val idcardIssueDay = recognizeIdCardData.idCardIssueDay!!.intToRequestBody()
            val idcardNo = recognizeIdCardData.idCardNo!!.stringToRequestBody()
            val idcardFrom = recognizeIdCardData.idCardFrom!!.intToRequestBody()
            val idcardPlace = recognizeIdCardData.idCardPlace!!.stringToRequestBody()
            val idcardCityId = recognizeIdCardData.idCardCityId!!.intToRequestBody()
            val idcardDistrictId = recognizeIdCardData.idCardDistrictId!!.intToRequestBody()
            val idcardAddress = recognizeIdCardData.idCardAddress!!.stringToRequestBody()
            val passbookName = recognizeIdCardData.passbookName!!.stringToRequestBody()
            // Being Ints, the bank and branch codes carry no leading zeros, so a code stored as 12
            // is sent as the text 12.
            val passbookBankCode = recognizeIdCardData.passbookBankCode!!.intToRequestBody()
            val passbookBankBranchCode = recognizeIdCardData.passbookBankBranchCode!!.intToRequestBody()
            val passbookAccountNo = recognizeIdCardData.passbookAccountNo!!.stringToRequestBody()
            val nhiProfileSerialNo = recognizePassbookData.stringToRequestBody()

            // These nineteen text bodies and four parts must follow fillOutPaymentGatewayForm's
            // parameter order; many share the RequestBody type, so a misordering compiles and
            // sends values under the wrong fields.
            val response = api.fillOutPaymentGatewayForm(
                isAddition,
                imageIdcardFront, imageIdcardRear, imagePassbook, imageNhi,
                idcardName, idcardBirthYear, idcardBirthMonth, idcardBirthDay,
                idcardIssueYear, idcardIssueMonth, idcardIssueDay, idcardNo, idcardFrom, idcardPlace,
                idcardCityId, idcardDistrictId, idcardAddress,
                passbookName, passbookBankCode, passbookBankBranchCode, passbookAccountNo,
                nhiProfileSerialNo
            )
            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, response.message)
                else -> Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    /**
     * Loads PaymentProviders from getPaymentProviders.
     */
    suspend fun fetchPaymentStatus(): Result<PaymentProviders> {
        return try {
            val response = api.getPaymentProviders()
            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, response.message)
                else -> Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    /**
     * number is forwarded unchanged to getPayoutDetail; an empty string is not rejected here.
     */
    suspend fun fetchAccountByNumber(number: String): Result<PayoutDetail> {
        return try {
            val response = api.getPayoutDetail(number)
            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, response.message)
                else -> Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    /**
     * Fetches BillingDetails for id through getNewebBillingDetails.
     */
    suspend fun fetchAccountById(id: Long): Result<BillingDetails> {
        return try {
            val response = api.getNewebBillingDetails(id)
            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, response.message)
                else -> Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    /**
     * Takes no argument; getNewebBillingInfo alone decides which BillingInfo comes back.
     */
    suspend fun fetchOwnerInfo(): Result<BillingInfo> {
        return try {
            val response = api.getNewebBillingInfo()
            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, response.message)
                else -> Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    /**
     * bankName is sent to getPaymentProviderByCode as the lookup code, with no trimming or case
     * change.
     */
    suspend fun fetchBankByName(bankName: String): Result<Provider> {
        return try {
            val response = api.getPaymentProviderByCode(bankName)
            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, response.message)
                else -> Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    /**
     * Asks the server to send a verification code for the bank_account type; verifyPhoneCode later
     * submits the code under the same type string.
     */
    suspend fun sendBankVerifyCode(): Result<SmsVerificationData> {
        return try {
            // The type string is fixed, so this method cannot request codes for any other type.
            val bodyResponse = SendVerifyCodeBody(
                type = "bank_account"
            )
            val response = api.sendVerifyCode(bodyResponse)
            when (response.code) {
                // The SmsVerificationData goes straight back to the caller; this class keeps
                // nothing from it for the later verify call.
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, response.message)
                else -> Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    /**
     * Unlike the other methods, this one returns ApiOutcome through the apiResult helper with
     * Dispatchers.IO. It wraps data in Success without checking the envelope code, so a non-zero
     * code with null data arrives as Success(null). How errors are handled is left to apiResult.
     */
    suspend fun getUserKycInfo(): ApiOutcome<KycInfo?> = apiResult(Dispatchers.IO) { ApiOutcome.Success(api.getUserKycInfo().data) }

    /**
     * Sends seven recognized card fields as a ValidateUserKycInfoBody to validateUserKycInfo;
     * these are the same seven that uploadIdCardImages sends as text. The same null rule applies:
     * a missing field becomes UnknownErrorType, and no request is sent.
     */
    suspend fun validateIdCard(recognizeIdCardData: RecognizeData): Result<ValidResponse> {
        return try {
            val bodyResponse = ValidateUserKycInfoBody(
                idCardName = recognizeIdCardData.idCardName!!,
                idCardIssueYear = recognizeIdCardData.idCardIssueYear!!,
                idCardIssueMonth = recognizeIdCardData.idCardIssueMonth!!,
                idCardIssueDay = recognizeIdCardData.idCardIssueDay!!,
                idCardNo = recognizeIdCardData.idCardNo!!,
                idCardFrom = recognizeIdCardData.idCardFrom!!,
                idCardPlace = recognizeIdCardData.idCardPlace!!
            )
            val response = api.validateUserKycInfo(bodyResponse)
            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, response.message)
                else -> Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    /**
     * The parameters arrive as locationId, keyword, provider but are passed to getPayoutList as
     * keyword, provider, locationId; keyword and provider are both Strings, so swapping them would
     * still compile.
     */
    suspend fun verifyBankAccount(locationId: Int, keyword: String, provider: String): Result<PayoutListPagingResponse> {
        return try {
            val response = api.getPayoutList(keyword, provider, locationId)
            when (response.code) {
                // The result comes back whole in PayoutListPagingResponse, and no paging state is
                // kept in this class between calls.
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, response.message)
                else -> Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    /**
     * Sends the text in file as a form field and the File named prefixCode as a JPEG part under
     * the field name file, then returns the whole ApiResult.
     */
    suspend fun uploadPassbook(file: String, prefixCode: File): Result<ApiResult<*>> {
        return try {
            val requestFile = file.stringToRequestBody()
            val imageParts = createImagePart(prefixCode, "file")
            // The response is returned even when its code reports failure; callers must read the
            // code and data themselves.
            val response = api.recognizeNewebDocument(requestFile, imageParts)
            Result.Success(response)
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // This catch-all differs from the others: it does not log, and it reports NetworkError
            // rather than UnknownErrorType, so an unexpected exception here looks like a network
            // failure to the caller.
            Result.Failure(ErrorType.GenericErrorType.NetworkError, null)
        }
    }

    /**
     * Posts a caller-built PaymentApplicationBody unchanged and returns the SubmitResponse on code
     * 0.
     */
    suspend fun submitPaymentApplication(body: PaymentApplicationBody): Result<SubmitResponse> {
        return try {
            val response = api.submitPaymentApplication(body)
            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, response.message)
                else -> Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    /** The city areas of the identity cards' country (id 1) for the KYC forms; none when they fail to load. */
    suspend fun getCityAreas(): List<CityArea> = runCatching { api.getCityAreas("1", "kyc").data }.getOrNull().orEmpty()

    /**
     * Submits the entered code under type bank_account, and adds one envelope case that the other
     * methods lack.
     */
    suspend fun verifyPhoneCode(code: String): Result<ActionResponse> {
        return try {
            // Uses the same type string as sendBankVerifyCode; the code is sent exactly as given,
            // untrimmed and unchecked for length.
            val bodyResponse = VerifyCodeBody(
                type = "bank_account",
                verificationCode = code
            )
            val response = api.verifyPhone(bodyResponse)
            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, response.message)
                // Code 2 is a field validation error, and the first verificationCodeError message
                // becomes the failure text. If errors or that list is null, the message is null.
                // If the list is present but empty, first() throws NoSuchElementException, which
                // lands in the catch-all and returns UnknownErrorType instead of
                // RatingInvalidType.
                2 -> Result.Failure(
                    ErrorType.RatingErrorType.RatingInvalidType,
                    response.errors?.verificationCodeError?.first()
                )
                else -> Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
        }
    }

    companion object {
        // Multipart image part sent as JPEG under the given form field name.
        @JvmStatic
        fun createImagePart(file: File, name: String): MultipartBody.Part {
            val mediaType = "image/jpeg".toMediaTypeOrNull()
            // The part's filename is the local file's name, so a file named a.png is still
            // declared image/jpeg.
            return MultipartBody.Part.createFormData(name, file.name, file.asRequestBody(mediaType))
        }

        @JvmStatic
        fun Int.intToRequestBody(): RequestBody {
            // Delegates to stringToRequestBody, so numbers and strings share one media type.
            return toString().stringToRequestBody()
        }

        // Plain-text form field body.
        @JvmStatic
        fun String.stringToRequestBody(): RequestBody {
            // text/plain names no charset, so OkHttp encodes the string as UTF-8 and adds
            // charset=utf-8 to the content type of each field.
            val mediaType = "text/plain".toMediaTypeOrNull()
            return toRequestBody(mediaType)
        }
    }
}

/*
 * Retrofit declaration of the wallet, payout, billing and identity-verification endpoints;
 * Retrofit generates the implementation, and each suspend call performs one HTTP request to the
 * relative path in its annotation. Responses arrive wrapped in ApiResult or in the error-carrying
 * variants, which callers unwrap for data or typed error details. Paged listings take page and
 * limit query values, detail lookups put an id into the path, and document uploads are multipart
 * forms that mix named text fields with file parts.
 */
package unnamed

import com.ralverex.popchillapp.data.models.AlertAction
import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.kyc.KycInfo
import com.ralverex.popchillapp.data.models.ApiResultWithActionAndError
import com.ralverex.popchillapp.data.models.ApiResultWithError
import com.ralverex.popchillapp.data.models.SmsVerificationData
import com.ralverex.popchillapp.data.models.ValidResponse
import com.ralverex.popchillapp.data.models.actions.ActionResponse
import com.ralverex.popchillapp.data.models.actions.SubmitResponse
import com.ralverex.popchillapp.data.models.checkout.CityArea
import com.ralverex.popchillapp.data.models.paging.BillingDataPagingResponse
import com.ralverex.popchillapp.data.models.paging.PayoutListPagingResponse
import com.ralverex.popchillapp.data.models.paging.WalletActivityPagingResponse
import com.ralverex.popchillapp.data.models.payment.PaymentApplicationBody
import com.ralverex.popchillapp.data.models.payment.PaymentProviders
import com.ralverex.popchillapp.data.models.payment.PayoutDetail
import com.ralverex.popchillapp.data.models.payment.PendingPayout
import com.ralverex.popchillapp.data.models.payment.Provider
import com.ralverex.popchillapp.data.models.wallet.AddBankAccountBody
import com.ralverex.popchillapp.data.models.wallet.AddBankAccountError
import com.ralverex.popchillapp.data.models.wallet.Bank
import com.ralverex.popchillapp.data.models.wallet.BankAccount
import com.ralverex.popchillapp.data.models.wallet.BillingDetails
import com.ralverex.popchillapp.data.models.wallet.BillingInfo
import com.ralverex.popchillapp.data.models.wallet.DeleteBankAccountBody
import com.ralverex.popchillapp.data.models.wallet.RecognizeData
import com.ralverex.popchillapp.data.models.wallet.Remittance
import com.ralverex.popchillapp.data.models.wallet.SendVerifyCodeBody
import com.ralverex.popchillapp.data.models.wallet.ValidateUserKycInfoBody
import com.ralverex.popchillapp.data.models.wallet.VerifyCodeBody
import com.ralverex.popchillapp.data.models.wallet.VerifyPhoneError
import com.ralverex.popchillapp.data.models.wallet.WalletActivityDetails
import com.ralverex.popchillapp.data.models.wallet.WalletInfo
import com.ralverex.popchillapp.data.models.wallet.WithdrawalDetails
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface WalletApiService {
    /**
     * Each relative path resolves against the base URL given to the Retrofit instance that creates
     * this service.
     */
    @GET("getWalletInfo")
    suspend fun getWalletInfo(): ApiResult<WalletInfo>

    /**
     * The envelope's extra type parameters let a reply carry an AlertAction and an
     * AddBankAccountError alongside the ActionResponse.
     */
    @POST("v2/addBankAccount")
    suspend fun addBankAccount(@Body addBankAccountBody: AddBankAccountBody): ApiResultWithActionAndError<ActionResponse, AlertAction, AddBankAccountError>

    @GET("getBankAccounts")
    suspend fun getBankAccounts(): ApiResult<List<BankAccount>>

    /**
     * Removal is a POST with the account described in the JSON body, not a path id.
     */
    @POST("deleteBankAccount")
    suspend fun deleteBankAccount(@Body deleteBankAccountBody: DeleteBankAccountBody): ApiResult<ActionResponse>

    @GET("getBanks")
    suspend fun getBanks(): ApiResult<List<Bank>>

    /**
     * bank_id is sent as a query value, e.g. getBankBranches?bank_id=7, and branches come back in
     * the same Bank model that getBanks uses.
     */
    @GET("getBankBranches")
    suspend fun getBankBranches(@Query("bank_id") bankId: Int): ApiResult<List<Bank>>

    @GET("getPaymentProviders")
    suspend fun getPaymentProviders(): ApiResult<PaymentProviders>

    /**
     * Sends a POST with no body and no parameters.
     */
    @POST("unbindStripeUser")
    suspend fun unbindStripeUser(): ApiResult<ActionResponse>

    /**
     * page and limit are sent as query values; e.g. page 2 with limit 20 requests
     * getWalletLogs?page=2&limit=20.
     */
    @GET("getWalletLogs")
    suspend fun getWalletLogs(
        @Query("page") page: Int, @Query("limit") itemsPerPage: Int
    ): ApiResult<WalletActivityPagingResponse>

    /**
     * The Long id is written into the {id} segment, e.g. getWalletDetails/42.
     */
    @GET("getWalletDetails/{id}")
    suspend fun getWalletDetails(@Path("id") id: Long): ApiResult<WalletActivityDetails>

    @GET("getMyRemittance")
    suspend fun getMyRemittance(): ApiResult<Remittance>

    @GET("getNewebBillingInfo")
    suspend fun getNewebBillingInfo(): ApiResult<BillingInfo>

    /**
     * Uses the same page and limit paging as getWalletLogs.
     */
    @GET("getBillingInfo")
    suspend fun getBillingInfo(
        @Query("page") page: Int, @Query("limit") itemsPerPage: Int
    ): ApiResult<BillingDataPagingResponse>

    /**
     * The path placeholder is bill_id, so the annotation name must stay bill_id even though the
     * parameter is named id.
     */
    @GET("getNewebBillingDetails/{bill_id}")
    suspend fun getNewebBillingDetails(@Path("bill_id") id: Long): ApiResult<BillingDetails>

    /**
     * from, to and page are query values, and unlike the other listings no limit is sent; from and
     * to go out exactly as the given strings.
     */
    @GET("getPayoutList")
    suspend fun getPayoutList(
        @Query("from") from: String, @Query("to") to: String, @Query("page") page: Int
    ): ApiResult<PayoutListPagingResponse>

    /**
     * Payout ids are Strings here, while the other detail lookups use Long ids.
     */
    @GET("getPayoutDetail/{id}")
    suspend fun getPayoutDetail(@Path("id") id: String): ApiResult<PayoutDetail>

    @GET("getPendingPayoutList")
    suspend fun getPendingPayoutList(): ApiResult<List<PendingPayout>>

    /**
     * The application is serialized as a JSON body by the converter configured on Retrofit.
     */
    @POST("submitPaymentApplication")
    suspend fun submitPaymentApplication(@Body paymentApplicationBody: PaymentApplicationBody): ApiResult<SubmitResponse>

    @GET("getWithdrawDetails/{id}")
    suspend fun getWithdrawDetails(@Path("id") id: Long): ApiResult<WithdrawalDetails>

    @Multipart
    @POST("fillOutPaymentGatewayForm")
    suspend fun fillOutPaymentGatewayForm(
        @Part("type") type: RequestBody,
        @Part idCardFront: MultipartBody.Part,
        @Part idCardRear: MultipartBody.Part,
        @Part passbook: MultipartBody.Part,
        @Part nhi: MultipartBody.Part,
        @Part("idcard_name") idCardName: RequestBody,
        @Part("idcard_birth_year") idCardBirthYear: RequestBody,
        @Part("idcard_birth_month") idCardBirthMonth: RequestBody,
        @Part("idcard_birth_day") idCardBirthDay: RequestBody,
        @Part("idcard_issue_year") idCardIssueYear: RequestBody,
        @Part("idcard_issue_month") idCardIssueMonth: RequestBody,
        @Part("idcard_issue_day") idCardIssueDay: RequestBody,
        @Part("idcard_no") idCardNo: RequestBody,
        @Part("idcard_from") idCardFrom: RequestBody,
        @Part("idcard_place") idCardPlace: RequestBody,
        @Part("idcard_city_id") idCardCityId: RequestBody,
        @Part("idcard_district_id") idCardDistrictId: RequestBody,
        @Part("idcard_address") idCardAddress: RequestBody,
        @Part("passbook_name") passbookName: RequestBody,
        @Part("passbook_bank_code") passbookBankCode: RequestBody,
        @Part("passbook_bank_branch_code") passbookBankBranchCode: RequestBody,
        @Part("passbook_account_no") passbookAccountNo: RequestBody,
        @Part("email") email: RequestBody
    ): ApiResult<ActionResponse>

    /**
     * The provider code fills the path segment, e.g. getPaymentProviders/abc, so this call differs
     * from the listing endpoint only by that segment.
     */
    @GET("getPaymentProviders/{code}")
    suspend fun getPaymentProviderByCode(@Path("code") code: String): ApiResult<Provider>

    /**
     * Follows the same multipart pattern as fillOutPaymentGatewayForm, but sends only the two ID
     * card images and a subset of the ID card fields.
     */
    @Multipart
    @POST("createUserKycInfo")
    suspend fun createUserKycInfo(
        @Part idCardFront: MultipartBody.Part,
        @Part idCardRear: MultipartBody.Part,
        @Part("idcard_name") idCardName: RequestBody,
        @Part("idcard_issue_year") idCardIssueYear: RequestBody,
        @Part("idcard_issue_month") idCardIssueMonth: RequestBody,
        @Part("idcard_issue_day") idCardIssueDay: RequestBody,
        @Part("idcard_no") idCardNo: RequestBody,
        @Part("idcard_from") idCardFrom: RequestBody,
        @Part("idcard_place") idCardPlace: RequestBody
    ): ApiResult<ActionResponse>

    /**
     * Each element of images is added as its own part, so any number of images can go in one
     * request.
     */
    @Multipart
    @POST("createEnterpriseKycInfo")
    suspend fun createEnterpriseKycInfo(
        @Part images: List<MultipartBody.Part>,
        @Part("company_name") companyName: RequestBody,
        @Part("tax_id_number") taxIdNumber: RequestBody
    ): ApiResult<ActionResponse>

    /**
     * country_id and mode are both sent as strings.
     */
    @GET("v2/getCityArea")
    suspend fun getCityAreas(
        @Query("country_id") countryId: String, @Query("mode") mode: String
    ): ApiResult<List<CityArea>>

    /**
     * sendVerifyCode and verifyPhone both post JSON bodies, but only verifyPhone's envelope
     * carries a typed VerifyPhoneError.
     */
    @POST("sendVerifyCode")
    suspend fun sendVerifyCode(@Body sendVerifyCodeBody: SendVerifyCodeBody): ApiResult<SmsVerificationData>

    @POST("verifyPhone")
    suspend fun verifyPhone(@Body verifyCodeBody: VerifyCodeBody): ApiResultWithError<ActionResponse, VerifyPhoneError>

    /** The signed-in user's KYC info; no data while they have sent none (an envelope whose data may be null). */
    @GET("getUserKycInfo")
    suspend fun getUserKycInfo(): ApiResultWithError<KycInfo, Any>

    /**
     * Posts the KYC body for validation, and the result arrives as a ValidResponse.
     */
    @POST("validateUserKycInfo")
    suspend fun validateUserKycInfo(@Body body: ValidateUserKycInfoBody): ApiResult<ValidResponse>

    /**
     * Uploads a single file part together with a type field and returns RecognizeData.
     */
    @Multipart
    @POST("recognizeNewebDocumentsPicture")
    suspend fun recognizeNewebDocument(
        @Part("type") type: RequestBody,
        @Part file: MultipartBody.Part
    ): ApiResult<RecognizeData>
}

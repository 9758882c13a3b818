/*
 * Declares the Retrofit endpoints for the user's invoice settings. Besides the summary list and
 * the donation organization list, each of three setting kinds (personal, company and donation) has
 * a GET for its current value, a verify POST and a save POST. Verify and save take the same form
 * fields, and only save returns the stored setting.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.ApiResultWithError
import com.ralverex.popchillapp.data.models.invoice.CompanyInvoiceSetting
import com.ralverex.popchillapp.data.models.invoice.DonationInvoiceSetting
import com.ralverex.popchillapp.data.models.invoice.DonationOrganization
import com.ralverex.popchillapp.data.models.invoice.InvoiceSettingResponse
import com.ralverex.popchillapp.data.models.invoice.InvoiceSettingSummary
import com.ralverex.popchillapp.data.models.invoice.PersonalInvoiceSetting

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The paths have no leading slash, so Retrofit resolves them against the path of the base URL.
 */
interface InvoiceSettingsApi {
    @GET("v1/user/invoice-settings")
    suspend fun getInvoiceSettings(): ApiResult<List<InvoiceSettingSummary>>

    @GET("v1/user/invoice-settings/personal")
    suspend fun getPersonalInvoiceSetting(): ApiResult<InvoiceSettingResponse<PersonalInvoiceSetting>>

    /**
     * This is sent as a form-encoded body, with set_as_default passed as an Int, and Retrofit
     * leaves a null personalEmail out of the form. The error side is a map from string keys to
     * string lists, and the success value is untyped.
     */
    @POST("v1/user/invoice-settings/personal/verify")
    @FormUrlEncoded
    suspend fun verifyPersonalInvoiceSetting(
        @Field("mobile_barcode") mobileBarcode: String,
        @Field("personal_email") personalEmail: String?,
        @Field("set_as_default") setAsDefault: Int,
    ): ApiResultWithError<Any, Map<String, List<String>>>

    @POST("v1/user/invoice-settings/personal")
    @FormUrlEncoded
    suspend fun savePersonalInvoiceSetting(
        @Field("mobile_barcode") mobileBarcode: String,
        @Field("personal_email") personalEmail: String?,
        @Field("set_as_default") setAsDefault: Int,
    ): ApiResultWithError<InvoiceSettingResponse<PersonalInvoiceSetting>, Map<String, List<String>>>

    @GET("v1/user/invoice-settings/company")
    suspend fun getCompanyInvoiceSetting(): ApiResult<InvoiceSettingResponse<CompanyInvoiceSetting>>

    /**
     * company_title and tax_id are required, while company_email may be null and is then left out,
     * like the personal email.
     */
    @POST("v1/user/invoice-settings/company/verify")
    @FormUrlEncoded
    suspend fun verifyCompanyInvoiceSetting(
        @Field("company_title") companyTitle: String,
        @Field("tax_id") taxId: String,
        @Field("company_email") companyEmail: String?,
        @Field("set_as_default") setAsDefault: Int,
    ): ApiResultWithError<Any, Map<String, List<String>>>

    @POST("v1/user/invoice-settings/company")
    @FormUrlEncoded
    suspend fun saveCompanyInvoiceSetting(
        @Field("company_title") companyTitle: String,
        @Field("tax_id") taxId: String,
        @Field("company_email") companyEmail: String?,
        @Field("set_as_default") setAsDefault: Int,
    ): ApiResultWithError<InvoiceSettingResponse<CompanyInvoiceSetting>, Map<String, List<String>>>

    @GET("v1/user/invoice-settings/donate/organizations")
    suspend fun getDonateOrganizations(): ApiResult<List<DonationOrganization>>

    @GET("v1/user/invoice-settings/donate")
    suspend fun getDonateInvoiceSetting(): ApiResult<InvoiceSettingResponse<DonationInvoiceSetting>>

    /**
     * Donation settings carry only an organization id and the default flag.
     */
    @POST("v1/user/invoice-settings/donate/verify")
    @FormUrlEncoded
    suspend fun verifyDonateInvoiceSetting(
        @Field("donate_organization_id") donateOrganizationId: Int,
        @Field("set_as_default") setAsDefault: Int,
    ): ApiResultWithError<Any, Map<String, List<String>>>

    /**
     * Returns the saved donation setting wrapped in InvoiceSettingResponse, with the same error
     * map type as verify.
     */
    @POST("v1/user/invoice-settings/donate")
    @FormUrlEncoded
    suspend fun saveDonateInvoiceSetting(
        @Field("donate_organization_id") donateOrganizationId: Int,
        @Field("set_as_default") setAsDefault: Int,
    ): ApiResultWithError<InvoiceSettingResponse<DonationInvoiceSetting>, Map<String, List<String>>>
}

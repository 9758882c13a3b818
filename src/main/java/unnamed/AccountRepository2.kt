package unnamed

import com.ralverex.popchillapp.data.models.profile.edit.UpdatePhoneResponse

import android.content.Context
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.ralverex.popchillapp.data.models.paging.SellerCouponsDataPagingSource
import com.ralverex.popchillapp.data.models.paging.UserCouponsDataPagingSource
import com.ralverex.popchillapp.data.models.paging.UserDataPagingSource
import com.ralverex.popchillapp.data.models.paging.UserDataPagingSource.Companion.UserPagingType
import androidx.core.content.edit
import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.Reason
import com.ralverex.popchillapp.data.models.actions.ActionResponse
import com.ralverex.popchillapp.data.models.actions.FollowBody
import com.ralverex.popchillapp.data.models.user.report.ReportUserBody
import com.ralverex.popchillapp.data.models.coupon.CouponBody
import com.ralverex.popchillapp.data.models.coupon.SellerCouponBody
import com.ralverex.popchillapp.data.models.profile.UserProfile
import com.ralverex.popchillapp.data.models.user.PhoneUpdateBody
import com.ralverex.popchillapp.data.models.user.SalesChallengeResult
import com.ralverex.popchillapp.data.models.user.SpProgress
import com.ralverex.popchillapp.data.models.user.points.UserPointsOverview
import com.ralverex.popchillapp.data.models.user.points.UserPointsRules
import com.ralverex.popchillapp.data.models.user.tier.UserTierOverview
import com.ralverex.popchillapp.data.models.user.block.BlockBody
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext

/**
 * Repository responsible for making API requests related to the user's account.
 *
 * @property apiService API service for making requests.
 * @property localStore Local store holding the context and saved items.
 */
class AccountRepository(
    val remoteSource: UserApi,
    private val interestApi: InterestApi,
    val apiService: ProductApi,
    private val dataStore: ProductApi,
    val localStore: AccountCache
) {

    /**
     * Only this repository can send events; callers get a read-only view.
     */
    private val _eventChannel = Channel<AccountEvent>(Channel.BUFFERED)
    val eventFlow = _eventChannel.receiveAsFlow()

    // region API
    suspend fun getCategories(): ApiOutcome<List<Any>> {
        return try {
            val response = apiService.getProductCategories()

            AppLogger.d("getCategories result: $response")

            // Code 0 is success. Any other code is thrown and ends in the generic catch, so the
            // caller sees a null message and the code goes only to the log.
            if (response.code == 0) {
                // Null data also throws here and lands in the generic catch below.
                ApiOutcome.Success(response.data!!.toList())
            } else {
                throw Exception("Error with code ${response.code}")
            }

        }catch (e: NoNetworkException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        } catch (e: IOException) {
            // IOExceptions without a message fall back to a fixed user-facing text.
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError,e.message ?: "網絡錯誤")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            AppLogger.e("getCategories error: $e")
            // 其他未預期錯誤
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError,null)
        }
    }

    /**
     * Blocks or unblocks a user.
     * @param userId The ID of the user.
     */
    suspend fun blockUser(userId: Int, state: Boolean): ApiOutcome<Unit> {
        AppLogger.d("blockUser - userId: $userId, block: $state")

        // true blocks and false unblocks; both calls run on the IO dispatcher through apiResult.
        return apiResult(Dispatchers.IO) {
            // One call does both: the action flag says block or unblock.
            val sessionId = localStore.getAccountAll()?.sessionId ?: 0
            remoteSource.blockUser(BlockBody(userId, state, sessionId)).toUnitOutcome()
        }
    }

    /**
     * Follows or unfollows a user.
     * @param userId The ID of the user.
     */
    suspend fun followUser(userId: Int, state: Boolean): ApiOutcome<Unit> {
        AppLogger.d("followUser - userId: $userId, follow: $state")

        // true follows and false unfollows, on the IO dispatcher.
        return apiResult(Dispatchers.IO) {
            interestApi.updateFollow(FollowBody("user", userId.toLong(), state)).toUnitOutcome()
        }
    }

    /**
     * Retrieves the list of brands available for filtering.
     *
     * @return The brands wrapped in an [ApiOutcome].
     */
    suspend fun getBrandsForFilter(): ApiOutcome<List<Any>> {
        return try {
            val result = apiService.getBrandsForFilter()

            AppLogger.d("getBrandsForFilter result: $result")

            // Same mapping as getCategories: only code 0 succeeds, and null data or a non-zero
            // code reach the generic catch.
            if (result.code == 0) {
                ApiOutcome.Success(result.data!!.toList())
            } else {
                throw Exception("Error with code ${result.code}")
            }

        }catch (e: NoNetworkException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        } catch (e: IOException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError,e.message ?: "網絡錯誤")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // As in getCategories, unexpected errors are logged before being mapped to a
            // null-message failure.
            AppLogger.e("Error: $e")
            // 其他未預期錯誤
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError,null)
        }

    }

    /**
     * Asks for this device's push token; a new one reaches the push service's onNewToken, which
     * sends it for the signed-in session. A failure is only logged.
     */
    fun fetchFcmToken() {
        try {
            FirebaseMessaging.getInstance().token
        } catch (e: Exception) {
            AppLogger.logger.error("FCM token error: $e")
        }
    }

    suspend fun checkPhoneUpdate(phoneNumber: String, type: String): ApiOutcome<UpdatePhoneResponse> {
        AppLogger.d("checkPhoneUpdate - phoneNumber: $phoneNumber, type: $type")

        // Nothing is caught here, so exceptions thrown by the call reach the caller instead of
        // becoming a Failure.
        return withContext(Dispatchers.IO) {
            // A refusal becomes a Failure with the server's message.
            remoteSource.checkPhoneUpdate(PhoneUpdateBody(phoneNumber, type)).toOutcome()
        }
    }
    // endregion

    // region Public Coupon API
    /**
     * 創建優惠券
     */
    suspend fun createUserCoupon(couponCode: String): ApiOutcome<Unit> {
        AppLogger.d("createUserCoupon - couponCode: $couponCode")

        return withContext(Dispatchers.IO) {
            remoteSource.createUserCoupon(CouponBody(couponCode)).toUnitOutcome()
        }
    }

    /**
     * 創建賣家優惠券
     */
    suspend fun createSellerCoupon(body: SellerCouponBody): ApiOutcome<Unit> {
        AppLogger.d("createSellerCoupon - couponBody: $body")

        return withContext(Dispatchers.IO) {
            remoteSource.createSellerCoupon(body).toUnitOutcome()
        }
    }

    /**
     * 更新賣家優惠券
     */
    suspend fun updateSellerCoupon(couponId: Long, body: SellerCouponBody): ApiOutcome<Unit> {
        AppLogger.d("createSellerCoupon - couponId: $couponId couponBody: $body")
        return withContext(Dispatchers.IO) {
            remoteSource.updateSellerCoupon(couponId, body).toUnitOutcome()
        }
    }

    /** A seller's own coupons of one status ("pending", "ongoing" or "closed"), page by page. */
    fun couponsFlow(status: String) =
        Pager(PagingConfig(pageSize = 15)) { SellerCouponsDataPagingSource(remoteSource, status) }.flow

    /** The coupons I have collected of one scope, page by page. */
    fun userCouponsFlow(scope: String) =
        Pager(PagingConfig(pageSize = 15)) { UserCouponsDataPagingSource(remoteSource, scope) }.flow

    /** The users who follow [userId], 12 a page. */
    fun getUserFollowersStream(userId: Int) =
        Pager(PagingConfig(pageSize = 12, enablePlaceholders = false)) { UserDataPagingSource(remoteSource, userId, UserPagingType.FOLLOWER) }.flow

    /** The users [userId] follows, 12 a page. */
    fun getUserFollowingStream(userId: Int) =
        Pager(PagingConfig(pageSize = 12, enablePlaceholders = false)) { UserDataPagingSource(remoteSource, userId, UserPagingType.FOLLOWING) }.flow

    /** The products [userId] can share, 12 a page. */
    fun sharingPagingFlow(userId: Int) =
        Pager(PagingConfig(pageSize = 12, enablePlaceholders = false)) { com.ralverex.popchillapp.data.models.paging.UserSharingPagingSource(remoteSource, userId) }.flow
    // endregion

    // region Public User API
    /**
     * Fetches the profile of the given user from the API.
     *
     * @param userId The ID of the user whose profile is to be fetched.
     */
    suspend fun getUserProfileFromApi(userId: Int): ApiOutcome<UserProfile> {
        AppLogger.d("getUserProfileFromApi - userId: $userId")

        return withContext(Dispatchers.IO) {
            val response = remoteSource.getUserProfile(userId)
            if (response.code == 0) {
                // A success can still carry no data; that case is reported as a Failure.
                val body: UserProfile? = response.data
                if (body != null) {
                    ApiOutcome.Success(body)
                } else {
                    ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, "Empty body")
                }
            } else {
                ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, response.message)
            }
        }
    }

    /**
     * Returns the user id from a username.
     * @param username The username to get user id.
     * @return Returns the user id.
     */
    suspend fun getUserIdFromApi(username: String): ApiOutcome<Int> {
        AppLogger.d("getUserIdFromApi - username: $username")

        return withContext(Dispatchers.IO) {
            val response = remoteSource.getUserId(username)
            if (response.code == 0) {
                val body: com.ralverex.popchillapp.data.models.profile.UserIdResponse? = response.data
                if (body != null) {
                    ApiOutcome.Success(body.id)
                } else {
                    ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, "Empty body")
                }
            } else {
                ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, response.message)
            }
        }
    }
    // endregion

    // region Local Store API
    suspend fun setCouponFavorite(couponId: Long, state: Boolean) = apiResult(Dispatchers.IO) {
        storeCouponFavorite(couponId, state)
        ApiOutcome.Success(Unit)
    }

    // Adds or removes the coupon in the local store.
    fun storeCouponFavorite(couponId: Long, state: Boolean) {
        if (state) {
            // Coupon favorites share the saved-product store, keyed by coupon ID.
            localStore.addSavedProduct(couponId)
        } else {
            localStore.removeSavedProduct(couponId)
        }
    }

    /**
     * 把頭像url存入sharedPreferences
     *
     * @param avatarUrl 頭像url.
     */
    fun saveAvatarUrl(avatarUrl: String) {
        // With no context nothing is saved and nothing is logged; the call returns silently.
        localStore.context?.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", Context.MODE_PRIVATE)?.let { sharedPreferences ->
            sharedPreferences.edit {
                putString("KEY_ACCOUNT_USER_AVATAR_URL", avatarUrl)
            }
            AppLogger.d("Account - put avatar url: $avatarUrl")
        }
    }
    // endregion

    suspend fun getUserPointsOverview(): ApiOutcome<UserPointsOverview> =
        apiResult(Dispatchers.IO) { remoteSource.getUserPointsOverview().toOutcome() }

    suspend fun getUserPointsRules(): ApiOutcome<UserPointsRules> =
        apiResult(Dispatchers.IO) { remoteSource.getUserPointsRules().toOutcome() }

    suspend fun getMySpProgress(date: String): ApiOutcome<SpProgress> =
        apiResult(Dispatchers.IO) { remoteSource.getMySpProgress(date).toOutcome() }

    suspend fun getUserTierOverview(): ApiOutcome<UserTierOverview> =
        apiResult(Dispatchers.IO) { remoteSource.getUserTierOverview().toOutcome() }

    suspend fun getTierCampaignFiveStars() =
        apiResult(Dispatchers.IO) { remoteSource.getFiveStarsCampaign().toOutcome() }

    suspend fun getTierCampaignAbroadBoutique() =
        apiResult(Dispatchers.IO) { remoteSource.getAbroadBoutiqueCampaign().toOutcome() }

    suspend fun getSalesChallenge(): ApiOutcome<SalesChallengeResult> =
        apiResult(Dispatchers.IO) { remoteSource.getSalesChallenge().toOutcome() }

    /** The reasons a user can be reported for. */
    suspend fun getUserReportReasons(): ApiOutcome<List<Reason>> =
        apiResult(Dispatchers.IO) { remoteSource.getUserReportReasons().toOutcome() }

    /** Reports [userId] for the reason [reasonId] from my session; code 1 carries the server's refusal. */
    suspend fun reportUser(userId: Int, reasonId: Int): ApiOutcome<ApiResult<ActionResponse>> {
        val account = localStore.getAccountAll() ?: return ApiOutcome.Failure(ErrorType.AccountMissing, null)
        return apiResult(Dispatchers.IO) { ApiOutcome.Success(remoteSource.reportUser(ReportUserBody(userId, reasonId, account.sessionId))) }
    }

    /** Uploads the picture at [uri] as my avatar and keeps the url the server gives it. */
    suspend fun uploadAvatar(uri: Uri): ApiOutcome<Unit> = apiResult(Dispatchers.IO) {
        val bytes = localStore.context!!.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        val response = remoteSource.uploadUserImage(MultipartBody.Part.createFormData("image", "avatar.jpg", bytes.toRequestBody("image/*".toMediaType())))
        val avatarUrl = response.data?.avatarUrl
        if (response.code == 0 && avatarUrl != null) {
            saveAvatarUrl(avatarUrl)
            ApiOutcome.Success(Unit)
        } else {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, response.message)
        }
    }

    /** Code 0 with data succeeds; any other answer fails with the server's message. */
    private fun <T> com.ralverex.popchillapp.data.models.ApiResult<T>.toOutcome(): ApiOutcome<T> {
        val body: T? = data
        return if (code == 0 && body != null) ApiOutcome.Success(body) else ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, message)
    }

    /** Code 0 succeeds; any other code fails with the server's message. */
    private fun com.ralverex.popchillapp.data.models.ApiResult<*>.toUnitOutcome(): ApiOutcome<Unit> =
        if (code == 0) ApiOutcome.Success(Unit) else ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, message)
}

/** The account repository under the name most callers use. */
typealias AccountRepository2 = AccountRepository

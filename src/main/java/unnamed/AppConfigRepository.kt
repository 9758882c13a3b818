package unnamed

import com.ralverex.popchillapp.data.models.ListingProductInfo
import com.ralverex.popchillapp.data.models.app.AppUpdateStrategy
import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.app.InterstitialCampaign
import com.ralverex.popchillapp.data.models.app.InterstitialCampaigns
import com.ralverex.popchillapp.data.models.app.UserChatStatus
import com.ralverex.popchillapp.data.models.notifications.badge.NotificationBadge
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppConfigRepository(
    private val apiService: ApiService,
    val configStore: ConfigCache
) {
    /**
     * The shown interstitial campaigns kept in the config store; none stored, or a failed read
     * (logged), gives null.
     */
    suspend fun fetchCampaignList(): List<InterstitialCampaign>? = withContext(Dispatchers.IO) {
        try {
            val json = configStore.getString("KEY_CONFIG_INTERSTITIAL_CAMPAIGN") ?: return@withContext null
            GsonSerializer().fromJson<InterstitialCampaigns>(InterstitialCampaigns::class.java, json).campaigns
        } catch (e: Exception) {
            AppLogger.d("fetchCampaignList error: $e")
            null
        }
    }

    /**
     * The interstitial campaigns of the view page [campaignId] ("home", "product", ...).
     */
    suspend fun fetchCampaign(campaignId: String): Result<List<Campaign>> =
        apiResult(Dispatchers.IO) {
            Result.Success(apiService.fetchInterstitialCampaigns(campaignId).data)
        }

    /**
     * withContext sits inside the try, so exceptions from fetchPayConfig on the Default dispatcher
     * still reach the catches below.
     */
    suspend fun fetchAppData(): Result<ListingProductInfo?> = try {
        withContext(Dispatchers.Default) {
            val response = apiService.fetchListingProductInfo()
            Result.Success(response.data)
        }
    } catch (e: NoNetworkException) {
        Result.Failure(GenericErrorType.NoNetworkError)
    } catch (e: NetworkException) {
        Result.Failure(GenericErrorType.NetworkError)
    } catch (e: IOException) {
        Result.Failure(GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger.d("Error: $e")
        Result.Failure(GenericErrorType.NetworkError)
    }

    suspend fun fetchConfigData(): Result<UserChatStatus> = try {
        val response = apiService.fetchUserChatStatus()
        // A non-zero code is thrown on purpose so the generic catch maps it to NetworkError; null
        // data with code 0 ends there too through !!.
        if (response.code != 0) {
            throw Exception("Unexpected code: ${response.code}")
        }
        Result.Success(response.data!!)
    } catch (e: NoNetworkException) {
        Result.Failure(GenericErrorType.NoNetworkError)
    } catch (e: NetworkException) {
        Result.Failure(GenericErrorType.NetworkError)
    } catch (e: IOException) {
        Result.Failure(GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger.d("Error: $e")
        Result.Failure(GenericErrorType.NetworkError)
    }

    /** The signed-in user's badge numbers; see [ApiService.fetchBadgeNumbers]. */
    suspend fun fetchBadgeNumbers(): Result<NotificationBadge> =
        apiResult(Dispatchers.IO) { Result.Success(apiService.fetchBadgeNumbers().data) }

    /** Registers a ShopBack referral; see [ApiService.createSbid]. */
    suspend fun createSbid(userPseudoId: String, sbTransactionId: String, sbCountry: String) =
        apiResult(Dispatchers.IO) { Result.Success(apiService.createSbid(userPseudoId, sbTransactionId, sbCountry)) }

    /** The signed-in user's chat access token. */
    suspend fun fetchSendbirdAccessToken(): Result<String> =
        apiResult(Dispatchers.IO) { Result.Success(apiService.fetchSendbirdAccessToken().data.token) }

    /** The campaign's showing is due or over: it leaves the list of shown campaigns. */
    suspend fun trackCampaignImpression(campaign: InterstitialCampaign) = withContext(Dispatchers.IO) {
        configStore.removeInterstitialCampaign(campaign)
    }

    /** The campaign was shown: it is kept, with its next showing, in place of any earlier entry of its ad. */
    suspend fun trackCampaignClick(campaign: InterstitialCampaign) = withContext(Dispatchers.IO) {
        val kept = fetchCampaignList().orEmpty().filter { it.adId != campaign.adId }
        configStore.putValue(GsonSerializer().toJson(InterstitialCampaigns(kept + campaign)), "KEY_CONFIG_INTERSTITIAL_CAMPAIGN")
    }
    suspend fun fetchAppVersion(): Result<AppUpdateStrategy> {
        return try {
            // Platform and version are fixed values in the request, not read from the build.
            val response = apiService.fetchAppUpdateStrategy("android","3.0.7")

            when (response.code) {
                0 -> Result.Success(response.data!!)
                else -> {
                    // 自訂錯誤處理
                    throw Exception("Unexpected code: ${response.code}")
                }
            }
        } catch (e: NoNetworkException) {
            Result.Failure(GenericErrorType.NoNetworkError)
        } catch (e: NetworkException) {
            Result.Failure(GenericErrorType.NetworkError)
        } catch (e: IOException) {
            Result.Failure(GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.d("Error: $e")
            Result.Failure(GenericErrorType.NetworkError)
        }
    }
    suspend fun syncConfig() = run {
        // If the refresh fails or returns no data, getConfig returns the previously stored config.
        refreshConfig()

        // 刷完 remote config，再讀取本地設定
        configStore.getConfig()
    }

    suspend fun refreshConfig() {
        try {
            val response = apiService.fetchConfig()
            // Null data returns early, leaving the stored config untouched.
            configStore.saveConfig(response.data ?: return)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.d("refreshConfig error: $e")
        }
    }

    /**
     * True once the user dismissed the optional update shown since the last check; until then an
     * optional update is offered again.
     */
    val hasCompletedDeprecationProcess: Boolean
        get() = configStore.getString(KEY_UPDATE_DISMISSED) != null

    /** Notes the time of this update check. */
    fun updateLastForceUpgradeCheckDate() {
        configStore.putValue(System.currentTimeMillis(), KEY_UPDATE_CHECKED_AT)
    }

    /** Notes the user's answer to the update offer; null clears it (an empty value reads as none). */
    fun updateLastUserSuppliedOnDismiss(answer: String?) {
        configStore.putValue(answer ?: "", KEY_UPDATE_DISMISSED)
    }

    private companion object {
        const val KEY_UPDATE_CHECKED_AT = "KEY_APP_UPDATE_CHECKED_AT"
        const val KEY_UPDATE_DISMISSED = "KEY_APP_UPDATE_DISMISSED"
    }
}

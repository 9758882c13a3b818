package unnamed

import com.ralverex.popchillapp.data.models.paging.SearchProductsByImageDataPagingSource
import java.io.File

import com.ralverex.popchillapp.data.models.CategoryApi
import com.ralverex.popchillapp.data.models.product.FilterBrand
import com.ralverex.popchillapp.data.models.paging.SearchDataPagingSource
import com.ralverex.popchillapp.data.models.paging.SearchProductsDataPagingSource
import com.ralverex.popchillapp.data.models.search.product.SearchProductQuery
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct
import com.ralverex.popchillapp.data.models.product.Region
import com.ralverex.popchillapp.data.models.search.RecentSearchedUser
import com.ralverex.popchillapp.data.models.search.product.SearchTerm
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow

/**
 * Search repository for managing search-related data operations.
 *
 * This repository handles:
 * - Availability region, category and brand data retrieval from the API
 * - Locally stored search terms and recently searched users
 */
class SearchRepository (
    val apiService: ProductApi,
    val cacheManager: CacheStore,
    val recentSearchDao: SearchHistoryStore,
    val recentSearchUserDao: RecentSearchDao
) {

    /**
     * Flow emitting recently searched users
     */
    val recentSearchedUsersFlow: Flow<List<RecentSearchedUser>> =
        recentSearchUserDao.observeRecentUsers()

    /**
     * Flow emitting search suggestions from the local database.
     *
     * @return Flow emitting list of suggested search terms
     */
    val suggestionsFlow: Flow<List<SearchTerm>> =
        recentSearchDao.getSuggestionsFlow()

    /**
     * Flow emitting recent search terms for the search functionality.
     *
     * Returns recently searched terms from the local database
     * for display in the search interface.
     *
     * @return Flow emitting list of recent search terms
     */
    val recentSearchesFlow: Flow<List<SearchTerm>> =
        recentSearchDao.getRecentSearchesFlow()

    /**
     * Retrieves the availability regions from the API.
     *
     * @return ApiOutcome containing list of regions or error information
     */
    suspend fun getAvailabilityRegion(): ApiOutcome<List<Region>> {

        // Only code 0 counts as success; any other code is thrown and lands in the generic
        // Exception branch, so callers get NetworkError with a null message.
        return try {
            val results = apiService.getAvailabilityRegions()
            AppLogger.log("getAvailabilityRegion result: $results")

            if (results.code == 0) {
                val data = results.data.toList()
                ApiOutcome.Success(data)
            } else {
                // The response code is not passed to the caller; it appears only in the exception
                // caught below.
                throw Exception("Error with code ${results.code}")
            }
        } catch (e: NoNetworkException) {
            // No-network failures get NetworkError2 so callers can tell them apart from other
            // network errors.
            ApiOutcome.Failure(ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(ErrorKind.NetworkError, e.message)
        } catch (e: IOException) {
            // An IOException without a message falls back to a fixed message, so this branch never
            // returns a null message.
            ApiOutcome.Failure(ErrorKind.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            ApiOutcome.Failure(ErrorKind.NetworkError, null)
        }
    }

    /**
     * Retrieves available product categories from the API.
     *
     * @return ApiOutcome containing list of categories or error information
     */
    suspend fun getCategories(): ApiOutcome<List<CategoryApi>> {
        return try {
            val results = apiService.getProductCategories()
            AppLogger.log("getCategories result: $results")
            if (results.code == 0) {
                val data = results.data.toList()
                ApiOutcome.Success(data)
            } else {
                throw Exception("Error with code ${results.code}")
            }
        } catch (e: NoNetworkException) {
            ApiOutcome.Failure(ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(ErrorKind.NetworkError, e.message)
        } catch (e: IOException) {
            ApiOutcome.Failure(ErrorKind.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // This branch logs nothing, unlike the matching branches in the other two fetches.
            ApiOutcome.Failure(ErrorKind.NetworkError, null)
        }
    }

    /**
     * Retrieves the brands available for filtering from the API.
     *
     * @return ApiOutcome containing list of brands or error information
     */
    suspend fun getBrandsForFilter(): ApiOutcome<List<FilterBrand>> {
        return try {
            val results = apiService.getBrandsForFilter()
            AppLogger.log("getBrandsForFilter result: $results")
            if (results.code == 0) {
                val data = results.data.toList()
                ApiOutcome.Success(data)
            } else {
                throw Exception("Error with code ${results.code}")
            }
        } catch (e: NoNetworkException) {
            ApiOutcome.Failure(ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(ErrorKind.NetworkError, e.message)
        } catch (e: IOException) {
            ApiOutcome.Failure(ErrorKind.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            ApiOutcome.Failure(ErrorKind.NetworkError, null)
        }
    }

    /**
     * Saves a search term to the local database.
     *
     * @param term The search term to be saved.
     */
    suspend fun saveSearchTerm(term: SearchTerm) {
        recentSearchDao.addSearchTerm(term)
        // This runs after the insert, so it sees the newly added term.
        recentSearchDao.clearHighlightedSuggestions()
    }

    /**
     * Saves a recently searched user to the local database,
     * then trims the stored recent users.
     */
    suspend fun saveRecentSearchedUser(user: RecentSearchedUser) {
        recentSearchUserDao.save(user)
        // Trimming after the upsert means the user just saved counts toward what is kept.
        recentSearchUserDao.prune()
    }

    /** The users whose user name or display name holds [keyword], page by page. */
    fun searchUsers(keyword: String): Flow<PagingData<RecentSearchedUser>> =
        Pager(PagingConfig(pageSize = 12)) { SearchDataPagingSource(apiService, keyword) }.flow

    /** The products matching [query], a page of 12 at a time; [onFirstPageLoaded] gets the total with the first page. */
    fun searchProducts(query: SearchProductQuery, onFirstPageLoaded: (Int?) -> Unit): Flow<PagingData<SearchResultProduct>> =
        Pager(PagingConfig(pageSize = 12)) { SearchProductsDataPagingSource(apiService, query, onFirstPageLoaded) }.flow

    /** The products that look like the picture in [file], filtered and sorted as [query] says, a page of 12 at a time. */
    fun searchProductsByImage(query: SearchProductQuery, file: File): Flow<PagingData<SearchResultProduct>> =
        Pager(PagingConfig(pageSize = 12)) { SearchProductsByImageDataPagingSource(apiService, query, file) }.flow

    /** The users the server recommends, the same way as the other lists: only code 0 counts. */
    suspend fun fetchRecommendedUsers(): ApiOutcome<List<RecentSearchedUser>> {
        return try {
            val results = apiService.getSearchRecommendations()
            if (results.code == 0) {
                ApiOutcome.Success(results.data)
            } else {
                throw Exception("Error with code ${results.code}")
            }
        } catch (e: NoNetworkException) {
            ApiOutcome.Failure(ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(ErrorKind.NetworkError, e.message)
        } catch (e: IOException) {
            ApiOutcome.Failure(ErrorKind.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            ApiOutcome.Failure(ErrorKind.NetworkError, null)
        }
    }
}

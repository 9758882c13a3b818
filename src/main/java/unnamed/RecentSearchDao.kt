package unnamed

import com.ralverex.popchillapp.data.models.search.RecentSearchedUser
import kotlinx.coroutines.flow.Flow

/**
 * The recently searched users that the database keeps; RecentSearchedUserDaoImpl implements it.
 */
interface RecentSearchDao {
    fun observeRecentUsers(): Flow<List<RecentSearchedUser>>

    suspend fun clearAll()

    suspend fun prune()

    suspend fun save(item: RecentSearchedUser)

    suspend fun remove(item: RecentSearchedUser)
}

package unnamed

import androidx.room.RoomDatabase

/**
 * Kind 2 builds the search term DAO of [database].
 */
class SearchTermDaoProvider(private val database: RoomDatabase, val kind: Int) : () -> SearchHistoryStore {
    override fun invoke(): SearchHistoryStore = SearchTermDaoImpl_Impl(database)
}

/*
 * Maps SearchTerm objects to and from the search_term table through Room. Writes go through an
 * insert adapter, a delete adapter or a single-step update statement, each run by
 * performSuspending on a writable connection inside a transaction. Reads become Flows that
 * createFlow re-runs whenever search_term changes. One DateConverter handles timestamps both ways,
 * so the column encodings written in bind must match what query reads back.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.ralverex.popchillapp.data.models.search.product.SearchTerm
import kotlinx.coroutines.flow.Flow

/**
 * The implementation of [SearchTermDaoImpl] that Room's annotation processor would generate: each
 * member runs the SQL of its annotation on the database's connections.
 */
class SearchTermDaoImpl_Impl(private val database: RoomDatabase) : SearchTermDaoImpl() {
    /**
     * Used both by the insert binding and by the row reader, so this one converter decides how
     * timestamp is stored and how it is read back.
     */
    private val dateConverter = DateConverter()

    private val insertAdapter = object : EntityInsertAdapter<SearchTerm>() {
        // OR REPLACE means a term whose id is already stored overwrites that row instead of
        // failing, so saving the same term twice keeps one row.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `search_term` (`id`,`title`,`isHighlighted`,`is_recent_searched`,`timestamp`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: SearchTerm) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.title)
            val highlighted = entity.isHighlighted
            // isHighlighted is nullable and is stored in three states: NULL, 1 for true and 0 for
            // false. The reader in query turns NULL back into null.
            if (highlighted == null) statement.bindNull(3) else statement.bindLong(3, if (highlighted) 1L else 0L)
            statement.bindLong(4, if (entity.isRecentSearched) 1L else 0L)
            val timestamp = dateConverter.dateToTimestamp(entity.timestamp)
            // A null from the converter is stored as NULL. The reader later passes NULL back to
            // fromTimestamp as null.
            if (timestamp == null) statement.bindNull(5) else statement.bindLong(5, timestamp)
        }
    }

    private val deleteAdapter = object : EntityDeleteOrUpdateAdapter<SearchTerm>() {
        // Rows are matched by id alone, so the term's other fields play no part in the delete.
        override fun createQuery(): String = "DELETE FROM `search_term` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: SearchTerm) {
            statement.bindLong(1, entity.id)
        }
    }

    override suspend fun addSearchTerm(term: SearchTerm) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, term) }
    }

    override suspend fun saveSearchTerms(terms: List<SearchTerm>) {
        // The whole list goes through the same adapter within one transaction, and each term is
        // inserted or replaced in turn.
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, terms) }
    }

    override fun getRecentSearchesFlow(): Flow<List<SearchTerm>> =
        query("SELECT * FROM search_term WHERE is_recent_searched = 1 ORDER BY timestamp DESC")

    override fun getSuggestionsFlow(): Flow<List<SearchTerm>> =
        query("SELECT * FROM search_term WHERE isHighlighted = 1")

    override suspend fun loadRecentSearches() =
        update("UPDATE search_term SET is_recent_searched = 0 WHERE is_recent_searched = 1")

    override suspend fun searchFlow(terms: List<SearchTerm>) {
        // Runs the inherited searchFlow body inside one transaction, so its steps either all
        // commit or all roll back.
        performInTransactionSuspending(database) { super.searchFlow(terms) }
    }

    override suspend fun deleteSearchTerm(searchTerm: SearchTerm) {
        performSuspending(database, false, true) { connection -> deleteAdapter.handle(connection, searchTerm) }
    }

    override suspend fun clearSearchHistory() =
        update("UPDATE search_term SET is_recent_searched = 0 WHERE is_recent_searched = 1")

    override suspend fun clearHighlightedSuggestions() =
        update("UPDATE search_term SET isHighlighted = 0 WHERE isHighlighted = 1")

    /**
     * Runs a statement that has no bound arguments exactly once. The flag-reset members above all
     * use it.
     */
    private suspend fun update(sql: String) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.step()
            } finally {
                // Closing the statement in finally releases it even when step throws.
                statement.close()
            }
        }
    }

    /**
     * The Flow watches the search_term table, so any write through this DAO makes every open query
     * Flow run again and emit the new list.
     */
    private fun query(sql: String): Flow<List<SearchTerm>> =
        createFlow(database, false, arrayOf("search_term")) { connection ->
            val statement = connection.prepare(sql)
            try {
                // Columns are looked up by name, so SELECT * works whatever the column order. A
                // missing column throws instead of being read from the wrong place.
                val id = getColumnIndexOrThrow(statement, "id")
                val title = getColumnIndexOrThrow(statement, "title")
                val highlighted = getColumnIndexOrThrow(statement, "isHighlighted")
                val recent = getColumnIndexOrThrow(statement, "is_recent_searched")
                val timestamp = getColumnIndexOrThrow(statement, "timestamp")
                val terms = mutableListOf<SearchTerm>()
                while (statement.step()) {
                    terms.add(
                        SearchTerm(
                            statement.getLong(id),
                            statement.getText(title),
                            if (statement.isNull(highlighted)) null else statement.getLong(highlighted) != 0L,
                            statement.getLong(recent) != 0L,
                            dateConverter.fromTimestamp(if (statement.isNull(timestamp)) null else statement.getLong(timestamp)),
                        )
                    )
                }
                // A query with no matching rows emits an empty list, not null.
                terms
            } finally {
                statement.close()
            }
        }
}

/*
 * Implements RecentSearchDao on Room for the recent_searched_users table. A Flow lists rows newest
 * first, and writes run inside performSuspending, either as raw SQL (clear, prune) or through the
 * insert and delete adapters created at construction. Rows map to RecentSearchedUser with
 * description, badge_color and timestamp as the only nullable columns.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.ralverex.popchillapp.data.models.search.RecentSearchedUser
import java.util.Date
import kotlinx.coroutines.flow.Flow

class RecentSearchedUserDaoImpl(val database: RoomDatabase) : RecentSearchDao {
    val insertAdapter: RecentSearchedUserInsertAdapter
    val deleteAdapter: RecentSearchedUserDeleteAdapter

    init {
        this.insertAdapter = RecentSearchedUserInsertAdapter(9)
        this.deleteAdapter = RecentSearchedUserDeleteAdapter()
    }

    override fun observeRecentUsers(): Flow<List<RecentSearchedUser>> {
        val tables = arrayOf("recent_searched_users")
        // createFlow watches recent_searched_users, so the query runs again and a new list is
        // emitted whenever that table changes.
        return createFlow(database, false, tables) { connection ->
            val statement = connection.prepare("SELECT * FROM recent_searched_users ORDER BY timestamp DESC")
            try {
                // Column indices are resolved once before stepping; a missing column throws, and
                // the finally block still closes the statement.
                val userId = getColumnIndexOrThrow(statement, "userId")
                val username = getColumnIndexOrThrow(statement, "username")
                val displayName = getColumnIndexOrThrow(statement, "display_name")
                val avatarUrl = getColumnIndexOrThrow(statement, "avatar_url")
                val description = getColumnIndexOrThrow(statement, "description")
                val badgeColor = getColumnIndexOrThrow(statement, "badge_color")
                val timestamp = getColumnIndexOrThrow(statement, "timestamp")
                val users = mutableListOf<RecentSearchedUser>()
                while (statement.step()) {
                    users.add(
                        RecentSearchedUser(
                            statement.getLong(userId),
                            statement.getText(username),
                            statement.getText(displayName),
                            statement.getText(avatarUrl),
                            if (statement.isNull(description)) null else statement.getText(description),
                            if (statement.isNull(badgeColor)) null else statement.getText(badgeColor),
                            if (statement.isNull(timestamp)) null else Date(statement.getLong(timestamp)),
                        )
                    )
                }
                users
            } finally {
                statement.close()
            }
        }
    }

    /**
     * All four writes run in a write transaction the same way.
     */
    override suspend fun clearAll() {
        // The arguments open a connection that is not read-only and wrap the block in a
        // transaction.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM recent_searched_users")
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Keeps the KEPT_USERS most recently searched users and deletes the rest.
     */
    override suspend fun prune() {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(
                "DELETE FROM recent_searched_users WHERE userId NOT IN " +
                    "(SELECT userId FROM recent_searched_users ORDER BY timestamp DESC LIMIT ?)"
            )
            try {
                // Binds KEPT_USERS to the LIMIT slot: with 13 rows, the 10 with the latest
                // timestamps stay and the other 3 are deleted. SQLite sorts NULL timestamps last
                // under DESC, so those rows are the first to be dropped.
                statement.bindLong(1, KEPT_USERS)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun save(item: RecentSearchedUser) {
        // The adapter's INSERT OR REPLACE means a row conflicting on a unique key replaces the
        // existing one instead of failing.
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, item) }
    }

    override suspend fun remove(item: RecentSearchedUser) {
        // Deletes by userId only; the item's other fields are ignored.
        performSuspending(database, false, true) { connection -> deleteAdapter.handle(connection, item) }
    }

    companion object {
        const val KEPT_USERS = 10L
    }
}

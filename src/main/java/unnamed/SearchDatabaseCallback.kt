/*
 * A Room open delegate for schema version 2, with two tables, recent_searched_users and
 * search_term, plus Room's room_master_table. Room calls createAllTables for a fresh database,
 * dropAllTables on destructive rebuilds, onPreMigrate and onPostMigrate around migrations, onOpen
 * when a connection is ready, and onValidateSchema to compare the real tables with the expected
 * layout. createAllTables and onValidateSchema must describe the same columns, types, nullability
 * and primary keys. Changing one without the other makes validation fail. The first hash string
 * passed to the superclass is also written into room_master_table, so both must change together.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.ralverex.popchillapp.database.RalveRexDatabase_Impl

import java.util.LinkedHashMap

class SearchDatabaseCallback(
    private val database: RalveRexDatabase_Impl,
) : RoomOpenDelegate(2, "1ef44ef5355c44485016bd140934e521", "8e3bd2d5f152efa9ad65b1b2ae43b2b2") {

    override fun createAllTables(db: SQLiteConnection) {
        // userId is the primary key, so there is one row per user. Here description, badge_color
        // and timestamp are the only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_searched_users` (`userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, `avatar_url` TEXT NOT NULL, `description` TEXT, `badge_color` TEXT, `timestamp` INTEGER, PRIMARY KEY(`userId`))")
        // id is the primary key, and isHighlighted and timestamp may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_term` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `isHighlighted` INTEGER, `is_recent_searched` INTEGER NOT NULL, `timestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row with id 42, so running this again overwrites the
        // stored hash rather than adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1ef44ef5355c44485016bd140934e521')")
    }

    /**
     * Drops only the two entity tables and leaves room_master_table in place.
     */
    override fun dropAllTables(db: SQLiteConnection) {
        db.execSQL("DROP TABLE IF EXISTS `recent_searched_users`")
        db.execSQL("DROP TABLE IF EXISTS `search_term`")
    }

    override fun onCreate(db: SQLiteConnection) {
    }

    override fun onOpen(db: SQLiteConnection) {
        // Initializes the database's invalidation tracker with this connection.
        database.initInvalidationTracker(db)
    }

    override fun onPostMigrate(db: SQLiteConnection) {
    }

    override fun onPreMigrate(db: SQLiteConnection) {
        // Drops any Room FTS content-sync triggers before migrations run.
        dropFtsSyncTriggers(db)
    }

    /**
     * Builds the expected TableInfo for each table, reads the actual one from the connection, and
     * returns a failed result for the first table that differs. Tables are checked in order, so a
     * mismatch in recent_searched_users hides any mismatch in search_term.
     */
    override fun onValidateSchema(db: SQLiteConnection): ValidationResult {
        val _columnsRecentSearchedUsers: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // In TableInfo.Column the boolean is NOT NULL, the integer is the position in the primary
        // key (0 meaning not part of it), and null is the default value.
        _columnsRecentSearchedUsers.put("userId", TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSearchedUsers.put("username", TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSearchedUsers.put("display_name", TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSearchedUsers.put("avatar_url", TableInfo.Column("avatar_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSearchedUsers.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSearchedUsers.put("badge_color", TableInfo.Column("badge_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSearchedUsers.put("timestamp", TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The empty sets record that this table declares no foreign keys or indices.
        val _foreignKeysRecentSearchedUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecentSearchedUsers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecentSearchedUsers: TableInfo = TableInfo("recent_searched_users", _columnsRecentSearchedUsers, _foreignKeysRecentSearchedUsers, _indicesRecentSearchedUsers)
        // read() loads the live table's columns, keys and indices from the open connection.
        val _existingRecentSearchedUsers: TableInfo = read(db, "recent_searched_users")
        // Equality compares columns by name, type affinity, nullability and primary-key position,
        // so a real description column declared NOT NULL would fail here.
        if (!(_infoRecentSearchedUsers == _existingRecentSearchedUsers)) {
            // The message names the table and its entity class, then prints the expected and found
            // layouts for diagnosis.
            return ValidationResult(false, "recent_searched_users(com.ralverex.popchillapp.data.models.search.RecentSearchedUser).\n"
                    + " Expected:\n" + _infoRecentSearchedUsers + "\n"
                    + " Found:\n" + _existingRecentSearchedUsers)
        }
        // The same check for search_term, which is reached only when recent_searched_users
        // matched.
        val _columnsSearchTerm: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSearchTerm.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchTerm.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchTerm.put("isHighlighted", TableInfo.Column("isHighlighted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchTerm.put("is_recent_searched", TableInfo.Column("is_recent_searched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchTerm.put("timestamp", TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSearchTerm: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSearchTerm: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSearchTerm: TableInfo = TableInfo("search_term", _columnsSearchTerm, _foreignKeysSearchTerm, _indicesSearchTerm)
        val _existingSearchTerm: TableInfo = read(db, "search_term")
        if (!(_infoSearchTerm == _existingSearchTerm)) {
            return ValidationResult(false, "search_term(com.ralverex.popchillapp.data.models.search.product.SearchTerm).\n"
                    + " Expected:\n" + _infoSearchTerm + "\n"
                    + " Found:\n" + _existingSearchTerm)
        }
        // Both tables matched, so the schema is accepted with no message.
        return ValidationResult(true, null)
    }
}

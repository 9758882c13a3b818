/*
 * Reports a null openHelper. Every other member, whether writableDatabase, databaseName, close or
 * setWriteAheadLoggingEnabled, throws NullPointerException, so only openHelper can be queried.
 */
package unnamed

class StubSqliteOpenHelper : DatabaseOpenHelper, DatabaseCloseable {
    override val writableDatabase: SupportSQLiteDatabase
        get() {
            throw NullPointerException()
        }
    override val openHelper: DatabaseOpenHelper?
        get() = null

    override fun close() {
        throw NullPointerException()
    }

    override val databaseName: String?
        get() {
            throw NullPointerException()
        }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }
}

package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import java.io.Closeable

/**
 * Interface to a database.
 */
interface SupportDatabase : Closeable {

    /**
     * Compiles an SQL statement into a reusable pre-compiled statement object.
     * @param sql The statement to compile
     * @return The statement object for the compiled SQL statements.
     */
    fun compileStatement(sql: String): SupportStatement

    /**
     * Begins a transaction.
     */
    fun beginTransaction()

    /**
     * Another way to start a transaction, alongside beginTransaction.
     */
    fun beginTransactionNonExclusive()

    /**
     * Ends a transaction.
     */
    fun endTransaction()

    /**
     * Call this before endTransaction to mark the work as successful.
     */
    fun setTransactionSuccessful()

    val inTransaction: Boolean

    /**
     * Errors surface as SQLException, which callers must handle.
     */
    @Throws(SQLException::class)
    fun execBindArgs(bindArgs: Array<Any?>)

    @Throws(SQLException::class)
    fun execSQL(sql: String)

    val isDatabaseLocked: Boolean

    fun query(query: SupportQuery): Cursor

    fun update(
        values: ContentValues,
        bindArgs: Array<Any?>
    ): Int

    fun isOpen(): Boolean

    /**
     * Defaults to beginTransaction. Implementations can override it to start a different kind of
     * transaction.
     */
    fun beginDefaultTransaction() = beginTransaction()
}

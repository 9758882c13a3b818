package unnamed

/**
 * A compiled SQL statement.
 */
interface SqlStatement : AutoCloseable {
    /**
     * Returns the number of values in the result.
     */
    val columnCount: Int

    /**
     * Returns the name of the specified column.
     *
     * @param col the index of the column
     * @return the name of the column
     * @see getColumnCount
     */
    fun getColumnName(col: Int): String

    /**
     * Reads the first column of the current row as a boolean.
     *
     * @return `true` if the value is not zero
     * @see step
     */
    val boolean: Boolean
        get() = getLong(col = 0) != 0L

    /**
     * Reads a long from the current row of the result.
     *
     * @param col the index of the column
     * @return the value
     * @see step
     */
    fun getLong(col: Int): Long

    /**
     * Reads a string from the current row of the result.
     *
     * @param col the index of the column
     * @return the value
     * @see step
     */
    fun getString(col: Int): String?

    /**
     * Checks whether a value of the current row is `NULL`.
     *
     * @param col the index of the column
     * @return `true` if the value is `NULL`
     * @see step
     */
    fun isNull(col: Int): Boolean

    /**
     * Evaluates the next step of the statement.
     *
     * @return `true` if there is a row of data available, `false` if the query is finished executing.
     */
    fun step(): Boolean

    /**
     * Binds a string value.
     *
     * @param position the index of the SQL parameter
     * @param text the value to bind
     */
    fun bindString(position: Int, text: String?)

    /**
     * Binds an integer value.
     *
     * @param position the index of the SQL parameter
     * @param value the value to bind
     */
    fun bindLong(position: Int, value: Long)

    /**
     * Binds `NULL` as the value of a SQL parameter.
     *
     * @param  position the index of the SQL parameter
     */
    fun bindNull(position: Int)

    /**
     * Resets the statement.
     */
    fun reset()
}

/*
 * Cursor over rows that are read by column name. Move to the first or the next row, then read
 * typed values; the getOpt variants return nullable results.
 */
package unnamed

interface RowCursor {
    val count: Int
    fun moveToFirst(): Boolean
    fun moveToNext(): Boolean
    fun getString(columnName: String): String
    fun getInt(columnName: String): Int
    fun getLong(columnName: String): Long
    fun getFloat(columnName: String): Float
    fun getOptInt(columnName: String): Int?
    fun getOptLong(columnName: String): Long?
    fun getOptString(columnName: String): String?
    fun getOptFloat(columnName: String): Float?
}

/*
 * Adapts an Android SQLiteProgram to SupportSQLiteProgram by passing each bind call and close
 * unchanged to the wrapped program. Indexes therefore keep SQLiteProgram's 1-based numbering.
 * Every override is final, so subclasses can add members but cannot change the forwarding.
 */
package unnamed

import android.database.sqlite.SQLiteProgram

open class SqliteProgramBinder(
    @JvmField val program: SQLiteProgram
) : SupportSQLiteProgram {
    final override fun bindString(index: Int, value: String) {
        program.bindString(index, value)
    }

    final override fun bindLong(index: Int, value: Long) {
        program.bindLong(index, value)
    }

    final override fun bindDouble(index: Int, value: Double) {
        program.bindDouble(index, value)
    }

    final override fun bindNull(index: Int) {
        program.bindNull(index)
    }

    final override fun bindBlob(index: Int, value: ByteArray) {
        program.bindBlob(index, value)
    }

    final override fun close() {
        program.close()
    }
}

package unnamed

import java.util.Locale

class SqliteStatementPreparer(
    val delegate: SupportDatabase,
) : DatabaseBase {

    override fun prepare(s: String): DatabaseConnection {
        // Trim and uppercase the SQL, skip whitespace, -- comments and /* */
        // comments to find the first SQL keyword, then take its first 3
        // characters (e.g., "SEL", "INS", "UPD", "DEL", "CRE", etc.).
        val sql = s.trim().uppercase(Locale.ROOT)
        var pos = -1
        var i = 0
        // Stopping two short keeps the sql[i + 1] lookahead in bounds, so a keyword starting in
        // the last two characters is missed.
        val len = sql.length - 2
        scan@ while (i < len) {
            val ch = sql[i]
            if (ch <= ' ') { i++; continue }
            if (ch == '-' && sql[i + 1] == '-') {
                i = sql.indexOf('\n', i + 2)
                // A -- comment with no newline runs to the end, leaving pos at -1.
                if (i < 0) break
                i++
                continue
            }
            if (ch == '/' && sql[i + 1] == '*') {
                var j = i + 1
                do {
                    j = sql.indexOf('*', j + 1)
                    if (j < 0) break@scan
                } while (j + 1 < len && sql[j + 1] != '/')
                i = j + 2
                continue
            }
            pos = i
            break
        }
        val keyword = if (pos in 0..sql.length)
            sql.substring(pos, kotlin.math.min(pos + 3, sql.length))
        else null

        if (keyword != null) {
            when (keyword) {
                "SEL", "PRA", "WIT" -> { // SELECT, PRAGMA, WITH
                    // The untouched s is passed on, not the uppercased copy.
                    val conn = DatabaseConnection.QueryStatement(delegate, s)

                    conn.bindTypes = IntArray(0)
                    conn.longArgs = LongArray(0)
                    conn.doubleArgs = DoubleArray(0)
                    conn.stringArgs = arrayOfNulls<String>(0)
                    conn.blobArgs = arrayOfNulls<ByteArray>(0)

                    return conn
                }

                else -> {}
            }
        }

        return DatabaseConnection.OtherStatement(delegate, s)
    }

    override fun close() = delegate.close()
}

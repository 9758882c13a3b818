/*
 * Identifies a row either by channel name or by timestamp, each paired with an optional row ID;
 * two keys are equal only when of the same subclass with both fields equal.
 */
package unnamed

sealed class RowKey {

    class ChannelNameKey(val name: String, val rowId: Long?) : RowKey() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChannelNameKey) return false

            if (rowId != other.rowId) return false
            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            // A null rowId hashes as 0, so ChannelNameKey("a", null) hashes to 31*0 + 97 = 97.
            var result = rowId?.hashCode() ?: 0
            result = 31 * result + name.hashCode()
            return result
        }

        override fun toString(): String {
            return "ChannelName(rowId=$rowId, name=$name)"
        }
    }

    class TimestampKey(val timestampMillis: Long, val rowId: Long?) : RowKey() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TimestampKey) return false

            if (rowId != other.rowId) return false
            if (timestampMillis != other.timestampMillis) return false

            return true
        }

        override fun hashCode(): Int {
            // As above, TimestampKey(5, null) hashes to 31*0 + 5 = 5.
            var result = rowId?.hashCode() ?: 0
            result = 31 * result + timestampMillis.hashCode()
            return result
        }

        override fun toString(): String {
            return "Timestamp(rowId=$rowId, ts=$timestampMillis)"
        }
    }
}

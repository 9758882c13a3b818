/*
 * Records a reader's read timestamp in one channel, with value equality and a readable string
 * form.
 */
package unnamed

class ReadStatus(
    val reader: CurrentUser,
    val timestamp: Long,
    val channelUrl: String,
    val channelType: String,
) {
    override fun equals(other: Any?): Boolean {
        // Requires the exact same class, so subclasses never match. channelType is left out here
        // and in hashCode, which keeps equal objects' hashes equal.
        if (other == null || other::class.java != ReadStatus::class.java) {
            return false
        }
        val that = other as ReadStatus
        return this.channelUrl == that.channelUrl &&
                this.timestamp == that.timestamp &&
                this.reader == that.reader
    }

    override fun hashCode(): Int {
        return HashUtils.hashAll(arrayOf(
            this.channelUrl, this.timestamp, this.reader
        ))
    }

    override fun toString(): String {
        return "ReadStatus{" +
                "reader=" + this.reader +
                ", timestamp=" + this.timestamp +
                ", channelUrl='" + this.channelUrl + '\''.toString() +
                ", channelType='" + this.channelType + '\''.toString() +
                '}'.toString()
    }
}

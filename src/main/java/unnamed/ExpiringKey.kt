/*
 * A value key made of a nullable string, a timestamp and a version, compared field by field.
 */
package unnamed

class ExpiringKey(
    val key: String?,
    val timestamp: Long,
    val version: Int
) {

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is ExpiringKey -> other.key == key &&
                    other.timestamp == timestamp &&
                    other.version == version
            else -> false
        }
    }

    override fun hashCode(): Int {
        // A null key hashes as 0, and each later field is folded in with the factor 31, which
        // keeps hashCode consistent with equals.
        var result = key?.hashCode() ?: 0
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + version
        return result
    }
}

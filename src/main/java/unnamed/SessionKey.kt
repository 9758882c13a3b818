/*
 * An immutable key of five nullable fields. It compares primaryKey, filter and enabled by value,
 * and mode and source by identity.
 */
package unnamed

class SessionKey(
    val primaryKey: ValueProvider9?,
    val mode: ScaleMode?,
    val filter: Releasable.Factory?,
    val source: SourceType?,
    val enabled: Boolean?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SessionKey) {
            return false
        }

        return primaryKey == other.primaryKey &&
            mode === other.mode &&
            filter == other.filter &&
            source === other.source &&
            enabled == other.enabled
    }

    /**
     * Mixes the fields with powers of 31, and a null field adds 0, so a key with every field null
     * hashes to 0. The products wrap on overflow.
     */
    override fun hashCode(): Int {
        var result = (primaryKey?.hashCode() ?: 0) * 31
        result = (result + (mode?.hashCode() ?: 0)) * 28629151
        result = (result + (filter?.hashCode() ?: 0)) * 31
        result = (result + (source?.hashCode() ?: 0)) * 961
        return (result + (enabled?.hashCode() ?: 0)) * 923521
    }
}

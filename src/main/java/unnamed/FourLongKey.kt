/*
 * Immutable key of four longs compared field by field, usable in hash maps and sets.
 */
package unnamed

class FourLongKey(
    val first: Long,
    val second: Long,
    val third: Long,
    val fourth: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FourLongKey) return false
        if (this.first != other.first) return false
        if (this.second != other.second) return false
        if (this.third != other.third) return false
        if (this.fourth != other.fourth) return false
        return true
    }

    /**
     * Folds field hashes with multiplier 31 in declaration order, so equal keys hash alike and
     * reordered fields usually differ.
     */
    override fun hashCode(): Int =
        (((((this.first.hashCode() * 31 + this.second.hashCode()) * 31)
                + this.third.hashCode()) * 31)
                + this.fourth.hashCode())
}

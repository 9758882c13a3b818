/*
 * Holds a version of three components, each limited to 0..255 or construction fails, packed into
 * one Int that drives ordering, equality and hashing.
 */
package unnamed

class AppVersion(val major: Int, val minor: Int, val patch: Int) :
    Comparable<AppVersion> {

    companion object {
        @JvmField
        val SUPPORTED: AppVersion = AppVersion(2, 4, 21)
    }

    private val packed: Int

    init {
        require(!(major !in 0..255 || minor !in 0..255 || patch !in 0..255)) {
            String.format(
                "Version components are out of range: %s.%s.%s",
                major, minor, patch
            )
        }
        // Major fills bits 16 to 23, minor bits 8 to 15 and patch bits 0 to 7, so 2.4.21 packs to
        // 131072 + 1024 + 21 = 132117.
        packed = (major shl 16) + (minor shl 8) + patch
    }

    /**
     * Packed values lie in 0..16777215, so the difference cannot overflow and its sign gives the
     * order.
     */
    override operator fun compareTo(other: AppVersion): Int = packed - other.packed

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        else -> (other as? AppVersion)?.let { packed == it.packed } ?: false
    }

    override fun hashCode(): Int = packed

    override fun toString(): String = "$major.$minor.$patch"
}

package unnamed

/**
 * Components are copied, so later changes to the caller's array do not alter this version.
 */
class SemanticVersion(components: IntArray, val strict: Boolean) :
    Version(components.copyOf()) {

    /**
     * Checks whether this version is compatible with [n]. A version 2.0 is always compatible while
     * [BASE_VERSION] is 1.8; otherwise [n] is raised to [BASE_VERSION] (if [strict]) or [NEXT_VERSION]
     * when it is lower, and this version must not exceed the result. Versions 1.0 and 0.x are never compatible.
     */
    fun isCompatibleWith(n: SemanticVersion): Boolean {
        val dummyNext = when {
            strict -> BASE_VERSION
            else -> NEXT_VERSION
        }
        if (major == 2 && minor == 0 && BASE_VERSION.major == 1 && BASE_VERSION.minor == 8)
            return true

        var compareTo = n
        // With BASE 1.8 and NEXT 1.9, non-strict: n = 1.7 is raised to 1.9, so 1.9 is compatible
        // and 1.10 is not.
        if (dummyNext.major > n.major || dummyNext.major >= n.major && dummyNext.minor > n.minor)
            compareTo = dummyNext
        if ((major == 1 && minor == 0) || major == 0) {
            return false
        }

        return when {
            major > compareTo.major || major >= compareTo.major && minor > compareTo.minor -> false
            else -> true
        }
    }

    companion object {
        val BASE_VERSION = SemanticVersion(intArrayOf(1, 8, 0), false)
        /**
         * Minor is BASE's plus one, except that 1.9 rolls over to 2.0.
         */
        val NEXT_VERSION =
            when {
                BASE_VERSION.major == 1 && BASE_VERSION.minor == 9 ->
                    SemanticVersion(intArrayOf(2, 0, 0), false)
                else ->
                    SemanticVersion(intArrayOf(BASE_VERSION.major, BASE_VERSION.minor + 1, 0), false)
            }

        init {
            SemanticVersion(intArrayOf(), false)
        }
    }
}

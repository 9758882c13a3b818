/*
 * Maps a LockMode's ordinal to one of the TabSourceStyles tab sources.
 */
package unnamed

object TabResolver {
    @JvmStatic
    fun resolveTab(lockMode: LockMode?): WrappedSource = when (lockMode?.ordinal ?: -1) {
        0 -> TabSourceStyles.firstModeSource
        // Ordinal 1, a null mode (mapped to -1) and any ordinal above 5 all give defaultSource.
        1 -> TabSourceStyles.defaultSource
        4 -> TabSourceStyles.fifthModeSource
        2 -> TabSourceStyles.thirdModeSource
        3 -> TabSourceStyles.fourthModeSource
        5 -> TabSourceStyles.sixthModeSource
        else -> TabSourceStyles.defaultSource
    }
}

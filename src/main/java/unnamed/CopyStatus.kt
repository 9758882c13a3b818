/*
 * Lists the states a copy can report: in progress, two failure kinds, a count limit, finished
 * output paths, or revoked ids.
 */
package unnamed

internal sealed interface CopyStatus {
    data object StillCopying : CopyStatus
    data object CopyFailed : CopyStatus
    data object OutputFailed : CopyStatus
    data class LimitReached(val maxCount: Int) : CopyStatus
    data class Finished(val outputPaths: List<String>) : CopyStatus
    data class RevokeFromPicker(val ids: List<String>) : CopyStatus
}

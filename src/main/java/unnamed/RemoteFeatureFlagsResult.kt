/*
 * Pairs enabled flag keys with optional metadata; EMPTY has neither.
 */
package unnamed

data class RemoteFeatureFlagsResult(
    val enabledKeys: List<String>,
    val metadata: FeatureFlagMetadata?
) {
    companion object {
        val EMPTY = RemoteFeatureFlagsResult(emptyList(), null)
    }

}

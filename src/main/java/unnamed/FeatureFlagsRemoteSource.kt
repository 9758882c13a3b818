/*
 * Suspending contract for fetching remote feature flags by identifier.
 */
package unnamed

interface FeatureFlagsRemoteSource {
    suspend fun fetchRemoteFeatureFlags(identifier: String): FeatureFlagsResult
}

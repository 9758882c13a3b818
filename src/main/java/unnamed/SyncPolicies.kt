/*
 * Holds two ComposableLambda singletons, built once, each wrapping a different content factory.
 */
package unnamed

/**
 * Shared composable lambda instances.
 */
object SyncPolicies {
    @JvmField
    val PRIMARY_POLICY = ComposableLambda(1870957851, false, ComposeResourceIconContent())

    @JvmField
    val SECONDARY_POLICY = ComposableLambda(1439272511, false, SecondaryContentFactory())
}

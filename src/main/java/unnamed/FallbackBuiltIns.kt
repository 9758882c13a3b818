/*
 * Built-ins whose platform declaration filter accepts everything, shared through one instance that
 * is marked initialized before it is published.
 */
package unnamed

class FallbackBuiltIns(storageManager: ModuleName) : KotlinBuiltIns(storageManager) {

    override fun getPlatformDependentDeclarationFilter(): FilterPredicate =
        FilterPredicate.AcceptAllFilter

    companion object {
        @JvmField
        val INSTANCE: FallbackBuiltIns = FallbackBuiltIns(ModuleName("FallbackBuiltIns")).apply {
            markInitialized(true)
        }
    }
}

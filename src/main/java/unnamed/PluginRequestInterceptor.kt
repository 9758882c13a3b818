package unnamed

/**
 * A [ProviderFactory2] implementation that retrieves providers from the children of a registry.
 *
 * @property registry The [ActionCallback3] whose children are searched.
 */
class PluginRequestInterceptor(
    val registry: ActionCallback3,
) : ProviderFactory2 {

    /**
     * Creates a [Provider] for the given class id.
     *
     * Traverses the children registered under the package of [classId] and asks each
     * [ProviderFactoryOwner] among them to create the provider; the first non-null
     * result is returned.
     *
     * @param classId The unique identifier for which the provider is to be created.
     * @return A [Provider] if one of the children creates it; otherwise, `null`.
     */
    override fun create(classId: e53): Provider? {
        val packageFqName = classId.g()
        getChildren(registry, packageFqName).forEach { plugin ->
            if (plugin is ProviderFactoryOwner) {
                // Returns at the first non-null provider, so later children are never asked and
                // child order sets priority.
                plugin.providerFactory.create(classId)?.let { return it }
            }
        }
        // Reached when there are no children, none is a ProviderFactoryOwner, or every factory
        // returns null.
        return null
    }
}

package unnamed

/**
 * Looks up a [TemplateDefinition] by key.
 */
interface KeyedLookup {
    /**
     * Returns a non-null definition; there is no nullable result for an unknown key.
     */
    fun lookup(key: String): TemplateDefinition
}

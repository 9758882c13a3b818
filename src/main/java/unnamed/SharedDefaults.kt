package unnamed

object SharedDefaults {
    /**
     * Built once on first access to the object, then shared.
     */
    val defaults: UniqueSessionRegistry = UniqueSessionRegistry(0).also { RegistryInitializer().invoke(it) }
}

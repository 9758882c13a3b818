package unnamed

object DefaultsHolder5 {
    val defaults: UniqueSessionRegistry

    init {
        // Runs once, on first access to the object. The registry is published only after the
        // initializer has filled it.
        val initializer = DefaultsInitializer()
        val registry = UniqueSessionRegistry(0)
        initializer.invoke(registry)
        defaults = registry
    }
}

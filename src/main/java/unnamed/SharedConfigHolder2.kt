package unnamed

object SharedConfigHolder2 {
    @JvmField
    val config: UniqueSessionRegistry

    init {
        val initializer = ConfigInitializer(0)
        val registry = UniqueSessionRegistry(0)
        // The registry is filled before it is assigned, so config is never seen unfilled.
        initializer.invoke(registry)
        config = registry
    }
}

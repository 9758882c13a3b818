package unnamed

object InstanceHolder3 {
    @JvmField
    val sharedInstance: UniqueSessionRegistry

    init {
        val initializer = YoutubeInitializer(0)
        val registry = UniqueSessionRegistry(0)
        // The initializer fills the registry before it is published as the shared instance.
        initializer.invoke(registry)
        sharedInstance = registry
    }
}

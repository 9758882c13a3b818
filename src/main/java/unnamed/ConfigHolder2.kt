package unnamed

object ConfigHolder2 {
    /**
     * Created with 0 and passed through RegistryInitializer before any reader can get it.
     */
    val configured: UniqueSessionRegistry = UniqueSessionRegistry(0).also { RegistryInitializer().invoke(it) }
}

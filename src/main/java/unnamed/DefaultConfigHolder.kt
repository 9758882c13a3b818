package unnamed

internal object DefaultConfigHolder {
    /**
     * Built once, on first access: the registry starts from 0, then DefaultConfigBlock configures
     * it.
     */
    val DEFAULT_CONFIG: UniqueSessionRegistry = UniqueSessionRegistry(0).also(DefaultConfigBlock())
}

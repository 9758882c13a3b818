package unnamed

/**
 * Returns VersionApi.version() unchanged, through a single shared entry point.
 */
object VersionProvider {

    fun version(): Int {
        return VersionApi.version()
    }

}

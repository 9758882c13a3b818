/*
 * HELPER is built before the init block runs TableSizes.initialize(), on first access.
 */
package unnamed

object AppBootstrap {

    val HELPER: BootstrapHelper = BootstrapHelper()

    init {
        LruMap<Any, Any?>(16)
        TableSizes.initialize()
    }
}

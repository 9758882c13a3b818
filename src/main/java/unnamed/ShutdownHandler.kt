/*
 * Lets a component report whether it is active and be shut down.
 */
package unnamed

interface ShutdownHandler {
    fun isActive(): Boolean
    fun shutdown()
}

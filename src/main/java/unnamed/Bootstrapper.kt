/*
 * Declares a single no-argument hook, bootstrap(), for implementing types to provide.
 */
package unnamed

interface Bootstrapper {
    fun bootstrap()
}

/*
 * Holds a single Defaults instance, created when the object initialises.
 */
package unnamed

object DefaultsHolder {
    val DEFAULT = Defaults()
}

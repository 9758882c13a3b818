/*
 * Exposes one boolean check, isEnabled, for implementers to answer.
 */
package unnamed

interface Toggle {
    fun isEnabled(): Boolean
}

/*
 * Contract for accepting a Registration through a single register method.
 */
package unnamed

interface Registrar {
    fun register(registration: Registration)
}

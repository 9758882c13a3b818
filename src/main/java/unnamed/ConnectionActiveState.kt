/*
 * Stateless singleton connection state whose string form is "Active".
 */
package unnamed

object ConnectionActiveState : ConnectionState {
    override fun toString(): String {
        return "Active"
    }
}

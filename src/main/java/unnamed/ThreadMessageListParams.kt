/*
 * Prefixes the inherited string form with its own class label.
 */
package unnamed

class ThreadMessageListParams : MessageLoadParams() {
    override fun toString(): String {
        return "ThreadMessageListParams() " + super.toString()
    }
}

/*
 * Listener callback that receives a message's type, code, id and text together.
 */
package unnamed

interface MessageListener: Listener2 {
    fun onMessage(type: Int, code: Int, id: Int, text: String)
}

/*
 * Single-method listener that receives a String message.
 */
package unnamed

interface StringCallback {
    fun onMessage(msg: String)
}

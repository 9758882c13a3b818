/*
 * A callback with two outcomes: implementers respond to a confirmation being accepted or rejected.
 */
package unnamed

interface ConfirmCallback {
    fun onAccept()
    fun onReject()
}

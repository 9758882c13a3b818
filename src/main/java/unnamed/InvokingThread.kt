/*
 * Thread whose run body is the action given at construction.
 */
package unnamed

class InvokingThread(val action: () -> Unit) : Thread() {
    override fun run() = action()
}

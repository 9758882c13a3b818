/*
 * Reports dismissed while its state holds true; the state starts false.
 */
package unnamed

class LoadingFlag : Dismissible {
    val flag = newState(false)
    override fun isDismissed(): Boolean = flag.value
}

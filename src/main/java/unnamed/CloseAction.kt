/*
 * A function object that closes whatever target it is invoked with.
 */
package unnamed

object CloseAction : (CloseTarget) -> Unit {
    override fun invoke(target: CloseTarget) {
        target.close()
    }
}

/*
 * Returns false on every call; LeaveChannelRequest passes it to putIf.
 */
package unnamed

internal class DefaultFalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}

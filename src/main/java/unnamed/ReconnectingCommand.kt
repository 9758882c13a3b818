/*
 * A WebSocketCommand data value carrying one flag, lazyCallAllowed.
 */
package unnamed

data class ReconnectingCommand(val lazyCallAllowed: Boolean) : WebSocketCommand()

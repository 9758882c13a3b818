/*
 * Subclass of ReceivedUpdateMessageCommand that passes its message type and string value through
 * unchanged.
 */
package unnamed

class StringTargetHolder(messageType: MessageType2, value: String) : ReceivedUpdateMessageCommand(messageType, value)

/*
 * ChatCommand subclass that passes its three arguments through unchanged and adds nothing of its
 * own.
 */
package unnamed

class ConfigurableRequest(messageType: MessageType2, payload: String, flag: Boolean)
    : ChatCommand(messageType, payload, flag)

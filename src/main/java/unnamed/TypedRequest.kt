package unnamed

/**
 * Passes all three arguments to ChatCommand unchanged, and nulls are accepted.
 */
class TypedRequest(type: MessageType2?,
                   value: String?,
                   flag: Boolean) :
    ChatCommand(type, value, flag)

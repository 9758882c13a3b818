/*
 * Abstract ChatCommand subtype that passes its type, key and flag straight to the superclass.
 */
package unnamed

abstract class BaseKeyedFlag(
    type: MessageType2,
    key: String,
    flag: Boolean
) : ChatCommand(
    type,
    key,
    flag
)

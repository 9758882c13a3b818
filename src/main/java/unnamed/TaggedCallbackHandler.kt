/*
 * Passes its type, key and flag unchanged to BaseKeyedFlag.
 */
package unnamed

class TaggedCallbackHandler(type: MessageType2, key: String, flag: Boolean) :
    BaseKeyedFlag(type, key, flag)

/*
 * A BaseKeyedFlag subclass that passes its three arguments straight to its parent.
 */
package unnamed

class TextLabelField(tc: MessageType2, s: String, z: Boolean) : BaseKeyedFlag(tc, s, z)

/*
 * Holds one static key of type CallableDescriptor.Key<TokenType>, created as an anonymous
 * subclass.
 */
package unnamed

class TypeTokenHolder {
    companion object {
        @JvmField
        val typeToken = object: CallableDescriptor.Key<TokenType>() {}
    }
}

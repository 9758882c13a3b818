package unnamed

/**
 * Key states of keyboard modifiers, packed into a single [Int].
 */
@kotlin.jvm.JvmInline
value class PointerKeyboardModifiers(
    val packedValue: Int
) {

    /**
     * Prints the raw packed bits; individual modifier states are not decoded.
     */
    override fun toString(): String {
        return "PointerKeyboardModifiers(packedValue=$packedValue)"
    }
}

/*
 * Builds the window flag bits and the secure-inheritance setting for a popup from three options,
 * and compares configs by value. clippingEnabled, focusable and touchable are always true, so only
 * windowFlags and inheritSecure can differ between instances.
 */
package unnamed

class WindowFlagsConfig(
    focusableWindow: Boolean,
    securePolicy: SecurePolicy,
    clipToScreen: Boolean
) {
    val windowFlags: Int
    val inheritSecure: Boolean
    val clippingEnabled = true
    val focusable = true
    val touchable = true

    init {
        val temp = PopupDefaults.DEFAULT
        // 0x40000 watches outside touches; 0x8 marks the window as not focusable
        var flags = if (!focusableWindow) 262152 else 262144
        // 262152 is 0x40008, the outside-touch bit plus the not-focusable bit. A non-focusable
        // SecureOn popup without clipping ends at 0x40008 or 0x2000 or 0x200, which is 0x42208.
        if (securePolicy == SecurePolicy.SecureOn) {
            // Secure window
            flags = flags or 0x2000
        }
        // Only SecurePolicy.Inherit sets inheritSecure. SecureOn adds the secure bit instead, and
        // any other policy adds neither.
        val inherit = securePolicy == SecurePolicy.Inherit
        // 0x200 lets the window extend beyond the screen
        windowFlags = if (!clipToScreen) flags or 0x200 else flags
        inheritSecure = inherit
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowFlagsConfig) return false
        return (windowFlags == other.windowFlags &&
                inheritSecure == other.inheritSecure &&
                clippingEnabled == other.clippingEnabled &&
                focusable == other.focusable &&
                touchable == other.touchable)
    }

    override fun hashCode(): Int {
        val result = HashCodes.combine(
            HashCodes.combine(
                HashCodes.combine(
                    HashCodes.combine(windowFlags * 31, 31, inheritSecure),
                    31,
                    clippingEnabled
                ),
                31,
                focusable
            ),
            31,
            touchable
        )
        return false.hashCode() + result
    }
}

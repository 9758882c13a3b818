/*
 * Holds five colour values as raw longs and gives them value semantics. The copy method builds a
 * new palette with per-slot overrides. The equals method compares each slot through
 * ColorValue.valueEquals. The hashCode method folds the five Long hashes with multiplier 31.
 */
package unnamed

class ColorPalette(
    val primary: Long,
    val secondary: Long,
    val tertiary: Long,
    val surface: Long,
    val background: Long
) {
    // An argument equal to 16L keeps the value already held by this palette.
    fun copy(
        primary: Long,
        secondary: Long,
        tertiary: Long,
        surface: Long,
        background: Long
    ): ColorPalette {
        // Example: copy(16L, 5L, 16L, 16L, 16L) on a palette with primary 1L and secondary 2L
        // keeps primary 1L and sets secondary 5L. So 16L itself can never be passed in as a new
        // slot value.
        val primary2 = if (primary != 16L) {
            primary
        } else {
            this.primary
        }
        val secondary2 = if (secondary != 16L) {
            secondary
        } else {
            this.secondary
        }
        val tertiary2 = if (tertiary != 16L) {
            tertiary
        } else {
            this.tertiary
        }
        val surface2 = if (surface != 16L) {
            surface
        } else {
            this.surface
        }
        val background2 = if (background != 16L) {
            background
        } else {
            this.background
        }
        return ColorPalette(primary2, secondary2, tertiary2, surface2, background2)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is ColorPalette) {
            return false
        }
        val palette = other as ColorPalette
        // Slots are checked in the order primary, secondary, tertiary, surface, background. The
        // first mismatch returns false without checking the rest.
        if (!ColorValue.valueEquals(this.primary, palette.primary)) {
            return false
        }
        if (!ColorValue.valueEquals(this.secondary, palette.secondary)) {
            return false
        }
        if (!ColorValue.valueEquals(this.tertiary, palette.tertiary)) {
            return false
        }
        return if (!ColorValue.valueEquals(this.surface, palette.surface)) {
            false
        } else ColorValue.valueEquals(this.background, palette.background)
    }

    override fun hashCode(): Int {
        // The result is ((((h(primary)*31 + h(secondary))*31 + h(tertiary))*31 + h(surface))*31 +
        // h(background)). Int overflow wraps silently, which is harmless for hashing.
        var passed = java.lang.Long.hashCode(this.primary) * 31
        passed += java.lang.Long.hashCode(this.secondary).toInt()
        passed *= 31
        passed += java.lang.Long.hashCode(this.tertiary).toInt()
        passed *= 31
        passed += java.lang.Long.hashCode(this.surface).toInt()
        passed *= 31
        return passed + java.lang.Long.hashCode(this.background).toInt()
    }
}

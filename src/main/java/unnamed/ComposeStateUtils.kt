/*
 * Provides a shared Float tween spec and a helper that keeps one pif in the composer's slot, built
 * from the two key arguments and a state derived from the millisecond value.
 */
package unnamed

object ComposeStateUtils {

    @JvmField
    val defaultTweenSpec = r7l<Float>(15, p36.c, 2)

    @tk5
    @JvmStatic
    fun rememberTransition(
        isDarkMode: Boolean,
        passedColor: Float,
        transitionRotateMillis: Long,
        composer: rx3,
        changed: Int
    ): pif {
        val colorState = t93.g(ga3(transitionRotateMillis), composer)
        // Recreate the cached value when either key argument changed.
        val keysChanged =
            ((((changed and 0xe) xor 6) > 4 && composer.b(isDarkMode)) || (changed and 6) == 4) or
                ((((changed and 0x70) xor 0x30) > 32 && composer.c(passedColor)) || (changed and 0x30) == 32)
        // For each key, a masked value of 4 (0xe field) or 32 (0x70 field) counts as changed
        // without asking the composer. Other values fall back to composer.b or composer.c. A slot
        // equal to rx3.a.a means nothing is stored yet, so the first call always builds a pif.
        var cached = composer.w()
        if (keysChanged || cached === rx3.a.a) {
            cached = pif(isDarkMode, passedColor, colorState)
            composer.p(cached)
        }
        return cached as pif
    }

}

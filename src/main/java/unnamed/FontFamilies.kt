/*
 * Defines an abstract font family and a factory interface that resolves family, weight, style and
 * synthesis to one result. The companion's default resolver and named families are created once,
 * when the companion is initialized.
 */
package unnamed

abstract class FontFamilies{
    fun interface FontResolverFactory {
        fun resolve(
            fontFamily: FontFamilies?,
            fontWeight: el7,
            fontStyle: Int,
            fontSynthesis: Int
        ): nbl
    }

    companion object {
        val defaultResolver = fa5()

        val sansSerif = k38("sans-serif", "FontFamily.SansSerif")

        init {
            k38("serif", "FontFamily.Serif")
            k38("monospace", "FontFamily.Monospace")
            k38("cursive", "FontFamily.Cursive")
        }
    }
}

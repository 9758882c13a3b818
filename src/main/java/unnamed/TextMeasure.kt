/*
 * Lays out text with the given style, density and font resolver, then packs its rounded-up width
 * and height into one Long.
 */
package unnamed

internal object TextMeasure {

    private val MEASURE_TEXT = kotlin.text.b.j(10, "H")

    fun measureTextSize(style: TextStyle2, density: DensityConverter, fontResolverFactory: FontFamilies.FontResolverFactory, text: String, lines: Int): Long {
        val measuredText = RequestBuilderFactory.create(
            text = text,
            style = style,
            constraints = LayoutLimits.of(0, 0, 15),
            density = density,
            fontResolverFactory = fontResolverFactory,
            placeholders = emptyList(),
            maxLines = lines,
            64,
        )
        // Both sizes are rounded up, so a width of 120.3 and a height of 18.2 give (121 shl 32) or
        // 19. The mask keeps the height's sign bits out of the width half.
        val width = measuredText.layout.width().ceilToInt().toLong()
        val height = measuredText.height().ceilToInt()
        // Width in the high 32 bits, height in the low 32 bits
        return (width shl 32) or (height.toLong() and 0xFFFFFFFF)
    }

    fun measureSampleText(style: TextStyle2, density: DensityConverter, fontResolverFactory: FontFamilies.FontResolverFactory): Long {
        // Measures the sample text limited to a single line, giving a one-line size for the style.
        return measureTextSize(style, density, fontResolverFactory, MEASURE_TEXT, 1)
    }
}

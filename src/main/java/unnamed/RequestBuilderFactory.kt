/*
 * Builds a MeasuredText from text input settings, always with empty placeholders and a fixed third
 * argument of 1.
 */
package unnamed

object RequestBuilderFactory {
    /**
     * [defaultsMask] 含 0x20 時表示未指定 [weight]，改用空集合。
     */
    @JvmStatic
    fun create(
        slug: String,
        base: TextAppearance,
        price: Long,
        country: ScaleContext,
        linkType: FontSource.Resolver,
        weight: EmptyEntries,
        size: Int,
        defaultsMask: Int
    ): MeasuredText {
        val entries = if ((defaultsMask and 0x20) != 0) EmptyEntries else weight
        val placeholders = EmptyEntries
        // The price value is passed as the last argument, and size is passed as the second.
        return MeasuredText(
            TextMeasureInput(slug, base, entries, placeholders, linkType, country),
            size,
            1,
            price
        )
    }
}

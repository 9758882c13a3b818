/*
 * Resolves timeout through three sources in turn: the owner's colorSource, then an optional
 * ColorOverride read from the owner, then the ContentColors value.
 */
package unnamed

class TimeoutSourceImpl(
    val owner: RequestContext
) : ColorHolder {
    override val timeout: Long
        get() {
            val embeddedColor = owner.colorSource.timeout
            // 16 marks a value that was not set, so the next source is tried
            if (embeddedColor != 16L) {
                return embeddedColor
            }
            val colorOverride = LocalReader.read(owner, ColorOverrides.local) as ColorOverride?
            if (colorOverride != null) {
                val overrideColor = colorOverride.color
                if (overrideColor != 16L) {
                    return overrideColor
                }
            }
            // The last source is cast without a null check, so a missing value throws instead of
            // returning.
            return (LocalReader.read(owner, ContentColors.local) as ColorValue).value
        }
}

/*
 * Two providable locals: primary defaults through a ProviderFactory, secondary through
 * ColorProvider's fixed ARGB color.
 */
package unnamed

object ProviderHolder {
    @JvmField
    val primary = ProvidableLocal(ProviderFactory())
    @JvmField
    val secondary = ProvidableLocal(ColorProvider)

    object ColorProvider : () -> Color2 {
        override fun invoke(): Color2 {
            val i = (ColorConverter.fromArgb(1308617531))
            return Color2(i)
        }
    }
}

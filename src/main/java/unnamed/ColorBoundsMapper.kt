/*
 * Converts a ColorValue's value into EasingHelper.targetSpace with Color2.convert, then splits the
 * result into alpha, red, green and blue; one shared INSTANCE is exposed.
 */
package unnamed

class ColorBoundsMapper : Function1<ColorValue, ColorComponents> {

    override fun invoke(boundary: ColorValue): ColorComponents {
        val boundaryU = Color2.convert(boundary.value, EasingHelper.targetSpace)
        return ColorComponents(Color2.alpha(boundaryU),
            Color2.red(boundaryU), Color2.green(boundaryU),
            Color2.blue(boundaryU))
    }

    companion object {
        val INSTANCE = ColorBoundsMapper()
    }
}

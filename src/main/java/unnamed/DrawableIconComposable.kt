/*
 * Callback that either renders the stored drawable through DrawableIcon or skips the composer's
 * group. The color argument is only cast.
 */
package unnamed

import android.graphics.drawable.Drawable

class DrawableIconComposable(private val drawable: Drawable) : TriFunction {
    override fun invoke(
        color: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        (color as ColorValue).value
        val uiComposer = composer as UiComposer
        // Example: flags 16 gives bit 0 clear and (flags and 0x11) equal to 16, so both arguments
        // to shouldExecute are false.
        val flags = (changed as Number).toInt()
        // Draw only when the composer asks for it, otherwise skip the group.
        if (uiComposer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            DrawableIcon.render(drawable, uiComposer, 48)
        } else {
            uiComposer.skipToGroupEnd()
        }
        return Unit
    }
}

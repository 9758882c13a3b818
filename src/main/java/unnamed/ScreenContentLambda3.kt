/*
 * Composable body that draws the screen content inside the current theme's color scheme and passes
 * the stored state and actions into the surface content.
 */
package unnamed

class ScreenContentLambda3(
    val state: FloatBounds,
    val actions: ComposableContent
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as UiComposer
        // Skip recomposition when nothing changed and the composer allows it
        if (((changedArg as Number).toInt() and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The theme is read from the composition local on every pass that is not skipped, so
            // theme changes reach the render.
            val colors = composer.consume(ThemeLocals.localTheme) as ThemeColors
            ThemeContainer.render(
                colors.colorScheme,
                ComposableContents.create(-630330208, ComposableSurfaceContent(state, actions), composer),
                composer,
                48
            )
        }
        return Unit
    }
}

/*
 * Runs a composable content lambda inside AppThemeProvider with the ThemeDefaults colors and
 * typography, and skips the group when nothing changed.
 */
package unnamed

class ComposableContentWrapper(
    val content: Function2<UiComposer, Int, Unit>,
    val theme: ComposableContent
) : Function2<UiComposer, Int, Unit> {
    override fun invoke(p1: UiComposer, changed: Int) {
        // Nothing changed and the composer allows skipping this group
        if ((changed and 3) == 2 && p1.isSkipping()) {
            p1.skipToGroupEnd()
        } else {
            // Content and theme are captured in ContentWrapperLambda and passed as a composable
            // lambda with a fixed key.
            AppThemeProvider(
                ThemeDefaults.colors,
                ThemeDefaults.typography,
                createComposableLambda(1241707635, ContentWrapperLambda(content, theme), p1),
                p1,
                0x1b6
            )
        }
    }
}

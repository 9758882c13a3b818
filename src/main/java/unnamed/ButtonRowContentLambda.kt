/*
 * Renders a dialog layout from the header, body, icon, modifier and footer parts plus a button row
 * lambda built from rowContent and rowState, and skips re-rendering when nothing changed.
 */
package unnamed

/** Composable content that lays out the dialog parts together with the button row. */
class ButtonRowContentLambda(
    val index: Int,
    val header: ComposedLambda,
    val body: ComposedLambda,
    val icon: (UiComposer, Int) -> Unit,
    val modifier: LayoutModifier,
    val footer: ComposedLambda,
    val rowContent: (ButtonRowScope, UiComposer, Int) -> Unit,
    val rowState: ButtonRowState
) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, changed: Int) {
        // The group is skipped only when both checks hold: the low two bits of changed equal 2 and
        // the composer reports it is skipping.
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipGroup()
        } else {
            val buttons = LambdaMemo.remember(433906483, RowContentLambda(rowContent, rowState), composer)
            DialogContentLayout.render(index, header, body, buttons, icon, modifier, footer, composer, 24576)
        }
    }
}

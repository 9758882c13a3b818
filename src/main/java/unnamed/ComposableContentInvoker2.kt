/*
 * Composable lambda that calls ComposableFunctions.renderContent with its captured modifier,
 * content and flags, ignoring the incoming changes argument.
 */
package unnamed

import androidx.compose.runtime.Composer

class ComposableContentInvoker2(
    private val modifier: ContentModifier,
    private val content: Function2<Composer, Int, Unit>,
    private val changed: Int,
) : LambdaBase(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changes: Int,
    ) {
        // Sets the lowest bit of changed before passing it through ChangedFlags.update.
        ComposableFunctions.renderContent(modifier, content, composer, ChangedFlags.update(changed or 1))
    }
}

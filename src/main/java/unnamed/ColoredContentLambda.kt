/*
 * Composable lambda that skips when the composer allows it; otherwise it provides containerColor
 * as the local content color and runs a remembered ColoredContentBody built from containerColor,
 * elevation and content.
 */
package unnamed

class ColoredContentLambda(
    val containerColor: Long,
    val elevation: Float?,
    val content: Function2<Composer, Int, Unit>
) : LambdaBase(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        // Nothing changed since the last composition: skip the group.
        if ((p2 and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            CompositionLocals.provide(
                ContentColors.localContentColor.provides(Color2(containerColor)),
                ComposableLambdas.remember(-1132188434, ColoredContentBody(containerColor, elevation, content), composer),composer,56)
        }
    }
}

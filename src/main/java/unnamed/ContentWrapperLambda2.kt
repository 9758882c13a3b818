/*
 * Composable lambda that renders the captured content through SizedContent with the captured size.
 */
package unnamed

class ContentWrapperLambda2(
    val size: Long,
    val content: Function2<Composer, Int, Unit>
) : LambdaBase(2),
    Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skips only when the low two bits of changed equal 2 and the composer is skipping; for
        // example, 6 and 3 gives 2.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SizedContent.render(
                size,
                content,
                composer,
                0
            )
        }
    }
}

/*
 * When the composer says to run, provides localFlag as true around a remembered ProvidedContent of
 * state and actions; otherwise skips the remaining content.
 */
package unnamed

internal class ThemedContentLambda7(
    private val state: ContentState,
    private val actions: ContentActions
) : (ComposeContext, Int) -> Unit {
    override fun invoke(composer: ComposeContext, changed: Int) {
        // shouldRun gets bit 0 of changed and whether its low two bits differ from 2.
        if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
            provideValues(
                localFlag.withValue(true),
                rememberLambda(1022273628, ProvidedContent(state, actions), composer),
                composer,
                56
            )
        } else {
            composer.skipRemaining()
        }
    }
}

/*
 * Composable lambda that renders AnimationKeyContent with the captured state and callbacks,
 * ignoring the incoming changed argument.
 */
package unnamed

class ParamsLambda(
    val state: AnimationKey,
    val callbacks: Modifier2,
    val flags: Int
) : LambdaBase(2),
    Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // The lowest bit is forced on before the update, so 4 becomes 5 and 5 stays 5.
        val updatedFlags = ChangedFlags.update(
            flags
                .or(1)
        )
        AnimationKeyContent.render(
            state,
            callbacks,
            composer,
            updatedFlags
        )
    }
}

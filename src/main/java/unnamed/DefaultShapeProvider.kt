/*
 * A three-argument composable lambda that ignores its arguments and builds SpacingTokens inside a
 * replace group.
 */
package unnamed

object DefaultShapeProvider : LambdaBase(3), TriFunction<ComposeState, Composer, Int, SpacingTokens> {
    override fun invoke(p0: ComposeState, composer: Composer, changed: Int): SpacingTokens {
        composer.startReplaceGroup(-1868044898)
        val spec = SpacingTokenFactory.create(150, 6, null)
        composer.endReplaceGroup()
        return spec
    }
}

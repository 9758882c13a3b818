/*
 * A single-argument draw lambda that only draws the scope's existing content.
 */
package unnamed

class ConfigureBlock(arity: Int) : LambdaBase<Unit>(arity), (ContentDrawScope) -> Unit {

    companion object {
        /**
         * One shared instance with arity 1, which is enough because the lambda holds no state.
         */
        val ConfigureBlock = ConfigureBlock(1)
    }

    override fun invoke(scope: ContentDrawScope) {
        DrawLayerUtils.drawContent(scope)
    }
}

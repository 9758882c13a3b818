/*
 * Draw callback that calls DrawLayerUtils.drawLayer on the receiving scope with argument 0.
 */
package unnamed

object DefaultFlagLambda : LambdaBase(1), Function1<ContentDrawScope, Unit> {
    override fun invoke(receiver: ContentDrawScope) {
        DrawLayerUtils.drawLayer(receiver, 0)
    }
}

/*
 * Singleton function object forwarding its fyi argument to DrawLayerUtils.drawLayer.
 */
package unnamed

internal object EventConsumerLambda : Function1<fyi, Unit> {
    override fun invoke(scope: fyi) = DrawLayerUtils.drawLayer(scope)
}

/*
 * Callback that stores its string value under PropertyKeys.stringKey on a NodeMeasureResult.
 */
package unnamed

internal class StringPropertyWriter(
    val value: String
) : Function1<NodeMeasureResult, Unit> {

    override fun invoke(receiver: NodeMeasureResult) {
        receiver.put(PropertyKeys.stringKey, value)
    }

}

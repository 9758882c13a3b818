/*
 * Sets the given receiver's stringProperty to the captured string on every call.
 */
package unnamed

class ApplyStringLambda(
    private val value: String,
) : Function1<PropertyReceiver, Unit>,
    LambdaBase(1) {
    override fun invoke(p1: PropertyReceiver) {
        p1[PropertyKeys.stringProperty] = value
    }
}

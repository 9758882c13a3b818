/*
 * A no-argument callback that asks the receiver's resolver to resolve the selected type with a
 * copy of attr. The copy's default type comes from typeRef's classifier, or is null when that is
 * null. Its raw flag follows colorInfo.isMuted().
 */
package unnamed

import kotlin.jvm.functions.Function0

class CheckoutCopyLambda(private val receiver: CheckoutOwner, private val selectedType: ResolvedType, private val attr: JavaTypeAttributes, private val typeRef: TypeInfo2, private val colorInfo: ChannelDetails) : LambdaBase(0), Function0<Any?> {
    override fun invoke(): Any? {
        val entry = receiver.resolver
        val product = attr.copy(defaultType = typeRef.classifier()?.defaultType())
        return entry.resolve(
            selectedType,
            product.copy(isRaw = colorInfo.isMuted())
        )
    }
}

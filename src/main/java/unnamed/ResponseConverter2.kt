/*
 * Resolves a value for typeToken in caller's context, using method's return type as the expected
 * type; throws if container has no entry.
 */
package unnamed

internal class ResponseConverter(private val caller: TypeScope, private val typeToken: Item2, private val method: DeserializedClassCopy): Function0<ResolvedValue?> {
    override fun invoke(): ResolvedValue? = caller.context.run {

        components.valueResolver.resolve(
                context = caller.findEntry(container)!!,
                descriptor = typeToken,
                expectedType = method.returnType) as ResolvedValue?
    }
}

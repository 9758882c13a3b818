/*
 * Function reference named simpleType. Its invoke casts the receiver to TypeDeserializer and calls
 * simpleType with the TypeProto and true, so a receiver of another type throws; name, owner and
 * signature describe the referenced function.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

class SimpleTypeReference(i: Int, o: Any?) : FunctionReferenceBase(i, o), Function1<TypeProto, Any?> {
    override val name: String
        get() = "simpleType"

    override val owner: KClassRef
        get() = ClassDescriptors.provider.getKotlinClass(Intrinsics.a::class.java)

    override val signature: String
        get() = "computeValueClassRepresentation\$simpleType(Lorg/jetbrains/kotlin/serialization/deserialization/TypeDeserializer;Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Type;)Lorg/jetbrains/kotlin/types/SimpleType;"

    override fun invoke(p1: TypeProto): Any? {
        return (receiver as TypeDeserializer).simpleType(p1, true)
    }
}

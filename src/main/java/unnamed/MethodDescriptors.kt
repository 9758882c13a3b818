/*
 * Builds a JVM-style method descriptor string from a Kotlin function descriptor, and uses it to
 * form a lookup key for methods declared in a named class. describeMethod writes an optional name,
 * the parameter signatures in parentheses and an optional return signature. methodKey calls it
 * with both flags set.
 */
package unnamed

object MethodDescriptors {

    fun describeMethod(method: FunctionDescriptor, i: Int): String {
        // Bit 0 adds the return type and bit 1 adds the name. For example, 3 gives
        // name(params)return for a function and <init>(params)V for a constructor.
        val withReturnType = (i and 1) != 0
        val flag2 = (i and 2) != 0

        val sb = StringBuilder()

        if (flag2) {
            val name = if (method is ConstructorRef) "<init>" else method.name.asString()
            sb.append(name)
        }

        sb.append("(")
        // An extension receiver is written first, ahead of the declared value parameters.
        method.extensionReceiverParameter?.let { receiver ->
            sb.append(toTypeSignature(receiver.type))
        }

        for (valueParam in method.valueParameters) {
            sb.append(toTypeSignature(valueParam.type))
        }
        sb.append(")")

        if (withReturnType) {
            // A non-nullable Unit return is written as void, except for accessors
            val returnType = if (method is ConstructorRef) {
                "V"
            } else if (TypeCheckers.isUnitType(method.returnType, BuiltInNames.FqNames.unit) && !TypeNullability.isNullable(method.returnType) && method !is FunctionAccessor) {
                "V"
            } else {
                toTypeSignature(method.returnType).toString()
            }
            sb.append(returnType)
        }

        return sb.toString()
    }

    fun methodKey(descriptor: CallableDescriptor): String? {
        if (DescriptorUtils.isSpecialDeclaration(descriptor)) {
            return null
        }
        val owner = descriptor.containingDeclaration as? ClassDescriptor
        if (owner == null || owner.name.isSpecial) {
            return null
        }
        // Returns null when the original declaration is not an ExtendedListener, just as for
        // special declarations and for owners that are missing, not classes, or specially named.
        val function = descriptor.original as? ExtendedListener ?: return null
        return autoCloseableUtils.buildKey(owner, describeMethod(function, 3))
    }

    fun toTypeSignature(type: KotlinType): TypeSignature {
        return mapType(type, JvmTypeFactory.mapper, UnitSignatureWriter.DEFAULT) as TypeSignature
    }
}

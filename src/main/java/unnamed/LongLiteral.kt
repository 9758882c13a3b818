/*
 * A Long constant whose type resolves to the long primitive of a class descriptor's default type.
 */
package unnamed

class LongLiteral(value: Long) : AbstractValueHolder<Long>(value) {
    override fun resolve(classDescriptor: ClassDescriptor): KotlinType =
        classDescriptor.defaultType.getPrimitiveType(PrimitiveKind.LONG)
    /**
     * For example, a value of 5 renders as "5.toLong()".
     */
    override fun toString() = "$value.toLong()"
}

/*
 * A constant of Kotlin type Short. Its type is looked up from the module's built-ins.
 */
package unnamed

class ShortConstantValue(value: Short) :
    IntegerValueConstant<Short>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType =
        module.builtIns.getPrimitiveKotlinType(PrimitiveType.SHORT)

    /**
     * Renders the value followed by ".toShort()".
     */
    override fun toString() = "$nonConstantValue.toShort()"
}

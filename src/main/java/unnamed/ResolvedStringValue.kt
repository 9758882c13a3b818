/*
 * Constant string value whose type is the module's string type. It prints itself in quotes.
 */
package unnamed

class ResolvedStringValue(
    value: String
) : ValueWrapper<String>(value) {
    override fun resolve(module: ClassDescriptor): KotlinType =
        module.typeProvider().stringType()

    override fun toString() = "\"$value\""
}

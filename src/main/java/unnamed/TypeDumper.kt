/*
 * Builds a multi-line debug dump of a type: its string form, hash and class, then the name and
 * class of each descriptor up the containing-declaration chain until it ends.
 */
package unnamed

object TypeDumper {
    @JvmStatic
    fun dump(type: TypeInfo2): String = buildString {
        appendLine("type: $type")
        appendLine("hashCode: ${type.hashCode()}")
        appendLine("javaClass: ${type.javaClass.canonicalName}")
        var descriptor = type.descriptor
        while (descriptor != null) {
            appendLine("fqName: ${NameFormatter.DEFAULT.fqName(descriptor)}")
            appendLine("javaClass: ${descriptor.javaClass.canonicalName}")
            descriptor = descriptor.containingDeclaration
        }
    }
}

/*
 * Answers type queries for an AnnotationEntry: class and annotations come from ClassLookup, the
 * type comes from the entry, and argument values are flattened out of its arguments.
 */
package unnamed

class AnnotationTypeResolver(context: ResolverContext) : AbstractTypeResolver<AnnotationEntry>(context) {
    override fun classOf(declaration: AnnotationEntry): ResolvedClass {
        // Throws NullPointerException when the lookup yields null, whereas annotationsOf falls
        // back to an empty list.
        return ClassLookup.resolve(declaration)!!
    }

    override fun annotationsOf(declaration: AnnotationEntry): Iterable<*> {
        return ClassLookup.resolve(declaration)?.annotations ?: emptyList<Any?>()
    }

    override fun typeOf(declaration: AnnotationEntry): ResolvedType {
        return declaration.type()
    }

    override fun collectArgumentTypes(declaration: AnnotationEntry, substitute: Boolean): ArrayList<Any?> {
        // With substitute true, only arguments named KnownArgumentNames.VALUE contribute;
        // otherwise the leaves of every argument are appended in argument order.
        return declaration.arguments().flatMapTo(ArrayList()) { (fqName, arg) ->
            if (substitute && fqName != KnownArgumentNames.VALUE) emptyList() else arg.collectLeaves()
        }
    }

    companion object {
        // Flattens nested argument lists into their single values.
        @JvmStatic
        fun ValueWrapper.collectLeaves(): List<Any?> = when (this) {
            is MappedItemList -> value.flatMap { it.collectLeaves() }
            is SingleValue -> listOf(value.unwrap())
            else -> emptyList()
        }
    }
}

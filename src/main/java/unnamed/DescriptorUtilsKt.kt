/*
 * Helpers that query descriptors: they look up names and types through ClassLookupCache, walk
 * descriptors with DescriptorVisitors, and build ClassId values recursively for nested
 * classifiers. Each function works independently and keeps no state between calls.
 */
package unnamed

fun ValueParameter.declaresDefaultValue(): Boolean {
    return DescriptorVisitors.anyMatches(listOf(this), NoOpVisitor, ValueParameter::declaresDefaultValue)
}

fun KFunctionLike.substituteOverrides(predicate: (KFunctionLike) -> Boolean): KFunctionLike? {
    val result = MutableHolder<KFunctionLike>()
    return DescriptorVisitors
        .traverse(listOf(this), DataStoreCorruptionHandler(), FirstMatchVisitor(result, predicate))
}

fun BaseDescriptor.getClassNameOrNull(): BuiltInsFileKey? {
    val internalName = ClassLookupCache.fqNameOf(this)
    // A name that is not isSafe yields null instead of a BuiltInsFileKey.
    return if (internalName.isSafe) internalName.toBuiltIn() else null
}

fun ScopedProvider3.getTypeClassDescriptor(): CallableDescriptor? {
    return type.constructor.declarationDescriptor as? CallableDescriptor
}

/**
 * Climbs containing declarations recursively. A classifier directly inside a DataSourceProvider
 * gets a ClassId from that container's userSession. One inside a NestedClassDescriptor gets its
 * parent's id extended by its own name. Any other container, a null classifier or a failed parent
 * lookup gives null.
 */
fun buildClassId(classifier: NavDestination?): ClassId? {
    if(classifier != null) {
        val container = classifier.containingDeclaration
        if (container != null) {
            if (container is DataSourceProvider) {
                return ClassId(container.userSession, classifier.name)
            } else if (container is NestedClassDescriptor) {
                val parentId = buildClassId(container as NavDestination)
                if (parentId != null) {
                    return parentId.createNestedClassId(classifier.name)
                }
            }
        }
    }
    return null
}

fun DeclarationDescriptor.getFqNameOf(): BuiltInsFileKey {
    // When no class name is found, falls back to the container's fully qualified name plus this
    // declaration's name.
    return ClassLookupCache.classNameOrNull(this)
        ?: (ClassLookupCache.fqNameOf(containingDeclaration).child(name).toBuiltIn())
}

fun getTypeKind(classDescriptor: ClassDescriptor): KotlinTypeRefiner.Kind {
    classDescriptor.getCapability(TypeCapabilityKey)
    return KotlinTypeRefiner.Kind.DEFAULT
}

fun getKotlinTypeOf(descriptor: DeclarationDescriptor): ResolverContext? {
    return ClassLookupCache.typeOf(descriptor).typeConstructor
}

fun unwrapOriginal(descriptor: KFunctionLike): KFunctionLike {
    // Only OriginalDescriptor instances are replaced by their original; any other descriptor is
    // returned as given.
    if (descriptor is OriginalDescriptor) {
        return descriptor.original
    }
    return descriptor
}

fun getTypeOfDescriptor(descriptor: DeclarationDescriptor): ClassDescriptor {
    return ClassLookupCache.typeOf(descriptor)
}

const val NO_FLAGS = 0
private val valueName = MemberSelector.identifier("value")

/*
 * Describes a class entry for name resolution. The entry comes either from a key that is already
 * resolved or from a class proto, whose id, kind and inner flag are read at construction. Both
 * forms expose scope, which toString prints.
 */
package unnamed

abstract class ClassDescriptorEntry(
    @JvmField val context: StringTable,
    @JvmField val nameResolver: NameResolver,
    @JvmField val sourceElement: SourceLocation?
) {

    abstract val scope: BuiltInsFileKey

    class ResolvedClassDescriptor(
        @JvmField val type: BuiltInsFileKey,
        context: StringTable,
        nameResolver: NameResolver,
        sourceElement: SourceLocation?
    ) : ClassDescriptorEntry(context, nameResolver, sourceElement) {
        override val scope: BuiltInsFileKey
            get() = type
    }

    class ProtoClassDescriptor(
        @JvmField val proto: ClassProto,
        context: StringTable,
        nameResolver: NameResolver,
        sourceElement: SourceLocation?,
        @JvmField val parent: ProtoClassDescriptor?
    ) : ClassDescriptorEntry(context, nameResolver, sourceElement) {
        /**
         * Resolved once, from the string table and the proto's fqName.
         */
        @JvmField
        val classId: ClassIdentifier = ClassIdResolver.readColor(context, proto.fqName)

        /**
         * Falls back to CLASS when the flags yield no kind.
         */
        @JvmField
        val kind: ClassProto.Kind =
            ProtoExtensions.kind.get(proto.flags) as ClassProto.Kind? ?: ClassProto.Kind.CLASS

        @JvmField
        val isInner: Boolean =
            ProtoExtensions.isInner.get(proto.flags)

        override val scope: BuiltInsFileKey
            get() = classId.asFqName()
    }

    /**
     * Prints the concrete subclass name, e.g. "ProtoClassDescriptor: " followed by the scope.
     */
    override fun toString(): String = "${this::class.java.simpleName}: $scope"
}

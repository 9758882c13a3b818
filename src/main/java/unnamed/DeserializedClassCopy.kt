/*
 * Describes a deserialized property declaration that keeps its proto, container source, annotation
 * owner, lazy initializer and type resolver alongside the usual descriptor flags handed to the
 * base class. createCopy builds a new instance that takes the new owner, modality, visibility,
 * kind and name and carries every other value across unchanged.
 */
package unnamed

class DeserializedClassCopy(
    containingDeclaration: ContainingDeclaration,
    original: PropertyDescriptorNode?,
    annotations: AnnotationSet,
    modality: ModalityKind,
    visibility: VisibilityKind,
    isInline: Boolean,
    name: DeclarationName,
    kind: CallableMember.Kind,
    isTailrec: Boolean,
    isSuspend: Boolean,
    isExternal: Boolean,
    isExpect: Boolean,
    isConst: Boolean,
    override val sourceDescriptor: PropertyProto,
    override val containerSource: DecodedFlagClassifier,
    override val annotationOwner: LazyExe,
    val lazyInitializer: LazyInitializer,
    override val typeResolver: TypeResolverSource?
) : DeserializedDescriptorBase(
    containingDeclaration, original, annotations, modality, visibility, isInline, name, kind,
    SourceElements.none, isTailrec, isSuspend, isConst, isExternal, isExpect
), MergedContract {

    override fun isExternal(): Boolean {
        // The answer comes from the proto's flags, not from the isExternal constructor argument.
        return ProtoFlags.externalFlag.get(sourceDescriptor.flags)
    }

    override fun createCopy(
        newOwner: ContainingDeclaration, newModality: ModalityKind, newVisibility: VisibilityKind,
        original: PropertyDescriptorNode?, kind: CallableMember.Kind, newName: DeclarationName
    ): DeserializedDescriptorBase {
        // isExternal() is passed here, so the copy's external value is taken from the proto's
        // flag.
        return DeserializedClassCopy(newOwner, original, annotations, newModality, newVisibility, isInline,
            newName, kind, isTailrec, isSuspend, isExternal(), isExpect, isConst, sourceDescriptor, containerSource,
            annotationOwner, lazyInitializer, typeResolver)
    }
}

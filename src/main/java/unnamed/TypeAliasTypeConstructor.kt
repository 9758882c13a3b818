/*
 * Presents a typealias as a type constructor that answers from its descriptor; supertypes come
 * from the aliased underlying type's own constructor.
 */
package unnamed

class TypeAliasTypeConstructor(val descriptor: TypeAliasDescriptor) : TypeConstructor {
  override fun getDeclarationDescriptor(): ClassifierDescriptor {
    return descriptor
  }

  override fun isDenotable(): Boolean {
    return true
  }

  /**
   * Casts the descriptor to AbstractTypeAliasDescriptor, so any other descriptor type throws
   * ClassCastException here.
   */
  override fun getSupertypes(): Collection<KotlinType> {
    return (descriptor as AbstractTypeAliasDescriptor).getUnderlyingType().getConstructor().getSupertypes()
  }

  override fun getParameters(): List<ResolvedType> {
    return (descriptor as AbstractTypeAliasDescriptor).typeConstructorParameters
  }

  override fun getBuiltIns(): ResolverContext {
    return DescriptorUtils.builtInsOf(descriptor)
  }

  override fun toString(): String {
    return "[typealias " + descriptor.name.asString() + "]"
  }
}

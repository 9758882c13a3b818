/*
 * Resolves class descriptors through a cache keyed by class ID plus type-parameter counts, and
 * defines a descriptor for classes that were not found. getClassDescriptor wraps its arguments in
 * a ClassRequest and passes it to classCache, which storageManager builds from a
 * ClassDescriptorFactory given this resolver. typeAliasCache is built the same way from a
 * PackageFragmentFactory. NotFoundClassDescriptor answers every descriptor query with fixed
 * values, and its type parameters are generated from a count.
 */
package unnamed

class ClassDescriptorResolver(
    val storageManager: StorageManager,
    val owner: ClassDescriptor
) {

    /**
     * Cache key: two requests are equal only when both the class ID and the list of type-parameter
     * counts match, so the same class requested with different counts gets its own entry.
     */
    class ClassRequest(
        val classId: ClassId,
        typeParametersCount: List<Int>
    ) {
        val typeParametersCount: List<Int> = typeParametersCount

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClassRequest) return false

            // List equality compares element by element and order matters: [1, 0] equals [1, 0]
            // but not [0, 1].
            return classId == other.classId && typeParametersCount == other.typeParametersCount
        }

        override fun hashCode(): Int {
            // Uses the same two fields that equals compares, so equal requests always hash alike;
            // for example, a classId hash of 2 and a list hash of 5 give 31*2+5 = 67.
            return 31 * classId.hashCode() + typeParametersCount.hashCode()
        }

        override fun toString(): String {
            return "ClassRequest(classId=$classId, typeParametersCount=$typeParametersCount)"
        }
    }

    class NotFoundClassDescriptor(
        storageManager: StorageManager,
        containingDeclaration: DeclarationDescriptor,
        name: MemberSelector,
        isInner: Boolean,
        typeParametersCount: Int
    ) : ClassDescriptorBase(storageManager, containingDeclaration, name, SourceLocation.NO_SOURCE) {
        private val typeParameters: List<ResolvedType>
        private val memberScope: TypeConstructorImpl
        private val isInner = isInner

        init {
            // Index i becomes a parameter named "T" + i, so a count of 3 gives T0, T1 and T2, and
            // a count of 0 gives an empty list.
            typeParameters = (0 until typeParametersCount).map { index ->
                ClassDescriptorImpl.createTypeParameter(
                    this,
                    1,
                    MemberSelector.identifier("T$index"),
                    index,
                    storageManager
                )
            }
            // Assigned after typeParameters, so that list is already set when this is passed in.
            // Supertypes come from computeSupertypes(this) and from a copy of the supertypes of
            // getTypeClassDescriptor(this)'s type constructor.
            memberScope = TypeConstructorImpl(
                this,
                computeSupertypes(this),
                copyOf(getTypeClassDescriptor(this).typeConstructor.supertypes),
                storageManager
            )
        }

        override fun getTypeConstructor(): TypeConstructor = memberScope
        override fun getDeclaredTypeParameters(): List<ResolvedType> = typeParameters
        /**
         * From here down, every query gets a fixed answer: a final public plain class with no
         * constructors, annotations, companion or overrides, and empty static and member scopes.
         */
        override fun getKind(): ClassKind = ClassKind.CLASS
        override fun getModality(): Modality = Modality.FINAL
        override fun getVisibility(): Visibility = Visibilities.PUBLIC
        override fun isInner(): Boolean = isInner
        override fun isData(): Boolean = false
        override fun isInline(): Boolean = false
        override fun isExpect(): Boolean = false
        override fun isActual(): Boolean = false
        override fun isExternal(): Boolean = false
        override fun isFun(): Boolean = false
        override fun getStaticScope(): ScopeContext = ScopeContext.Empty
        override fun getAnnotations(): Annotations = Annotations.EMPTY
        override fun getConstructors(): Collection<ClassConstructorDescriptor> = emptySet()
        override fun getSetter(): ValueClassInfo<UnderlyingType>? = null
        override fun getCompanionObjectDescriptor(): ClassConstructorDescriptor? = null
        override fun getMemberScope(kotlinTypeRefiner: DensityScope): ScopeContext = ScopeContext.Empty
        override fun isTailrec(): Boolean = false
        override fun isSuspend(): Boolean = false
        override fun getOverriddenDescriptorsOf(): Collection<CallableDescriptor> = emptyList()
        override fun getInitialSignatureDescriptor(): CallableDescriptor? = null
        /**
         * Marks the descriptor as missing when printed, for example "class Foo (not found)".
         */
        override fun toString(): String = "class $name (not found)"
    }

    fun getClassDescriptor(
        classId: ClassId,
        typeParametersCount: List<Int>
    ): CallableDescriptor {
        // Each call builds a new ClassRequest; classCache matches it to earlier requests through
        // ClassRequest.equals and hashCode, not by identity.
        return classCache.invoke(ClassRequest(classId, typeParametersCount))
    }

    /**
     * Both factories receive this while the resolver is still being constructed, and classCache is
     * still unset when PackageFragmentFactory(this) is created.
     */
    val typeAliasCache: TypedFunction<BuiltInsFileKey, DataSourceProvider> =
        storageManager.createMemoizedFunction(PackageFragmentFactory(this))

    val classCache: TypedFunction<ClassRequest, CallableDescriptor> =
        storageManager.createMemoizedFunction(ClassDescriptorFactory(this))
}

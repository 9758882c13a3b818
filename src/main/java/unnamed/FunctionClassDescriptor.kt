/*
 * Describes a synthetic function interface of a given kind and arity, named by
 * kind.numberedClassName(arity). Its type parameters are built once at construction as P1..Pn
 * followed by R, and the inner type constructor exposes them and computes supertypes by looking up
 * built-in classes through the package fragment's containing declaration. The descriptor reports
 * itself as a public abstract interface with no constructors, companion, annotations or source,
 * and answers every member lookup with the same FunctionClassScope.
 */
package unnamed

import java.util.ArrayList

class FunctionClassDescriptor(
    private val module: StorageManager,
    private val packageFragment: DataSourceProvider,
    val kind: FunctionFamily,
    private val arity: Int
) : ModuleAnnotations(module, kind.numberedClassName(arity)) {

    /**
     * Initialized before declaredTypeParameters; it reads that list only when getParameters or
     * computeSupertypes is called.
     */
    private val typeConstructor: FunctionTypeConstructor = FunctionTypeConstructor()
    private val memberScope: FunctionClassScope = FunctionClassScope(module, this)
    private val declaredTypeParameters: List<TypeParameterDeclaration> = run {
        val result = ArrayList<TypeParameterDeclaration>()
        // P1..Pn are the parameter types, R is the return type
        for (index in 1..arity) {
            val name = SimpleName.of("P$index")
            // Each parameter's index is result.size at the time it is added, so P1..Pn get indices
            // 0..n-1.
            val parameter = BoundedTypeParameter.create(this, 2, name, result.size, module)
            result.add(parameter)
        }
        val returnTypeParameterName = SimpleName.of("R")
        // R is always added last with index arity, so arity 2 gives P1, P2, R at indices 0, 1, 2.
        val returnTypeParameter = BoundedTypeParameter.create(this, 3, returnTypeParameterName, result.size, module)
        result.add(returnTypeParameter)
        result.toList()
    }

    private inner class FunctionTypeConstructor : TypeConstructorBase(module) {

        override fun isDenotable(): Boolean = true

        override val declarationDescriptor: ClassifierDeclaration
            get() = this@FunctionClassDescriptor

        override fun getParameters(): List<TypeParameterDeclaration> = declaredTypeParameters

        override fun computeSupertypes(): Collection<KotlinTypeRef> {
            // Plain and suspend kinds get only the Function class as supertype; the reflective
            // kinds get KFunction plus the numbered non-reflective class of the same arity, from
            // the functions package for KFunction and the coroutines package for KSuspendFunction.
            val functionsToCreate: List<QualifiedClassId> = when (kind) {
                FunctionFamily.Function -> listOf(FUNCTION_CLASS_ID)
                FunctionFamily.SuspendFunction -> listOf(FUNCTION_CLASS_ID)
                FunctionFamily.KFunction -> listOf(
                    K_FUNCTION_CLASS_ID,
                    QualifiedClassId(BuiltInPackages.FUNCTIONS, FunctionFamily.Function.numberedClassName(arity))
                )
                FunctionFamily.KSuspendFunction -> listOf(
                    K_FUNCTION_CLASS_ID,
                    QualifiedClassId(BuiltInPackages.COROUTINES, FunctionFamily.SuspendFunction.numberedClassName(arity))
                )
            }

            // Supertype classes are resolved against the fragment's container; a missing one
            // throws IllegalStateException naming the class id.
            val containingPackage = packageFragment.getContainingDeclaration()
            return functionsToCreate.map { classId ->
                val descriptor = TypeResolver2.findClass(containingPackage, classId)
                    ?: throw IllegalStateException("Built-in class $classId not found")

                // For KFunction of arity 2 (P1, P2, R), a KFunction declaring one type parameter
                // receives only R, while the same-arity Function class receives all three.
                val descriptorParametersSize = descriptor.getTypeConstructor().getParameters().size
                // Passes only the trailing type parameters, as many as the supertype declares. A
                // supertype of the same arity receives all n+1 of them.
                val classArguments = declaredTypeParameters.takeLast(descriptorParametersSize).map { parameter ->
                    TypeArgument(parameter.getDefaultType())
                }

                // Each supertype carries empty type attributes.
                SimpleTypeFactory.create(TypeAttributeSet.EMPTY, descriptor, classArguments)
            }.toList()
        }

        override val supertypeLoopChecker: SupertypeLoopGuard
            get() = SupertypeLoopGuard.Empty

        override fun getOwnerClass(): ClassDeclaration = this@FunctionClassDescriptor

        override fun toString(): String = this@FunctionClassDescriptor.toString()
    }

    override fun getAnnotations(): AnnotationSet = AnnotationSet.EMPTY

    override fun getSource(): SourceInfo = SourceInfo.NONE

    override fun getVisibility(): DeclarationVisibility = VisibilityKinds.PUBLIC

    override fun isCompanionObject(): Boolean = false

    /**
     * Abstract interface with an empty constructor list and a null primary constructor, so nothing
     * creates instances of it directly.
     */
    override fun getModality(): ModalityKind = ModalityKind.ABSTRACT

    override fun getClassKind(): DeclarationKind = DeclarationKind.INTERFACE

    override fun isInner(): Boolean = false

    override fun isInline(): Boolean = false

    override fun isFun(): Boolean = false

    override fun isValue(): Boolean = false

    override fun getSealedSubclasses(): Collection<ClassifierDeclaration> = emptyList()

    override fun getPrimaryConstructor(): ClassConstructor? = null

    override fun isData(): Boolean = false

    override fun isExpect(): Boolean = false

    override fun getCompanionObject(): ClassDeclaration? = null

    override fun getDeclaredTypeParameters(): List<TypeParameterDeclaration> = declaredTypeParameters

    override fun getTypeConstructor(): TypeConstructorNode = typeConstructor

    /**
     * The refiner is ignored and the one scope built at construction is always returned.
     */
    override fun getMemberScope(typeRefiner: TypeRefiner): DeclarationScope = memberScope

    override fun getValueClassInfo(): ValueClassInfo<SimpleKotlinType>? = null

    override fun getConstructors(): Collection<ClassDeclaration> = emptyList()

    override fun isActual(): Boolean = false

    override fun isExternal(): Boolean = false

    /**
     * The type constructor's toString delegates here, so both print the numbered class name.
     */
    override fun toString(): String = name.asString()

    override fun getContainingDeclaration(): Declaration = packageFragment

    override fun getStaticScope(): DeclarationScope = DeclarationScope.Empty

    companion object {
        /**
         * Ids for the unnumbered Function and KFunction classes used as supertypes in
         * computeSupertypes.
         */
        val FUNCTION_CLASS_ID: QualifiedClassId = QualifiedClassId(BuiltInPackages.FUNCTIONS, SimpleName.of("Function"))
        val K_FUNCTION_CLASS_ID: QualifiedClassId = QualifiedClassId(BuiltInPackages.REFLECT, SimpleName.of("KFunction"))
    }
}

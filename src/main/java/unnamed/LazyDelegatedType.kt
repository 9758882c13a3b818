/*
 * A TypeModel that forwards every query to a delegate produced through the storage manager's lazy
 * value from computable. refine and toString avoid forcing that computation, while unwrap forces
 * it through every nested layer.
 */
package unnamed

class LazyDelegatedType(val storageManager: StorageProvider, val computable: () -> TypeModel) : TypeModel() {
    val lazyValue: ValueSupplier4<TypeModel>
    override fun attributes(): FontFamilyData {
        return delegate.attributes()
    }

    override fun arguments(): List<TypeArgumentHolder?> {
        return delegate.arguments()
    }

    override fun isNullable(): Boolean {
        return delegate.isNullable()
    }

    override fun memberScope(): ScopeContext {
        return delegate.memberScope()
    }

    override fun constructorInfo(): TypeInfo2 {
        return delegate.constructorInfo()
    }

    /**
     * Each read invokes lazyValue, so any forwarded query on this type may trigger computable.
     */
    val delegate: TypeModel
        get() = lazyValue.invoke()

    override fun refine(newAttributes: DensityScope): TypeModel {
        // Wraps the refinement in a new lazy type, so this delegate is not computed until the
        // refined type is queried.
        return LazyDelegatedType(storageManager) { this@LazyDelegatedType.delegate.refine(newAttributes) }
    }

    override fun unwrap(): CopyableBuilder {
        // Peels nested lazy wrappers: a lazy type over a lazy type over T yields T, and the final
        // cast needs T to be a CopyableBuilder.
        var current: TypeModel = delegate
        while (current is LazyDelegatedType) {
            current = current.delegate
        }
        return current as CopyableBuilder
    }

    override fun toString(): String {
        // Prints a placeholder rather than forcing the computation just to build a string.
        return if (isComputed) {
            delegate.toString()
        } else "<Not computed yet>"
    }

    val isComputed: Boolean
        get() {
            // Needs lazyValue to be a StorageImpl.LazyValueImpl; a value that is still computing
            // counts as not computed.
            val value = lazyValue as StorageImpl.LazyValueImpl<*>
            return value.state != StorageImpl.ComputeState.NOT_COMPUTED && value.state != StorageImpl.ComputeState.COMPUTING
        }

    init {
        lazyValue = storageManager.createLazyValue(computable)
    }
}

package unnamed

/**
 * A type descriptor that lazily computes its [TypeModel] from a [ResolvedType].
 * The conversion is deferred until [type] is first accessed.
 *
 * @param source The resolved type to be lazily converted into a [TypeModel].
 */
class LazyTypeDescriptor(private val source: ResolvedType) : TypeDescriptor() {

    /**
     * PUBLICATION lets racing threads each run convert; the first stored result is the one every
     * reader sees.
     */
    private val lazyType: TypeModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        TypeConverter.convert(source)
    }

    override val type: TypeModel
        get() = lazyType

    /**
     * Returns itself.
     */
    override fun withScope(scope: DensityScope): TypeProjectionModel {
        // The scope is ignored, so every call returns this same instance.
        return this
    }

    override fun isFixed(): Boolean {
        return true
    }

    // Fixed kind code of this descriptor.
    override fun kind(): Int {
        return 3
    }
}

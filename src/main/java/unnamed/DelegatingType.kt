/*
 * Forwards member scope, origin, inline flag, visibility and annotations to a wrapped delegate;
 * origin and isInline stay overridable, while the other three are final.
 */
package unnamed

abstract class DelegatingType : BaseType() {

    abstract val delegate: BaseType

    final override val memberScope: MemberScope get() = delegate.memberScope

    override val origin: OriginKind get() = delegate.origin

    override val isInline: Boolean get() = delegate.isInline
    final override val visibility: TypeVisibility get() = delegate.visibility
    final override val annotations: List<AnnotationCall> get() = delegate.annotations

    abstract fun copyWith(attributes: BaseType): DelegatingType

    override fun substitute(transformer: TypeTransformer): TypeModel =
        substituteArgs(transformer)

    override fun withFilter(transformer: TypeTransformer): ConcreteType =
        substituteArgs(transformer)

    /**
     * Both substitute and withFilter end here: the transformer rewrites only the delegate, whose
     * result must be a BaseType for the cast, and copyWith wraps it again.
     */
    open fun substituteArgs(transformer: TypeTransformer): BaseType =
        copyWith(transformer.transform(delegate) as BaseType)
}

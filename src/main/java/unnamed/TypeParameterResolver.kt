/*
 * Resolves the type parameters of one containing type. A memoized per-parameter lookup is tried
 * first, and the container's typeParameterResolver is used when it returns null. Parameters are
 * indexed in declaration order, so the first maps to 0. The memoizer comes from the container's
 * storage factory and caches each result.
 */
package unnamed

/** 按下标记录类型参数并缓存解析结果，未命中时交给上下文中的解析器 */
class LazyTypeParameterResolver(
        val container: ComponentContext,
        val fallbackResolver: ScopedProvider3,
        containingType: TypeParameterOwner,
        val depth: Int
) : TypeResolver3 {

    /** 类型参数索引映射 */
    val typeParameterIndices: LinkedHashMap<Any?, Int> =
            containingType.typeParameters.withIndex()
                    .associateTo(LinkedHashMap()) { (index, parameter) -> parameter to index }

    /** 类型参数缓存 */
    val typeParameterCache: MemoizedNullableFunction<UpperBoundedType, ResolvedTypeParameter> =
            container.components.storage.memoizerFactory.create(TypeParameterBuilder(this))

    /** 解析类型参数 */
    override fun resolve(upperBoundedType: UpperBoundedType): ResolvedType? {
        return typeParameterCache.invoke(upperBoundedType)
                ?: container.typeParameterResolver.resolve(upperBoundedType)
    }
}

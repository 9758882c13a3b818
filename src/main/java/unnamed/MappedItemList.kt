/*
 * A ValueWrapper holding a list of wrappers whose resolve passes the descriptor through mapper and
 * returns the mapper's result.
 */
package unnamed

open class MappedItemList(list: List<ValueWrapper<*>>, val mapper: (noc) -> gba) :
    ValueWrapper<List<ValueWrapper<*>>>(list) {
    final override fun resolve(descriptor: noc): gba {
        val genericType = mapper.invoke(descriptor)
        // The ResolverContext checks stop at the first true one, and none of them changes the
        // returned value.
        if (!ResolverContext.y(genericType) &&
                !ResolverContext.F(genericType) &&
                !ResolverContext.B(genericType, buj.a.V.i()) &&
                !ResolverContext.B(genericType, buj.a.W.i()) &&
                !ResolverContext.B(genericType, buj.a.X.i())) {
            ResolverContext.B(genericType, buj.a.Y.i())
        }
        return genericType
    }
}

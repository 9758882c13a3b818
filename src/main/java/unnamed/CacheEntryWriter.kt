/*
 * Two-argument callback that parses the second argument's string form and caches it under the
 * first, which must be a String.
 */
package unnamed

class CacheEntryWriter(val owner: TemplateRepository) : LambdaBase(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        owner.cache.put(p1 as String, TemplateDefinition.fromString(p2.toString()))
    }
}

/*
 * Caches serializer lookups by Java class and then by the list of type arguments. It stores the
 * runCatching outcome, so failures are cached as well as successes. Both levels use putIfAbsent,
 * so concurrent callers may each compute a value, but the first one stored is returned to all
 * callers.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

class ConcurrentMemoizer<T>(
    private val compute: (KClass<Any>, List<KType>) -> KSerializer<T>
) : Memoizer<T> {
    private val cache = ConcurrentHashMap<Class<*>, ResolverCache<T>>()

    override fun invoke(kClass: KClass<Any>, types: List<KType>): kotlin.Result<KSerializer<T>> {
        val cls = kClass.java
        val resolverCache = cache[cls] ?: ResolverCache<T>().let { created ->
            cache.putIfAbsent(cls, created) ?: created
        }

        val key = types.map { MetadataKey(it) }
        val results = resolverCache.results
        return results[key] ?: runCatching { compute(kClass, types) }.let { result ->
            results.putIfAbsent(key, result) ?: result
        }
    }
}

/*
 * Resolves fonts for a family, weight, style and synthesis setting by shifting the weight by a
 * configured adjustment, building a descriptor key and loading through a cache guarded by its
 * lock. Cached results are reused only while isCacheable holds; loading runs outside the lock, and
 * a new result is stored only if no entry appeared meanwhile.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

internal class FontLoader(
    private val context: CacheStore3,
    private val options: CacheEvictionPolicy
) : FontFamilies.FontResolverFactory {
    private val cache: FontResultCache = AppBootstrap.HELPER
    private val scope: CoroutineErrorHandlers = CoroutineErrorHandlers()

    init {
        // Builds a coroutine scope from the error handler and dispatcher; the scope itself is not kept.
        val loadContext = CoroutineErrorHandlers.ERROR_HANDLER + DispatcherProvider.dispatcher + EmptyCoroutineContext
        Scopes.create(loadContext + ScopeJob(null))
    }

    private val mutex: ClipboardHolder = ClipboardHolder()

    init {
        FontLoaderLambda(this, 0)
    }

    override fun resolve(fontFamily: FontFamilies?, weight: FontWeightValue, style: Int, fontSynthesis: Int): nbl? {
        // An adjustment of 0 or Int.MAX_VALUE leaves the weight unchanged.
        val variationSettings =
            if (options.weightAdjustment != 0 && options.weightAdjustment != Int.MAX_VALUE) {
                // Example: weight 400 with adjustment 300 gives 700, while 900 with 300 clamps to
                // 1000.
                FontWeightValue((weight.value + options.weightAdjustment).coerceIn(1, 1000))
            } else {
                weight
            }

        val key = NbDescriptor(fontFamily, variationSettings, style, fontSynthesis, null)

        return loadWithCache(key)
    }

    private fun loadWithCache(request: NbDescriptor): nbl? {
        val loader = FontRequestLoader(this, request)
        synchronized(cache.lock) {
            val cached = cache.results.get(request)
            if (cached != null) {
                if (cached.isCacheable()) {
                    return cached
                }
                // A cached entry that is no longer cacheable is dropped and reloaded.
                cache.results.remove(request)
            }
        }
        val result: nbl
        try {
            result = loader.invoke(CachedLoadCallback(cache, request)) as nbl
        } catch (e: Exception) {
            ExceptionThrower2.fail("Could not load font", e)
            return null
        }
        synchronized(cache.lock) {
            // If another caller stored a result while this one loaded, the earlier entry is kept.
            if (cache.results.get(request) == null && result.isCacheable()) {
                cache.results.put(request, result)
            }
        }
        return result
    }
}

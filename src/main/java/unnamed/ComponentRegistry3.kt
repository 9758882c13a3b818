package unnamed

import unnamed.Decoder.DecoderFactory

/**
 * A collection of components: interceptors, mappers, keyers, fetchers and decoders.
 *
 * @see Interceptor
 * @see TypeConverter
 * @see CacheKeyGenerator
 * @see DataFetcher
 * @see DecoderFactory
 */
class ComponentRegistry3 internal constructor(
    val interceptors: List<Interceptor>,
    val mappers: List<Pair<TypeConverter<*, *>, Class<*>>>,
    val keyers: List<Pair<CacheKeyGenerator<*>, Class<*>>>,
    val fetchers: List<Pair<DataFetcher.Creator<*>, Class<*>>>,
    val decoders: List<DecoderFactory>
) {

    /**
     * A registry with no components of any kind.
     */
    constructor() : this(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())

    /**
     * A builder to create a [ComponentRegistry3].
     */
    class Builder {

        // Both constructors set every list, and entries keep insertion order.
        private val interceptors: MutableList<Interceptor>
        private val mappers: MutableList<Pair<TypeConverter<*, *>, Class<*>>>
        private val keyers: MutableList<Pair<CacheKeyGenerator<*>, Class<*>>>
        private val fetchers: MutableList<Pair<DataFetcher.Creator<*>, Class<*>>>
        private val decoders: MutableList<DecoderFactory>

        // Copies the registry's lists, so builder edits leave that registry unchanged.
        internal constructor(registry: ComponentRegistry3) {
            interceptors = registry.interceptors.toMutableList()
            mappers = registry.mappers.toMutableList()
            keyers = registry.keyers.toMutableList()
            fetchers = registry.fetchers.toMutableList()
            decoders = registry.decoders.toMutableList()
        }

        /**
         * Create a new [ComponentRegistry3.Builder] instance.
         */
        constructor() {
            interceptors = mutableListOf()
            mappers = mutableListOf()
            keyers = mutableListOf()
            fetchers = mutableListOf()
            decoders = mutableListOf()
        }

        /** Add a [DataFetcher.Creator] for the given [type]. */
        fun addFetcher(fetcher: DataFetcher.Creator<*>, type: Class<*>) {
            // Appends in call order. A second fetcher for the same type is kept, not replaced.
            this.fetchers += fetcher to type
        }

        /** Add a [TypeConverter] for the given [type]. */
        fun addMapper(mapper: TypeConverter<*, *>, type: Class<*>) {
            // Same as addFetcher: appended in order, and duplicates per type are kept.
            this.mappers += mapper to type
        }

        /** Build this [ComponentRegistry3] instance. */
        fun build(): ComponentRegistry3 {
            // Each call makes a new registry from the builder's current lists.
            return ComponentRegistry3(
                interceptors = interceptors.toImmutableList(),
                mappers = mappers.toImmutableList(),
                keyers = keyers.toImmutableList(),
                fetchers = fetchers.toImmutableList(),
                decoders = decoders.toImmutableList(),
            )
        }
    }
}

/*
 * Builds a CacheFetcher from codec, policy, key and the source's descriptor, then fetches through
 * the source.
 */
package unnamed

fun <T> fetchWithCache(
    codec: JsonCodec,
    key: String,
    policy: CachePolicy,
    source: ValueSource2<out T>
): T {
    return CacheFetcher(
        codec,
        policy,
        key,
        source.getDescriptor()
    ).fetch(source)
}

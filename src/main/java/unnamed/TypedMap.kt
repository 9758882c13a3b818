/*
 * Generic marker interface over key type K and value type V.
 */
package unnamed

interface TypedMap<K, V>

/*
 * Converts a non-null value of T into V, given image options.
 */
package unnamed

interface TypeConverter<T : Any, V> {
    fun convert(value: T, sessionOptions: ImageOptions): V
}

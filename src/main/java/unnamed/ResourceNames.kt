/*
 * Runtime-retained annotation that carries an array of names; its empty @Target lists no target
 * kinds.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
@Target()
annotation class ResourceNames(
    val names: Array<String>
)

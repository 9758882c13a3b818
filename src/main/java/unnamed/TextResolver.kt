/*
 * A single-method interface that maps a nullable string to a nullable DatabaseBase.
 */
package unnamed

fun interface TextResolver {
    fun resolve(text: String?): DatabaseBase?
}

/*
 * Single-method interface that turns annotated text into a nullable TransformResult, with one
 * shared default.
 */
package unnamed

fun interface ResultResolver {

    fun resolve(text: AnnotatedText): TransformResult?

    object Defaults {
        @JvmField
        val defaultInstance: DefaultResultResolver = DefaultResultResolver()
    }
}

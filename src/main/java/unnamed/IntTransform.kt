/*
 * Functional interface mapping one Int to another; Identity returns its input.
 */
package unnamed

fun interface IntTransform {
    fun transform(value: Int): Int

    object Identity : IntTransform {
        override fun transform(value: Int) = value
    }
}

/*
 * Passes its descriptor to m9b and returns "kotlin.collections.LinkedHashSet" from i().
 */
package unnamed

internal class cya(descriptor: i4j) : m9b(descriptor) {

    override fun i(): String = "kotlin.collections.LinkedHashSet"

}

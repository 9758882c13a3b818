/*
 * Builds a new message from buildExpectedValueMessage with src, "String" and name on each
 * invocation.
 */
package unnamed

class StringValueProvider(private val src: q1a, private val name: String) :
    () -> String {
    override fun invoke() = buildExpectedValueMessage(src, "String", name)
}

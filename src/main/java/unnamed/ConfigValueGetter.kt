/*
 * Function object that reads the owner's source afresh on every invocation.
 */
package unnamed

internal class ConfigValueGetter(
    private val owner: ConfigHolder
) : () -> Any? {
    override fun invoke(): Any? {
        return owner.source.read()
    }
}

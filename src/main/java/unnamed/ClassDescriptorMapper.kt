/*
 * Wraps names longer than one character with ClassNames.wrap; empty or one-character names return
 * unchanged.
 */
package unnamed

object ClassDescriptorMapper : (String) -> Any {
    override fun invoke(name: String): Any = if (name.length > 1) ClassNames.wrap(';', "L", name) else name
}

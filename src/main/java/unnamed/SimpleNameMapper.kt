/*
 * Maps a class to a name built from its simple name, or to null when SimpleNameUtils rejects that
 * name.
 */
package unnamed

internal object SimpleNameMapper : (Class<*>) -> String? {
    override fun invoke(clazz: Class<*>): String? =
        clazz.simpleName?.takeIf { SimpleNameUtils.isValidName(it) }?.let { SimpleNameUtils.toName(it) }
}

/*
 * Turns a key into a primitive built with default options. A shared INSTANCE and @JvmStatic
 * helpers expose the rest to Java: null-safe equality, null-free immutable list copies, component
 * creation and separator escaping.
 */
package unnamed

import java.security.GeneralSecurityException

class KeyManagerFactory : PrimitiveCreator {

    @Throws(GeneralSecurityException::class)
    override fun create(key: BaseKey): Any? {
        // A key that is not a SupportedKey fails here with ClassCastException.
        val supportedKey = key as SupportedKey
        return PrimitiveBuilder.build(supportedKey, PrimitiveOptions.defaults())
    }

    companion object {
        @JvmField
        val INSTANCE = KeyManagerFactory()

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean =
            first === second || first != null && first.equals(second)

        @JvmStatic
        fun immutableCopyOf(name: String, list: List<*>): List<*>? {
            var source = list
            // A wrapper is unwrapped so that its delegate is what gets copied or returned.
            if (source is MutableListWrapper<*>) {
                source = source.delegate
            }
            // The shared empty list and existing copies are returned unchanged. Anything else is
            // copied, and a copy holding a null is reported as, for example, "tags.contains(null)"
            // and yields null.
            if (source !== emptyList<Any?>() && source !is ImmutableListCopy<*>) {
                val copy = ImmutableListCopy(source)
                if (!copy.contains(null)) {
                    return copy
                }
                ListChecks.reject(name + ".contains(null)")
                return null
            }
            return source
        }

        @JvmStatic
        fun createComponent(
            source: ComponentSource,
            handler: ComponentHandler,
            environment: ComponentEnvironment
        ): Component = DefaultComponent(source, handler, environment)

        @JvmStatic
        fun <T> newMutableList(): MutableListWrapper<T> = MutableListWrapper(emptyList())

        // Prefixes separator characters with a backslash.
        @JvmStatic
        fun escapeSeparators(value: String): String {
            val builder = StringBuilder(value.length)
            for (i in 0 until value.length) {
                val ch = value[i]
                // For example, a,b becomes a\,b.
                if (",[]{}\\".contains(ch)) {
                    builder.append('\\')
                }
                builder.append(ch)
            }
            return builder.toString()
        }
    }
}

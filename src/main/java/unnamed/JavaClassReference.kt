/*
 * Wraps a Java Class for ClassProvider; equality and hashing use only jClass, and the name
 * argument is never stored.
 */
package unnamed

class JavaClassReference(
    override val jClass: Class<*>,
    name: String
) : ClassProvider {
    override fun equals(other: Any?): Boolean =
        other is JavaClassReference && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString() = jClass.toString() + " (Kotlin reflection is not available)"
}

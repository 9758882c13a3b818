/*
 * Label typed by T whose string form is just its name.
 */
package unnamed

internal class TypedLabel<T>(@JvmField val name: String) {
    override fun toString(): String = name
}

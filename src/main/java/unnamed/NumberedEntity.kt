/*
 * An identifiable entity that also exposes a number held as a string.
 */
package unnamed

interface NumberedEntity : Identifiable {
    override val id: String

    val number: String
}

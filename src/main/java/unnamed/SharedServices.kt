/*
 * Holds one shared CompositionLocalKey and one SecondaryFactory, created on first access.
 */
package unnamed

object SharedServices {
    val primaryFactory = CompositionLocalKey(PrimaryValueFactory())
    val secondaryFactory = SecondaryFactory()
}

/*
 * Holds the BuiltInsFileKey for the kotlin.internal.PlatformDependent name.
 */
package unnamed

object PlatformDependentNames {
    val PLATFORM_DEPENDENT_CLASS = BuiltInsFileKey("kotlin.internal.PlatformDependent")

}

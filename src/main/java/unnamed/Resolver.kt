/*
 * Functional interface that turns a FlagKey into a FlagValue.Resolved, so a lambda can implement
 * it.
 */
package unnamed

fun interface FlagsResolver {

    fun resolve(key: FlagKey): FlagValue.Resolved
}

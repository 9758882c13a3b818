/*
 * Singleton UiStateProvider declaring no members of its own.
 */
package unnamed

object InstanceHolder : UiStateProvider

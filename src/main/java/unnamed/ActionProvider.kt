/*
 * Declares an interface that adds no members beyond ScreenCallbacks.
 */
package unnamed

interface ActionProvider : ScreenCallbacks

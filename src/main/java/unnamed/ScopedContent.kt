/*
 * Declares no members of its own beyond those inherited from ScreenCallbacks.
 */
package unnamed

interface ScopedContent : ScreenCallbacks

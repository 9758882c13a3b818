/*
 * Declares no members; it only names a subtype of Command.
 */
package unnamed

interface UiStateProvider : Command

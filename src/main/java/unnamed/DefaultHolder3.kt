/*
 * Declares one shared UiStateProvider instance that adds no members.
 */
package unnamed

public object DefaultHolder3 : UiStateProvider

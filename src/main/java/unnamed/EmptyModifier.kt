/*
 * Subclass of ErrorHandlerViewModel that adds no members of its own.
 */
package unnamed

class EmptyModifier : ErrorHandlerViewModel()

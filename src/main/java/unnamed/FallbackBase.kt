/*
 * Concrete, empty subclass of ErrorHandlerViewModel.
 */
package unnamed

class FallbackBase() : ErrorHandlerViewModel()

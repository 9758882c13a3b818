/*
 * Declares a view model with no members beyond those of BaseViewModel.
 */
package unnamed

class PlaceholderNode : BaseViewModel()

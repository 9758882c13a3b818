/*
 * Toggles a listing on the receiver, cast to MainViewModel, using p1 as listing id and p2 as the
 * closet flag.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ViewModelToggleAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : s08(arity, receiver, owner, name, signature, flags),
    Function2<Long, Boolean, Unit> {
    override fun invoke(p1: Long, p2: Boolean) {
        val viewModel = receiver as MainViewModel
        // Launched in the view model's scope, so invoke returns at once.
        viewModel.viewModelScope.launch {
            viewModel.toggle(
                listingId = p1,
                fromMyCloset = p2
            )
        }
    }
}

/*
 * Each call casts the bound receiver to DebugToolViewModel and clears isLoading in its uiState by
 * atomic update.
 */
package unnamed

import kotlinx.coroutines.flow.update

class UpdateStateAction(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : s08(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        val viewModel = this.receiver as DebugToolViewModel

        viewModel.uiState.update { it.copy(isLoading = false) }
    }
}

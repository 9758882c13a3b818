/*
 * Fetches the company invoice setting, then applies it on success or reports the failure's code
 * and message, and in either case returns the button to its default state.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal suspend fun CompanyInvoiceViewModel.loadCompanySetting() {
    val result = repository.getCompanySetting()
    when (result) {
        is ApiResult.Success -> {
            applyCompanySetting(result.data.setting)
        }

        is ApiResult.Failure -> {
            onResultDefault(result.code, result.message)
        }
    }

    state.update { state ->
        state.copy(
            buttonState = ButtonState.DEFAULT
        )
    }
}

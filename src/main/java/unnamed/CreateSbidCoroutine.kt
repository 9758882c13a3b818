/*
 * Asks the repository to create an Sbid for a transaction and country. On success it stores the
 * transaction id with the response's effective date; on failure it logs the error and passes the
 * code and message to the default result handler.
 */
package unnamed

import com.ralverex.popchillapp.data.models.actions.CreateSbIdResponse

suspend fun createSbid(sbTransactionId: String, sbCountry: String, viewModel: MainViewModel, token: String) {
    AppLogger.logger.info("createSbid sbTransactionId: $sbTransactionId sbCountry: $sbCountry")

    when (val result = viewModel.appRepository.createSbid(token, sbTransactionId, sbCountry)) {
        is ApiOutcome.Success -> {
            AppLogger.logger.info("createSbid success: ${result.data}")

            // A success whose payload has no data returns quietly without storing anything.
            val response: CreateSbIdResponse = result.data.data ?: return

            // Integer division by 1000 truncates, so a time of 1,699,999,999,999 becomes
            // 1,699,999,999.
            val sbEffDate = response.effectiveDate.time / 1000L

            setShopBackId(sbTransactionId, sbEffDate, viewModel.appRepository)

            AppLogger.logger.info("ShopBack ID created with effective date: ${response.effectiveDate}")
        }

        is ApiOutcome.Failure -> {
            val errorMsg = result.message
            AppLogger.logger.error("createSbid failed: $errorMsg")
            ResultHandler.onResultDefault(
                viewModel, result.code, errorMsg
            )
        }
    }
}

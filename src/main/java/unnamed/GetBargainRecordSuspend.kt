/*
 * Builds a coroutine body that asks the repository to create a bargain for the record id and
 * passes the resulting record or the error back to the view model.
 */
package unnamed

import com.ralverex.popchillapp.data.models.bargain.BargainRecord
import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by BargainRecordComposeViewModel.getBargainRecord.
fun getBargainRecordSuspend(
    viewModel: BargainRecordComposeViewModel,
    recordId: Int
): suspend CoroutineScope.() -> Unit = {
    val result = viewModel.repository.createBargain(recordId)
    if (result is ApiResult.Success<*>) {
        viewModel.showBargainRecord(result.data as BargainRecord)
    } else if (result is ApiResult.Error) {
        viewModel.showError(result)
    }
}

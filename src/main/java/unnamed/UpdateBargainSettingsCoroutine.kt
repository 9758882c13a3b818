/*
 * Fetches a bargain setting by id. On success it passes the response's updatedAt to the view
 * model's notifier and stores it; on failure it hands the error and message to handleApiError.
 */
package unnamed

import com.ralverex.popchillapp.data.models.actions.ActionResponse

class UpdateBargainSettingsCoroutine(
    private val viewModel: BargainSettingViewModel,
    private val settingId:Int
) {
    suspend fun update(){
        when(val result= viewModel.repository.fetchBargainSetting(settingId)){
            is ApiOutcome.Success<*>-> run {
                val data = result.data

                // The cast throws if the success data is not an ActionResponse.
                viewModel.updateNotifier.notifyUpdated((data as ActionResponse).updatedAt)
                viewModel.updatedAt.value = data.updatedAt
            }
            is ApiOutcome.Failure<*>-> handleApiError(viewModel, result.error,result.message)
        }
    }


}

package unnamed

import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch

/** Goes on with the settings logout once the push token is known ("" when it could not be had). */
class LogoutTokenListener(private val viewModel: MySettingsViewModel) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        val token = if (task.isSuccessful) task.result.orEmpty() else ""
        viewModel.viewModelScope.launch { LogoutStepsCoroutine(viewModel, token).invoke(this) }
    }
}

package unnamed

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.ui.entry.profile.views.CreateProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.Response.Status

/** Reads the stored account and, when its tokens are present, marks the ViewModel as
 *  loading and starts creating the profile. */
fun CreateProfileFragment.CreateProfileTokenCheckJob(): suspend CoroutineScope.() -> Unit = {
    val account: Account = AccountCache(context).getAccountAll() ?: throw Exception("Token does not exist")
    if (TextUtils.isEmpty(account.accessToken) || TextUtils.isEmpty(account.refreshToken) || account.userId == -1) {
        // A missing token or a userId of -1 stops here before status changes, and the exception
        // leaves this job.
        throw Exception("Token does not exist")
    }

    viewModel.let {
        it.status.value = Status.LOADING
        // Profile creation runs in the ViewModel's own scope, separate from this job.
        it.viewModelScope.launch(block = it.CreateProfileJob())
    }
}

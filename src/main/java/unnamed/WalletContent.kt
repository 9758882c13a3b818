package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralverex.popchillapp.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/**
 * The wallet screen: the balance, whether a bank account is set, then the activity, newest first;
 * a row opens that activity's (or withdrawal's) details. The view model is the screen's own, from the running Koin
 * (compose's default scope stays the first one it read).
 */
@OptIn(KoinInternalApi::class)
@Composable
fun WalletContent(viewModel: WalletViewModel = koinViewModel(scope = GlobalContext.get().scopeRegistry.rootScope)) {
    val info by viewModel.walletInfo.observeAsState()
    val loading by viewModel.processing.observeAsState(false)
    val activities = viewModel.activities.collectAsLazyPagingItems()
    val currency = viewModel.currency.orEmpty()
    val view = LocalView.current
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.my_wallet), style = MaterialTheme.typography.titleLarge)
                if (loading && info == null) CircularProgressIndicator()
                else Text("${info?.balance ?: 0} $currency".trim(), style = MaterialTheme.typography.displaySmall)
                // 0: no bank account yet, 2: one without its passbook. The row opens the bank account form.
                if (info != null) Text(
                    if (info?.bankAccountStatus == 0 || info?.bankAccountStatus == 2) "銀行帳號尚未設定" else stringResource(R.string.bank_account_title),
                    Modifier.clickable { view.findNavController().navigate(R.id.bankAccountFragment) },
                )
            }
        }
        items(activities.itemCount) { index ->
            val activity = activities[index] ?: return@items
            Column(
                Modifier.fillMaxWidth()
                    .clickable {
                        // A withdrawal opens the withdrawal's details, any other activity its own.
                        val withdrawal = activity.type == "withdraw" || activity.type == "withdraw_recover"
                        view.findNavController().navigate(
                            if (withdrawal) R.id.withdrawalDetailsFragment else R.id.action_toWalletActivityDetails,
                            bundleOf("id" to activity.id),
                        )
                    }
                    .padding(12.dp)
            ) {
                Text(activity.title, style = MaterialTheme.typography.titleMedium)
                Text("${activity.amount} $currency".trim())
                activity.description?.let { Text(it) }
                HorizontalDivider(Modifier.padding(top = 12.dp))
            }
        }
    }
}

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.data.models.payment.Provider
import com.ralverex.popchillapp.data.models.payment.ProviderStatus

/**
 * A payment provider's details: its account state with what it means, the apply button while the
 * service is not activated (busy while [isChecking], the application being sent), the state check
 * (busy while [isRequesting], the state loading), how its orders settle, and the fee link.
 */
@Composable
fun ProviderActionCard(
    p: Provider,
    onConnectProvider: (String) -> Unit,
    onRequest: () -> Unit,
    onCheckProviderStatus: () -> Unit,
    isRequesting: Boolean,
    onStatusClick: () -> Unit,
    isChecking: Boolean
) {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        ProviderActionStatusScreen(p, onConnectProvider)
        if (p.status == ProviderStatus.NOT_ACTIVATED || p.status == ProviderStatus.FAILED) {
            Button(onClick = onStatusClick, enabled = !isChecking, modifier = Modifier.fillMaxWidth().padding(12.dp)) { Text("申請開通") }
        }
        Button(onClick = onRequest, enabled = !isRequesting, modifier = Modifier.fillMaxWidth().padding(12.dp)) { Text("更新帳戶狀態") }
        ProviderActionSettlementScreen(p.code, p.name, onConnectProvider)
        Text("訂單金流服務費", Modifier.clickable(onClick = onCheckProviderStatus).padding(12.dp))
    }
}

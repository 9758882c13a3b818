/*
 * Renders a read-only detail page for one withdrawal. AmountHeader collects the view model's
 * withdrawal and processing flows, draws a back-arrow top bar, and passes non-null details to
 * WithdrawalDetailsContent. That content stacks DetailRow label/value pairs, separated by
 * dividers, in a scrolling column. Status codes choose the status text, its colour, the
 * completion-date label and the closing note. While processing is true, a translucent overlay with
 * a spinner covers the page.
 */
package com.ralverex.popchillapp.ui.wallet.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.wallet.WithdrawalDetails
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.TypographyStyles
import unnamed.WalletViewModel as WalletActivityViewModel
import unnamed.formatIntWithLabel

/**
 * Groups the composables as static members and keeps no state; everything shown comes from the
 * arguments and the collected flows.
 */
object WithdrawalScreens {

    /**
     * The label always uses the textField colour; only the value takes the color argument, which
     * defaults to that same colour.
     */
    @JvmStatic
    @Composable
fun DetailRow(
    label: String,
    value: String,
    color: Color = androidx.compose.ui.res.colorResource(R.color.textField)
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // weight(1f) gives the label whatever width is left after the value is measured, so a long
        // value narrows the label column.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.textField),
            style = TypographyStyles.body.copy(fontWeight = FontWeight.SemiBold)
        )

        // The value keeps its natural width, sits 16dp from the label and is right-aligned.
        androidx.compose.material3.Text(
            text = value,
            color = color,
            modifier = Modifier.padding(start = 16.dp),
            textAlign = TextAlign.End,
            style = TypographyStyles.body
        )
    }
}

    
    /**
     * The back button only calls onBack, and the body stays empty until withdrawalFlow holds
     * non-null details.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun AmountHeader(
        walletViewModel: WalletActivityViewModel,
        onBack: () -> Unit
    ) {
        // collectAsState recomposes this screen on each new emission, so the body and the overlay
        // follow the view model.
        val withdrawalDetailsResult by walletViewModel.withdrawalFlow.collectAsState()
        val isProcessing by walletViewModel.processingFlow.collectAsState()
        // A null currency falls back to TWD, which is passed into the amount label.
        val currency = walletViewModel.currency ?: "TWD"
        
        // Box draws its children in order, so the overlay below is drawn above the Scaffold.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // innerPadding keeps the content clear of the top bar and is passed in as the
            // content's modifier.
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                        }
                    )
                },
                containerColor = colorResource(R.color.background_DE)
            ) { innerPadding ->
                withdrawalDetailsResult?.let { details ->
                    WithdrawalDetailsContent(
                        details = details,
                        currency = currency,
                        modifier = Modifier.padding(innerPadding)
                    )
                }
            }

            // Dimmed overlay with a spinner while a request is running
            if (isProcessing) {
                // Uses the page background at 80% opacity, so the details stay faintly visible
                // behind the spinner.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(R.color.background_DE).copy(alpha = 0.8f)),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = colorResource(R.color.color_status))
                }
            }
        }
    }

    /**
     * Rows appear in a fixed order: id, amount, status, created time, an optional completion time,
     * a note, then the bank account fields.
     */
    @JvmStatic
    @Composable
    fun WithdrawalDetailsContent(
        details: WithdrawalDetails,
        currency: String,
        modifier: Modifier
    ) {
        // The caller's modifier comes first, so the Scaffold padding is applied before
        // fillMaxSize, scrolling and the extra 16dp padding.
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            
            // ID
            DetailRow(
                label = stringResource(id = R.string.id),
                value = details.id.toString()
            )
            
            HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
            
            // Amount
            DetailRow(
                label = stringResource(id = R.string.amount),
                value = formatIntWithLabel(details.amount, currency)
            )
            
            HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
            
            // Status
            DetailRow(
                label = stringResource(id = R.string.status),
                value = when (details.status) {
                    // Status 0 shows the in-transfer text, 1 the completed text, and every other
                    // code, including negative or unknown ones, the failed text.
                    0 -> "轉帳中"
                    1 -> "已完成"
                    else -> "失敗"
                },
                color = when (details.status) {
                    // Codes 0 and 1 share the normal status colour; any other code is shown in
                    // chill_pink, matching the failed text.
                    0, 1 -> androidx.compose.ui.res.colorResource(R.color.color_status)
                    else -> androidx.compose.ui.res.colorResource(R.color.chill_pink)
                }
            )
            
            // The created-time row below builds a new SimpleDateFormat on each recomposition and
            // formats with the default locale and time zone, on a 24-hour clock with seconds.
            HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
            
            // Created
            DetailRow(
                label = stringResource(id = R.string.created_at_tw),
                value = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()).format(details.createdAt)
            )
            
            HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
            
            // Completion date, labelled as completed or failed
            details.completedAt?.let { completedAt ->
                val label = when (details.status) {
                    // A null completedAt skips this row and its divider. Only status 1 labels the
                    // time as completed; status 0 or any other code labels it as the failure time.
                    1 -> stringResource(id = R.string.completed_at_tw)
                    else -> stringResource(id = R.string.withdrawal_status_failed_tw)
                }
                
                DetailRow(
                    label = label,
                    value = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()).format(completedAt)
                )
                
                // This divider belongs to the optional row, so there is exactly one divider
                // between the created row and the note either way.
                HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
            }
            
            // Status note: one text for processing and completed, another for failed
            val text = when (details.status) {
                // Unlike the status row, codes 0 and 1 both get the in-progress message here; only
                // other codes get the failed message.
                0, 1 -> stringResource(id = R.string.transfer_in_progress_msg_tw)
                else -> stringResource(id = R.string.transfer_failed_msg_tw)
            }

            // The note has no dividers around it; its 24dp vertical padding separates it from the
            // rows instead.
            androidx.compose.material3.Text(
                text = text,
                color = colorResource(R.color.chill_purple),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp),
                textAlign = TextAlign.Center,
                style = TypographyStyles.body
            )
            
            // Bank Account details
            DetailRow(
                label = stringResource(id = R.string.bank_account_name),
                value = details.bankAccount.accountName
            )
            
            HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
            
            // The label switches only on an exact, case-sensitive match with "id"; any other owner
            // id type gets the generic owner-id label.
            DetailRow(
                label = if (details.bankAccount.accountOwnerIdType == "id") stringResource(id = R.string.user_id) else stringResource(id = R.string.account_owner_id),
                value = details.bankAccount.accountOwnerId
            )
            
            HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
            
            // Bank and branch strings are shown exactly as the model holds them, with no lookup or
            // formatting here.
            DetailRow(
                label = stringResource(id = R.string.bank),
                value = details.bankAccount.bankString
            )
            
            HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
            
            DetailRow(
                label = stringResource(id = R.string.branch),
                value = details.bankAccount.branchString
            )
            
            HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
            
            // The last row has no divider after it, so the list ends on the account number.
            DetailRow(
                label = stringResource(id = R.string.Account_number),
                value = details.bankAccount.accountNumber
            )
        }
    }
}

/*
 * Draws the test-account screen, made of a header, a lazy list of account rows, a snackbar, and
 * confirmation and form dialogs. Rows never call the screen's callbacks directly. A tap only
 * writes into one of three remembered states, and while a state is non-null its dialog shows. That
 * dialog's confirm or save then calls the matching callback. Closing a dialog resets its state to
 * null, which removes the dialog on the next composition.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * All account data comes in as parameters. The screen itself keeps only the snackbar host and the
 * three dialog states, which survive recomposition through remember.
 */
@Composable
fun TestAccountListScreen(
    accounts: List<TestAccount>,
    currentAccountId: Int?,
    switchingAccountId: String?,
    message: String?,
    accountInputEnabled: Boolean,
    onRefresh: () -> Unit,
    onMessageShown: () -> Unit,
    onSwitchAccount: (TestAccount) -> Unit,
    onSaveAccount: suspend (String?, TestAccountForm) -> String?,
    onDeleteAccount: (TestAccount) -> Unit,
    onListAction: () -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val pendingSwitch = remember { mutableStateOf<TestAccount?>(null) }
    val pendingDelete = remember { mutableStateOf<TestAccount?>(null) }
    val formAction = remember { mutableStateOf<AccountFormAction?>(null) }

    // Keyed on message, so a new value cancels any snackbar still showing for the old one, and
    // onMessageShown runs only after a snackbar finishes. The same text twice in a row does not
    // relaunch the effect unless message becomes null in between.
    LaunchedEffect(message) {
        showPendingMessage(message, snackbarHostState, onMessageShown)
    }

    Scaffold(
        topBar = { AppHeader(onRefresh, accountInputEnabled) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = colorResource(2131100646)
    ) { innerPadding ->
        LazyColumn(modifier = Modifier.padding(innerPadding)) {
            // One content object is shared by every row. It reads accounts by index, so it must
            // get the same list whose size is passed as count.
            val itemContent = AccountListItemContent(
                accounts,
                currentAccountId,
                switchingAccountId,
                pendingSwitch,
                pendingDelete,
                formAction
            )
            // Keys are account ids, so a row keeps its state when the list is reordered.
            // LazyColumn rejects duplicate keys, so the ids must be unique.
            items(
                count = accounts.size,
                key = IndexedItemMapper({ _, account -> (account as TestAccount).id }, accounts),
                contentType = ItemAccessLambda(accounts)
            ) { index ->
                itemContent.invoke(this, index)
            }
        }
    }

    // ConfirmDialog runs onDismiss right after onConfirm. That clears pendingSwitch, so the dialog
    // closes even though the confirm lambda here never touches the state.
    pendingSwitch.value?.let { target ->
        ConfirmDialog(
            title = "切換帳號",
            text = "登出目前帳號並登入「${target.accountLabel()}」（${target.region.flag} ${target.region.dialCode} ${target.phone}）？",
            confirmText = "切換",
            onConfirm = {
                onSwitchAccount(target)
            },
            onDismiss = { pendingSwitch.value = null }
        )
    }
    // Delete follows the same pattern: confirm calls onDeleteAccount, then pendingDelete is
    // cleared.
    pendingDelete.value?.let { target ->
        ConfirmDialog(
            title = "刪除帳號",
            text = "確定刪除「${target.accountLabel()}」？只會從本機清單移除。",
            confirmText = "刪除",
            onConfirm = {
                onDeleteAccount(target)
            },
            onDismiss = { pendingDelete.value = null }
        )
    }

    val action = formAction.value
    if (action != null) {
        // Editing when an existing account was picked, creating otherwise
        val editingAccount = (action as? AccountFormAction.Edit)?.account
        // The save lambda passes the edited account's id, or null when no account is being edited,
        // together with the form. The close lambda clears formAction, which removes the dialog.
        AccountFormDialog(
            editingAccount,
            { form -> onSaveAccount(editingAccount?.id, form) },
            { formAction.value = null }
        )
    }
}

/**
 * Tapping outside the dialog or cancel calls only onDismiss, while confirm calls onConfirm and
 * then onDismiss, in that order.
 */
@Composable
fun ConfirmDialog(title: String, text: String, confirmText: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title, style = TypographyStyles.titleLarge) },
        text = { Text(text, style = TypographyStyles.bodyMedium) },
        confirmButton = {
            // Confirming also closes the dialog
            TextButton(onClick = {
                onConfirm()
                onDismiss()
            }) { Text(confirmText) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("取消") }
        }
    )
}

/**
 * A small white label on a rounded colored background, shown beside the current account's name.
 */
@Composable
fun InUseBadge() {
    Text(
        text = "使用中",
        color = Color.White,
        modifier = Modifier
            .background(colorResource(2131100527), RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 1.dp),
        style = TypographyStyles.labelMedium
    )
}

/**
 * enabled gates the row tap and both buttons together. isSwitching swaps the buttons for a
 * spinner, and isCurrent adds the badge.
 */
@Composable
fun AccountItemRow(
    account: TestAccount,
    isCurrent: Boolean,
    isSwitching: Boolean,
    enabled: Boolean,
    onSwitch: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit
) {
    val primaryTextColor = colorResource(2131100543)
    val secondaryTextColor = colorResource(2131100544)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onSwitch)
            .padding(start = 12.dp, top = 10.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = account.region.flag, fontSize = 18.sp)
                Spacer(modifier = Modifier.width(6.dp))

                val displayName = account.displayName
                // Without a displayName the row shows a placeholder in the secondary color
                // instead.
                val label = if (displayName != null) {
                    displayName
                } else {
                    "尚未登入"
                }
                // A weight with fill = false lets a long name shrink and ellipsize so the badge
                // stays visible, while a short name keeps its natural width.
                Text(
                    text = label,
                    modifier = Modifier.weight(1f, fill = false),
                    color = if (displayName != null) primaryTextColor else secondaryTextColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TypographyStyles.titleMedium
                )
                if (isCurrent) {
                    Spacer(modifier = Modifier.width(6.dp))
                    InUseBadge()
                }
            }
            val username = account.username
            if (username != null) {
                Text(
                    text = "@$username",
                    color = secondaryTextColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TypographyStyles.bodyMedium
                )
            }
            // Shows dial code, phone and userId on one line, and placeholder text when userId is
            // null. For example, dialCode "+1", phone "555" and userId 42 give "+1 555 · userId
            // 42".
            Text(
                text = "${account.region.dialCode} ${account.phone} · userId ${account.userId ?: "待取得"}",
                modifier = Modifier.padding(top = 2.dp),
                color = secondaryTextColor,
                style = TypographyStyles.bodyMedium
            )
            // An empty note hides this line entirely.
            if (account.note.isNotEmpty()) {
                Text(
                    text = account.note,
                    modifier = Modifier.padding(top = 2.dp),
                    color = primaryTextColor,
                    style = TypographyStyles.bodyMedium
                )
            }
        }
        // A switch in progress replaces the edit and delete actions with a spinner
        if (isSwitching) {
            CircularProgressIndicator(
                modifier = Modifier.padding(horizontal = 12.dp).size(20.dp),
                strokeWidth = 2.dp
            )
        } else {
            IconButton(onClick = onEdit, enabled = enabled) { Text("編輯") }
            IconButton(onClick = onDelete, enabled = enabled) { Text("刪除") }
        }
    }
}

/**
 * Falls back to the region name and the phone when displayName is null. For example, region name
 * "Region" and phone "123" give "Region 123".
 */
fun TestAccount.accountLabel(): String = displayName ?: "${region.displayName} $phone"

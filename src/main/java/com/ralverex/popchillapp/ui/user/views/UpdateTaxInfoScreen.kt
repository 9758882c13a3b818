/*
 * Edits one field through the nav view model. The value from the args seeds the view model's
 * nickname flow once, and the text field writes edits back to it. The save button launches
 * ProfileSaveCoroutine with the args' navType. The screen follows the view model's flows:
 * savingFlag disables the button, errorMessage shows under the field, and a non-null
 * pendingMessageState sends the page back.
 */
package com.ralverex.popchillapp.ui.user.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import kotlinx.coroutines.launch
import unnamed.ProfileSaveCoroutine

/**
 * Edits one tax info field (the args name it and give its value); saving sends it, and once the
 * server took it the page goes back. The server's error for the field shows under it.
 */
@Composable
fun UpdateTaxInfoScreen(fragment: UpdateTaxInfoFragment) {
    val viewModel = fragment.navViewModel
    val args = fragment.navArgs
    // The seeded flag survives recreation, so an edit already in the view model is not overwritten
    // by the args value a second time.
    var seeded by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (!seeded) {
            viewModel.nickname.value = args.value
            seeded = true
        }
    }
    val value by viewModel.nickname.collectAsState()
    val saving by viewModel.savingFlag.collectAsState()
    val error by viewModel.errorMessage.collectAsState()
    val saved by viewModel.pendingMessageState.collectAsState()
    // This runs whenever saved changes and goes back once it is non-null. If it is already
    // non-null when the screen opens, the page leaves at once.
    LaunchedEffect(saved) { if (saved != null) fragment.findNavController().navigateUp() }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // The label is the title from the args; each keystroke replaces the view model's value.
        OutlinedTextField(value, { viewModel.nickname.value = it }, Modifier.fillMaxWidth(), label = { Text(args.title) })
        error?.let { Text(it) }
        // The save uses the composition's scope, so leaving the screen cancels a save still in
        // progress. The disabled state is the only guard against a second tap.
        Button(
            { scope.launch { ProfileSaveCoroutine(viewModel, args.navType)() } },
            Modifier.fillMaxWidth(),
            enabled = !saving,
        ) { Text(stringResource(R.string.tax_info_save)) }
    }
}

package com.ralverex.popchillapp.ui.recognize

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.ralverex.popchillapp.R
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel
import unnamed.DocumentFormViewModel

/**
 * Lists the bank names fetched for the KYC document form; the name picked becomes the form's bank
 * name in the form's view model, kept by the intermediate_info graph's back stack entry.
 */
@OptIn(KoinInternalApi::class)
class BankNamesListDialogFragment(private val bankNames: List<String> = emptyList()) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.kyc_bank_name_title)
            .setItems(bankNames.toTypedArray()) { _, which -> onPicked(bankNames[which]) }
            .create()

    private fun onPicked(name: String) {
        val navController = requireActivity().supportFragmentManager.fragments
            .firstNotNullOfOrNull { it as? NavHostFragment }?.navController ?: return
        val entry = navController.getBackStackEntry(R.id.intermediate_info)
        val formViewModel = resolveViewModel(
            DocumentFormViewModel::class, entry.viewModelStore, null, entry.defaultViewModelCreationExtras, null, getKoinScope(), null
        )
        formViewModel.bankName.value = name
    }
}

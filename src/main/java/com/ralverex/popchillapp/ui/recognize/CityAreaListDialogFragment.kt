package com.ralverex.popchillapp.ui.recognize

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ralverex.popchillapp.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.WalletRepository

/**
 * Lists the city areas of the KYC form; the name picked is handed to the screen shown under it
 * through its back stack entry's saved state, under the key "my city area".
 */
class CityAreaListDialogFragment : DialogFragment() {
    private val repository: WalletRepository by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val names = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        lifecycleScope.launch {
            names.addAll(repository.getCityAreas().map { it.name })
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.kyc_city_area_title)
            .setAdapter(names) { _, which ->
                names.getItem(which)?.let { name ->
                    hostNavController()?.currentBackStackEntry?.savedStateHandle?.set("my city area", name)
                }
            }
            .create()
    }

    private fun hostNavController(): NavController? =
        requireActivity().supportFragmentManager.fragments.firstNotNullOfOrNull { it as? NavHostFragment }?.navController
}

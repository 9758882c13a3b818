/*
 * Shows the checkout recipient-address form as Compose content and links it to results that come
 * back from other screens. The fragment holds pickupStoreState, selectedCityArea and isProcessing
 * as Compose state, and it runs collectAddressState in the view's lifecycle scope. Store JSON that
 * arrives under "pickupStore" is parsed into the view model, and the result is copied into
 * pickupStoreState. A list that arrives under "city_area" replaces selectedCityArea. A system back
 * press opens an exit dialog, whose wording depends on navArgs.isEdit.
 */
package com.ralverex.popchillapp.ui.checkout.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.appcompat.app.AlertDialog
import com.ralverex.popchillapp.data.models.checkout.CityAreaDisplay
import com.ralverex.popchillapp.data.models.checkout.PickupSevenEleven
import unnamed.AddressContent
import unnamed.collectAddressState
import unnamed.Analytics
import unnamed.AppLogger
import unnamed.CheckoutAddressViewModel
import unnamed.DismissClickListener
import unnamed.MyAddressDialogClickListener
import unnamed.MyAddressFragmentArgs
import unnamed.ParsePickupStoreJob
import unnamed.hideKeyboard

class MyAddressFragment : Fragment() {
    /**
     * Koin supplies this view model, scoped to this fragment; ParsePickupStoreJob writes the
     * parsed store into it.
     */
    val viewModel: CheckoutAddressViewModel by viewModel()
    val navArgs: MyAddressFragmentArgs by navArgs()

    /**
     * Holds at most one store, because it is rebuilt from the view model's pickupStore through
     * listOfNotNull; an empty list means no store is set.
     */
    val pickupStoreState = mutableStateOf<List<PickupSevenEleven>>(emptyList())

    /**
     * Stays null until a list comes back under "city_area".
     */
    val selectedCityArea = mutableStateOf<List<CityAreaDisplay>?>(null)

    val isProcessing = mutableStateOf(false)

    private fun showExitDialog() {
        hideKeyboard()
        // When editing an existing address, the dialog uses the edit-exit message and "keep
        // editing"; otherwise it uses the plain exit message and "cancel".
        val message =
            if (navArgs.isEdit) R.string.my_address_alert_exit_edit else R.string.my_address_alert_exit
        // A theme id of 0 makes the dialog take its alert-dialog theme from the context's theme.
        AlertDialog.Builder(requireContext(), 0)
            .setMessage(getString(message))
            .setPositiveButton(getString(R.string.general_alert_comfirm), MyAddressDialogClickListener(this))
            .setNegativeButton(
                getString(if (navArgs.isEdit) R.string.general_alert_keep_editing else R.string.general_alert_cancel),
                DismissClickListener()
            )
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle ends, not the fragment's, so
            // it is rebuilt when the view comes back from another screen.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AddressContent()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        // The screen name is set again on every resume because the payment page pauses Clarity.
        Clarity.setCurrentScreenName("收件地址")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.logScreenView("結帳輸入收件人頁", "MyAddressFragment")

        // The page's events are carried out while its view is up: the view comes back after the
        // pickup store map, and a second collector would take one Save back twice.
        viewLifecycleOwner.lifecycleScope.launch {
            collectAddressState()
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "pickupStore"
        )?.observe(viewLifecycleOwner) { json ->
            // The map page hands back the chosen store as JSON: the form takes it as its pickup store.
            ParsePickupStoreJob(json, viewModel).parse()
            // The store is read back from the view model after parsing, so a null pickupStore
            // clears the list.
            pickupStoreState.value = listOfNotNull(viewModel.state.value.pickupStore)
            AppLogger.d("MyAddressFrag: swag ${pickupStoreState.value.size}")
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<List<CityAreaDisplay>>(
            "city_area"
        )?.observe(viewLifecycleOwner) { cityArea ->
            selectedCityArea.value = cityArea
        }

        // Because the callback is tied to viewLifecycleOwner, it is removed with the view; being
        // enabled, it stops every system back press and shows the exit dialog instead.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showExitDialog()
                }
            })
    }
}

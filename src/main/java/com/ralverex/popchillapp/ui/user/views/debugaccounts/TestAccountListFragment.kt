/*
 * Shows the test account list in Compose, fed by the view model's accounts, saved-message and
 * error flows. Tapping an account starts its save through SelectAccountHandler and sets a local
 * loading flag. ObserveLoadingEffect sees the flag turn true and restarts the app from the splash
 * screen. The clear, refresh and save callbacks go straight to the matching view model extensions.
 */
package com.ralverex.popchillapp.ui.user.views.debugaccounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.TestAccountListViewModel

class TestAccountListFragment : Fragment(){
    private val viewModel by viewModel<TestAccountListViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view's lifecycle, so it is dropped when the fragment's
            // view is destroyed, not when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val accounts by viewModel.accounts.collectAsState()
                val savedMessage by viewModel.savedMessageState.collectAsState()
                val errorMessage by viewModel.errorMessageState.collectAsState()

                // Remembered only in this composition, so a recreated view starts with loading
                // false.
                val loading = remember { mutableStateOf(false) }

                Scaffold(topBar = {
                    TopAppBar (title = {
                        Text("テストアカウントの選択")
                    })
                }) { paddingValue ->

                    AccountsListScreen(
                        modifier = Modifier.padding(paddingValue),
                        testAccounts = accounts,
                        loading = loading.value,
                        savedMessage = savedMessage,
                        errorMessage = errorMessage,
                        onClickAccount = { account ->
                            viewModel.SelectAccountHandler(account)
                            loading.value = true
                        },
                        onClearError = viewModel::ClearErrorRef,
                        onClickRefresh = viewModel::RefreshAccountsRef,
                        onSaveAccount = viewModel::AccountActionRef
                    )

                    // Sits inside the Scaffold content and runs on each recomposition; the effect
                    // restarts only when the flag changes.
                    loading.ObserveLoadingEffect(this@TestAccountListFragment)

                }

            }
        }
    }
}

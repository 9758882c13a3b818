package com.ralverex.popchillapp.ui.wallet.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.accompanist.themeadapter.appcompat.AppCompatTheme
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AnalyticsLogger
import unnamed.BankAccountViewModel

class BankAccountFragment : Fragment() {
    /**
     * Scoped to the main_nav graph, so other destinations in that graph share this instance, and
     * it lives as long as the graph is on the back stack.
     */
    private val viewModel by viewModel<BankAccountViewModel>(
        ownerProducer = {
            findNavController().getViewModelStoreOwner(R.id.main_nav)
        }
    )

    override fun onResume() {
        super.onResume()
        // Clarity recording is paused each time this screen comes to the front.
        Clarity.pause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // These initial values are shown until each LiveData emits; selectedBank starts at
                // bank 0.
                val status by viewModel.status.observeAsState(BankAccountStatus.Unknown)
                val invalidMessage by viewModel.invalidMessage.observeAsState("")
                val selectedBank by viewModel.selectedBank.observeAsState(0)
                val bankInformation by viewModel.bankInformation.observeAsState(getBankInformation())
                val bankBranchInformation by viewModel.branchInformation.observeAsState(
                    BranchInformation()
                )

                AppCompatTheme {
                    Scaffold(
                        topBar = {
                            TopAppBar(
                                title = { Text("銀行情報登録") },
                                navigationIcon = {
                                    IconButton(onClick = {
                                        findNavController().popBackStack()
                                    }) {
                                        Icon(Icons.Default.ArrowBack, null)
                                    }
                                }
                            )
                        }
                    ) { paddingValues ->
                        BankAccountScreen(
                            modifier = Modifier.padding(paddingValues),
                            selectedBank = selectedBank,
                            status = status,
                            bankInformation = bankInformation,
                            branchInformation = bankBranchInformation,
                            invalidMessage = invalidMessage,
                            onClickBank = { viewModel.setSelectedBank(it) },
                            onChangeInformation = { it.BankInformationChangedRef() },
                            onChangeBranch = { it.BranchInformationChangedRef() },
                            onClickRegistrationButton = { viewModel.submitData() },
                            onClickDeleteButton = { viewModel.deleteBankAccount() }
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged on every view creation, including a return from the back stack.
        AnalyticsLogger.logScreenView(screenName = "設定銀行帳戶頁", screenClass = "BankAccountFragment")

        viewModel.apply {

            // Any non-null status opens a dialog. InvalidInformation and unlisted statuses open
            // one with an empty message. LiveData gives its latest value to a new observer, so a
            // recreated view shows the last status again.
            status.observe(viewLifecycleOwner, Observer {
                // If the fragment is detached there is no context, and no dialog is shown.
                it?.let { status ->
                    context?.let { context ->

                        val message = when (status) {
                            BankAccountStatus.Success -> "登録完了"
                            BankAccountStatus.DeleteSuccess -> "削除完了"
                            BankAccountStatus.UnVerify -> "ユーザー情報を登録してください"
                            BankAccountStatus.UnEnable -> "有効なアカウントではありません"
                            BankAccountStatus.InvalidInformation -> ""
                            BankAccountStatus.RegistrationFailed -> "登録失敗\nお客様のカード銀行へ確認ご確認後、再度お試しください。"
                            BankAccountStatus.RequestFailed -> "リクエスト失敗"
                            BankAccountStatus.NotOpenBankAccount -> "銀行アカウント未確認"
                            BankAccountStatus.DeleteFailed -> "削除失敗"
                            BankAccountStatus.ServerError -> "サーバーエラー"
                            BankAccountStatus.NotRegistered -> "未登録"
                            else -> ""
                        }

                        CommonHelper.generateAlertDialog(
                            context,
                            message = message
                        )
                            .setNeutralButton("OK") { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }
                            .create()
                            .show()

                    }
                }
            })

            // Each emitted bank index opens that bank's info dialog, and it opens again when the
            // view is recreated.
            selectedBank.observe(viewLifecycleOwner, Observer {
                it?.let { account ->
                    showStatusDialog(account)
                }

            })

            // バンクアドレス変更時
            bankAddressSubscription.observe(viewLifecycleOwner, Observer {
                // The first value of the pair is the address; the second gives the branch spinner
                // id.
                bankAddress.value = it.first
                bankSpinnerId.value = BankInformation.branchSpinnerId(it.second)
            })

            // Any non-null value leaves the screen.
            requestFailed.observe(viewLifecycleOwner, Observer {
                it?.let { status ->
                    findNavController().popBackStack()
                }
            })

            isEnabled.observe(viewLifecycleOwner, Observer {
                // bankInformation must already hold a value before isEnabled emits true, because
                // the !! throws on null.
                viewModelScope.launch {
                    it?.let { status ->
                        if (status) {
                            if (bankInformation.value!!.isValid()) invalidMessage.value =
                                "錯誤訊息：\n有效期已過期"
                            bankAddressEnabled.value = true
                        } else {
                            // A null isAccountCreated counts as false, so no alert is shown.
                            if (isAccountCreated.value == true) showAlert()
                        }
                    }
                }
            })

            alertStyle.observe(viewLifecycleOwner, Observer {
                viewModelScope.launch {
                    it?.let { alertStyle ->
                        if (alertStyle) showAlert()
                    }
                }
            })


        }
    }

    /**
     * Indexes 0 to 2 have titles, and only 0 and 1 have a message. Any other index gives an empty
     * title and no message.
     */
    private fun showStatusDialog(bankId: Int) {

        val alertTitle = when (bankId) {
            0 -> getString(R.string.title_ncpc)
            1 -> getString(R.string.title_esuni)
            2 -> getString(R.string.title_universal)
            else -> ""
        }

        val message = when (bankId) {
            0 -> getString(R.string.msg_ncpc)
            1 -> getString(R.string.msg_esuni)
            else -> null
        }

        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(alertTitle)
            setMessage(message)

            // Opens the chat screen from the dialog, then dismisses the dialog.
            setNegativeButton("お問い合わせ") { dialog, _ ->
                findNavController().navigate(R.id.action_bankAccountFragment_to_chat)
                dialog.dismiss()
            }
            setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
        }.show()

    }
    /**
     * The dialog cannot be closed with back or an outside touch. OK dismisses it and then goes
     * back, so leaving the screen is the only way out.
     */
    private fun showAlert() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.pic_alert_title))
            .setMessage(getString(R.string.pic_alert_message))
            .setNeutralButton("OK") { dialog, _ ->
                dialog.dismiss()
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            .setCancelable(false)
            .show()
            .setCanceledOnTouchOutside(false)
    }
}

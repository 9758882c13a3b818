package com.ralverex.popchillapp.ui.wallet.views

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BankAccountViewModel

class VerifyPhoneNumberFragment : BottomSheetDialogFragment() {
    // Shared with the wallet navigation graph's back stack entry
    private val viewModel : BankAccountViewModel by viewModel(ownerProducer = {
        findNavController().getBackStackEntry(R.id.wallet_nav_graph)
    })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val frameLayout = bottomSheetDialog
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val bottomSheet = BottomSheetBehavior.from(frameLayout as View)
            // Fixed peek height of 650dp
            val desiredHeight = (650 * Resources.getSystem().displayMetrics.density).toInt()
            bottomSheet.peekHeight = desiredHeight
        }
        return dialog
    }

    @Composable
    private fun VerifyPhoneDsl(){
        Box(
           modifier = Modifier
               .fillMaxHeight()
               .fillMaxWidth()
               .padding(0.dp,16.dp,0.dp,0.dp)) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth(0.9f)
                    .fillMaxHeight(0.6f)){
                Icon(painter = painterResource(R.drawable.multitask_lg),
                    contentDescription = "multitask")
                Spacer(modifier = Modifier.height(8.dp))

                Text(text = "One Last Step",
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = TextAlign.Center)
                Spacer(modifier = Modifier.height(16.dp))

                //Description
                Text(text = "All payments on Marketly are processed through Stripe, a secure payments platform trusted by millions of businesses worldwide. Stripe ensures that your payments are secure and transparent.",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center)
                Spacer(modifier = Modifier.height(16.dp))

                //Button
                OutlinedButton(
                    onClick = {
                              viewModel.updateBankLink()
                    },
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                    shape = MaterialTheme.shapes.small,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.surface),
                    contentPadding = PaddingValues.Absolute(8.dp,4.dp,8.dp,4.dp),
                    modifier = Modifier
                        .wrapContentSize()) {
                    Text(text = "Verify with Stripe",
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.colorScheme.primary)
                }
            }
            Image(painter = painterResource(R.drawable.phone_call_animation),
                contentDescription = "Call Animation",
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .size(175.dp,175.dp))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                phoneCollectionTheme{
                    VerifyPhoneDsl()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Clarity.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.bankAddressSubscription.observe(viewLifecycleOwner){
            if(it.status == Status.SUCCESS){
                dialog?.dismiss()
            }
        }
    }
}

package com.ralverex.popchillapp.ui.order.views

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Locale
import com.ralverex.popchillapp.data.models.Reason
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBindingFragment
import unnamed.BrowserLauncher
import unnamed.ConfigCache
import unnamed.DisputeViewModel
import unnamed.FragmentOrderRaiseDisputeBinding
import unnamed.RaiseDisputeFragmentArgs
import unnamed.UrlLinkMovementMethod

/**
 * Provides a UI for users to raise a dispute on an order.
 *
 * The user selects a reason for the dispute and submits it. The reason row opens the reason sheet;
 * the selected reason is received from the current back stack entry's saved state.
 */
class RaiseDisputeFragment : BaseBindingFragment<FragmentOrderRaiseDisputeBinding>(FragmentOrderRaiseDisputeBinding::inflate, "訂單提出爭議頁") {
    private var locale : Locale? = null

    val viewModel: DisputeViewModel by viewModel()

    private val navArgs : RaiseDisputeFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The locale is read once per fragment instance. A null locale, or a country other than HK
        // or MO, gets the mainland texts below.
        locale = ConfigCache(requireContext()).getCurrentLocale()
    }

    override fun onResume() {
        super.onResume()

        Clarity.resume()
        Clarity.setCurrentScreenName("提出爭議")
    }

    /**
     * Called immediately after `onCreateView` has returned, but before any saved state has been restored into the view.
     *
     * This method is used to:
     * - Bind the ViewModel to the layout.
     * - Set up click listeners for UI elements.
     * - Observe LiveData from the ViewModel to react to data changes.
     * - Handle results from other navigation destinations.
     *
     * @param view The View returned by `onCreateView`.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Clarity masks this field, so what the user types is hidden from session recordings.
        Clarity.maskView(binding.inputField)

        // 動態設定 Toolbar
        binding.toolbar.setupWithNavController(findNavController())

        // The reason row opens the reason sheet with the reasons loaded here; the chosen one comes back
        // through this entry's saved state (below).
        binding.container.setOnClickListener {
            findNavController().navigate(R.id.selectDisputeReasonFragment, bundleOf("orderSn" to navArgs.orderNo, "reasonList" to viewModel.reasons.value?.toTypedArray()))
        }

        binding.submitButton.setOnClickListener {
            viewModel.onSubmitBtnClicked()
        }

        binding.titleText.text = when(locale?.country) {
            "HK" -> getString(R.string.raise_dispute_hk)
            "MO" -> getString(R.string.raise_dispute_macau)
            else -> getString(R.string.raise_dispute_mainland)
        }

        // HK and MO share one support address, and every other country gets the general one.
        binding.subtitleText.text = Html.fromHtml(when(locale?.country) {
            "HK", "MO" -> "如與賣家未達成共識，或賣家沒有處理問題，請您主動來信平台 <a href='mailto:support_hk@shop.example'>support_hk@shop.example</a> 告知訂單編號，並附上您的開箱影片及爭議問題照片，讓我們協助您。"
            else -> "如與賣家協商未果，或非賣家處理問題，請主動來信平台 <a href='mailto:support@shop.example'>support@shop.example</a> 告知訂單編號，並附上您的開箱影片及爭議問題照片，讓我們協助您。"
        }, Html.FROM_HTML_MODE_LEGACY)

        // Without a movement method the mailto anchor is not clickable.
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()

        // Each country gets its own details link. Any country other than HK or MO falls back to
        // the last one.
        binding.priceText.text = Html.fromHtml(when(locale?.country) {
            "HK" -> "查看<a href='https://go.shop.example/ONELINK_TEMPLATE_ID/fakm26g4'>詳細說明</a>"
            "MO" -> "查看<a href='https://go.shop.example/ONELINK_TEMPLATE_ID/o6ixco8r'>詳細說明</a>"
            else -> "查看<a href='https://go.shop.example/ONELINK_TEMPLATE_ID/mnecrdgj'>詳細說明</a>"
        }, Html.FROM_HTML_MODE_LEGACY)

        // 將 TextView 設定為可點擊
        binding.priceText.movementMethod = UrlLinkMovementMethod(object : UrlLinkMovementMethod.UrlClickListener {
            override fun onUrlClick(url: String?) {
                // A null URL is dropped instead of being opened.
                if (url != null) {
                    BrowserLauncher.openUrl(this@RaiseDisputeFragment, url)
                }
            }
        })

        // The reason arrives through this entry's saved state, and the key must match the one the
        // writer uses. getLiveData replays the stored value, so a recreated view gets the last
        // selection back.
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Reason>("SELECTED_REASON")
            ?.observe(viewLifecycleOwner) { result ->
                viewModel.selectedReason.value = result
            }

        // 觀察 ViewModel 中的 disputeError LiveData
        viewModel.disputeError.observe(viewLifecycleOwner) { errorMessage ->
            errorMessage?.let {
                // A null error shows no toast.
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }

        // Observe whether the dispute can be submitted
        viewModel.canSubmit.observe(viewLifecycleOwner) { }

        // 觀察 ViewModel 中的 isSubmitted LiveData
        viewModel.isSubmitted.observe(viewLifecycleOwner) { it: Boolean ->
            if (it) {
                findNavController().navigateUp()
                // Without this reset, a stored true would be replayed to the next observer and
                // trigger another navigateUp.
                viewModel.resetSubmissionState()
            }
        }
    }
}

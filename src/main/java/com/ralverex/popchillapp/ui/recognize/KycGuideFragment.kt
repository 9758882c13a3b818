/*
 * Drives the KYC guide. The activity-scoped pageIndex picks which child of the swipe view is
 * shown, and back or the toolbar steps it down, asking to leave the flow only on page 1. The next
 * button is enabled only while the agreement box is checked, and it opens the scanner for the card
 * front. The scanner reports back through this entry's savedStateHandle under "guide flow", which
 * chains the front scan to the rear scan, then to a timed loading dialog and the form. The radio
 * choices record which option was picked and set the page size in the shared model.
 */
package com.ralverex.popchillapp.ui.recognize

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.appcompat.app.AlertDialog
import unnamed.LoadingDialog
import unnamed.ProgressToolbarHolder
import unnamed.UiHelper
import unnamed.WalletRecognizeViewModel

class KycGuideFragment : Fragment() {
    /**
     * Assigned in onCreateView; every later !! relies on that having run first.
     */
    var binding: ProgressToolbarHolder? = null

    private val sharedViewModel: WalletRecognizeViewModel by activityViewModels()
    private val policyText = SpannableStringBuilder()
    private val privacyText = SpannableStringBuilder()
    private val serviceText = SpannableStringBuilder()
    private val progressDialog by lazy { LoadingDialog(requireContext()) }

    /**
     * Steps pageIndex down unless it is exactly 1. For example, 2 becomes 1, null becomes 0 (null
     * counts as 1), and 0 becomes -1, which the pageIndex observer leaves unchanged. Only at 1
     * does the exit dialog appear.
     */
    fun showExitDialog() {
        if (sharedViewModel.pageIndex.value != 1) {
            sharedViewModel.pageIndex.value = (sharedViewModel.pageIndex.value ?: 1) - 1
        } else {
            // Theme 0 makes the builder use the context's default alert dialog theme. Because the
            // dialog is not cancelable, only its two buttons close it, and confirm pops the guide.
            AlertDialog.Builder(requireContext(), 0)
                .setTitle(getString(R.string.kyc_exit_title))
                .setPositiveButton(getString(R.string.confirm)) { _, _ ->
                    findNavController().popBackStack()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Opens the scanner for a side of the ID card, [flow] 2 the front and 3 the rear, by the
     * guide's kycEKYCFragment action; in the KYC flow the scanner takes the side from retryCount
     * (2 the front, any other the rear).
     */
    private fun openScanner(flow: Int) {
        sharedViewModel.retryCount.value = flow
        findNavController().navigate(R.id.kycEKYCFragment, bundleOf("current_flow" to flow, "isKyc" to true))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound to this fragment's lifecycle, so system back runs showExitDialog only while the
        // guide is active.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showExitDialog()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ProgressToolbarHolder.inflate(inflater, container, false)
        return binding!!.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiHelper.applyPadding(13, binding!!.root)

        val viewBinding = binding!!

        viewBinding.bindState(sharedViewModel)

        // 管理layout XML中資料綁定的生命週期

        viewBinding.lifecycleOwner = viewLifecycleOwner

        viewBinding.toolbar.setNavigationOnClickListener {
            showExitDialog()
        }
        val guideContent = viewBinding.adapter
        // Each check change first sets isFirstOptionSelected to true, then overwrites it: true for
        // rb1 and false for any other id. It also sets the page size to 25 and writes the title
        // directly.
        guideContent.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            sharedViewModel.isFirstOptionSelected.value = true
            sharedViewModel.setPageSize(25)
            binding!!.titleView.text = "25%"
            if (checkedId == R.id.rb1) {

                sharedViewModel.isFirstOptionSelected.value = true
            } else
                sharedViewModel.isFirstOptionSelected.value = false

            sharedViewModel.isOptionChosen.value = true
        }
        guideContent.nextButton.setOnClickListener {
            // The card's front is taken first; the scanner hands its flow back as "guide flow".
            openScanner(2)
        }
        // The next button's enabled state follows the agreement box exactly; its state before the
        // first toggle comes from the layout.
        guideContent.agreeCheck.setOnCheckedChangeListener { _, isChecked ->
            binding!!.adapter.nextButton.isEnabled = isChecked
        }
        //顯示隱私權政策連結
        guideContent.agreeCheck.text = "我已詳細閱讀並同意「ExampleApp 隱私權政策」"
        // The link text repeats the bracketed name in the checkbox text set just above.
        UiHelper.setClickableSpans(
            guideContent.agreeCheck,
            UiHelper.createLinkPair(
                requireContext(),
                "「ExampleApp 隱私權政策」",
                "https://links.example/privacy-policy"
            )
        )

        //顯示第三方連結
        guideContent.serviceTextView.text = getString(R.string.payment_terms)
        // The same link setup is applied to the payment terms text taken from resources.
        UiHelper.setClickableSpans(
            guideContent.serviceTextView,
            UiHelper.createLinkPair(
                requireContext(),
                "《第三方支付服務業防制洗錢及打擊資恐辦法》",
                "https://links.example/anti-money-laundering"
            )
        )
        // A null pageIndex counts as 1, so the first press moves it to 2.
        viewBinding.button.setOnClickListener {
            sharedViewModel.pageIndex.value = (sharedViewModel.pageIndex.value ?: 1) + 1
        }

        sharedViewModel.isInvalid.observe(viewLifecycleOwner) {

        }
        // Steps 0 and 1 both show child 1 and step 2 shows child 2. Any other value leaves the
        // current child in place, and no step selects child 0.
        sharedViewModel.pageIndex.observe(viewLifecycleOwner) { step ->
            when (step) {
                0 -> guideContent.swipeView.displayedChild = 1
                1 -> guideContent.swipeView.displayedChild = 1
                2 -> guideContent.swipeView.displayedChild = 2
            }
        }

        //利用NavBackStackEntry 取得傳遞過來的值
        val backStackEntry = findNavController().currentBackStackEntry
        backStackEntry?.savedStateHandle?.run {
            // Typed Int?, since the scanner reports 2 after the front and 3 after the rear. Other
            // values do nothing.
            getLiveData<Int?>("guide flow")
                .observe(viewLifecycleOwner) {
                    // Consumed at once, so that coming back to the guide does not handle it again.
                    remove<Int>("guide flow")
                    // After the front the rear is taken. After the rear the dialog shows for a
                    // fixed 2000 ms while the card is recognized, then the form opens. The
                    // coroutine is cancelled with the fragment's lifecycle, which skips the
                    // navigation if that ends first.
                    if (it == 2) openScanner(3)
                    if (it == 3) lifecycleScope.launch {
                        progressDialog.show()
                        try { delay(2000) } finally { progressDialog.dismiss() }
                        findNavController().navigate(R.id.actionIdCardGuideFragmentToBackUploadFragment)
                    }
                }
        }

    }


}
